/*
 * Loads the two levels of the industry picker for a SelectIndustryView. Each request builds an
 * Observable from api and wraps an inline listener, which forwards non-null results to the view,
 * in a ClassifyListener. It then picks a subscriber kind: progress pairs MyProgressSubscriber with
 * the Progress transformer, and custom pairs MyCustomSubscriber with the Custom transformer. Level
 * one always uses the custom kind, and level two always uses the progress kind.
 */
package com.prirevio.hy.app.main.enterprise.presenter

import android.content.Context
import com.prirevio.hy.app.main.enterprise.entity.IndustryLevel1
import com.prirevio.hy.app.main.enterprise.entity.IndustryLevel1Param
import com.prirevio.hy.app.main.enterprise.entity.IndustryLevel2
import com.prirevio.hy.app.main.enterprise.entity.IndustryLevel2Param
import com.prirevio.hy.app.main.network.MySubscriberType
import com.prirevio.hy.app.main.network.subscriber.MyCustomSubscriber
import com.prirevio.hy.app.main.network.subscriber.MyProgressSubscriber
import com.prirevio.hy.app.main.network.subscriber.MySubscriberOnNextListener
import com.prirevio.hy.base.BasePresenter

class SelectIndustryPresenter : BasePresenter<SelectIndustryView>() {
    fun getLevelOneClassify() {
        // Only the middle field of IndustryLevel1Param is set, to 1; the other two are passed as
        // null.
        val level1Classify = api.getLevel1Classify(
            IndustryLevel1Param(null, 1, null)
        )
        // The constant picks the branch below, so changing it swaps the subscriber and its
        // matching transformer together.
        val type = MySubscriberType.CUSTOM_SUBSCRIBER
        val listener = object : MySubscriberOnNextListener<List<IndustryLevel1>>() {
            override fun onNext(result: List<IndustryLevel1>?) {
                // A null result returns early, so the view only ever receives a non-null list, and
                // a detached view drops it.
                view?.onLevel1Result(result ?: return)
            }
        }
        val wrapped = LevelOneClassifyListener(listener, this)
        // view!! throws if no view is attached. This happens after the Observable is built but
        // before anything subscribes to it.
        val attachContext = view!!.attachContext
        when (type) {
            MySubscriberType.PROGRESS_SUBSCRIBER -> {
                val subscriber = MyProgressSubscriber(wrapped, attachContext)
                level1Classify.compose(LevelOneProgressTransformer).subscribeWith(subscriber)
            }
            MySubscriberType.CUSTOM_SUBSCRIBER -> {
                val subscriber = MyCustomSubscriber(wrapped)
                level1Classify.compose(LevelOneCustomTransformer).subscribeWith(subscriber)
            }
            else -> {}
        }
    }

    /**
     * Delegates unchanged to getLevel2Classify2.
     */
    fun getLevel2Classify(context: Context, param: IndustryLevel2Param) {
        getLevel2Classify2(context,param)
    }

    fun getLevel2Classify2(context: Context, param: IndustryLevel2Param){
        // Only id and classifyName from the param are sent.
        val level2Classify2 = api.getLevel2Classify2(param.id , param.classifyName)
        // Level two always takes the progress branch, whose subscriber is built with the view's
        // attachContext.
        val type = MySubscriberType.PROGRESS_SUBSCRIBER
        val listener = object : MySubscriberOnNextListener<List<IndustryLevel2>>() {
            override fun onNext(result: List<IndustryLevel2>?) {
                view?.onLevel2Result(result ?: return)
            }
        }
        val wrapped = LevelTwoClassifyListener(listener, this)
        val attachContext = view!!.attachContext
        when (type) {
            MySubscriberType.PROGRESS_SUBSCRIBER -> {
                val subscriber = MyProgressSubscriber(wrapped, attachContext)
                level2Classify2.compose(LevelTwoProgressTransformer).subscribeWith(subscriber)
            }
            MySubscriberType.CUSTOM_SUBSCRIBER -> {
                val subscriber = MyCustomSubscriber(wrapped)
                level2Classify2.compose(LevelTwoCustomTransformer).subscribeWith(subscriber)
            }
            else -> {}
        }
    }
}
