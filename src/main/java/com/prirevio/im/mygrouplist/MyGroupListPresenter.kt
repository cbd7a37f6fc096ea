/*
 * Requests the group list for a search string and hands each emitted list to the attached
 * IMyGroupListView through getDataResult, passing isRefresh through unchanged. The subscriber type
 * picks which transformer and subscriber pair the request is composed with.
 */
package com.prirevio.im.mygrouplist

import com.prirevio.base.BasePresenter
import com.prirevio.base.SubscriberType
import com.prirevio.repository.bean.MGEntity
import com.prirevio.repository.network.subscriber.CustomSubscriber
import com.prirevio.repository.network.subscriber.ProgressSubscriber
import com.prirevio.repository.network.subscriber.SubscriberOnNextListener
import io.reactivex.rxjava3.core.Observable

class MyGroupListPresenter : BasePresenter<IMyGroupListView>() {

    /**
     * 搜索条件
     * @param search
     */
    @Suppress("UNCHECKED_CAST")
    fun getMyGroupList(search: String, isRefresh:Boolean) {
        val sub = api.getMyGroupList(search)
        //默认使用带进度的订阅
        val type = SubscriberType.PROGRESS_SUBSCRIBER
        when (type) {
            SubscriberType.PROGRESS_SUBSCRIBER -> {
                // The progress subscriber needs the view's attachContext, so this branch
                // subscribes only while hasView() is true; otherwise nothing is subscribed.
                if (hasView()) {
                    val subscriber = ProgressSubscriber<List<MGEntity>>(
                        object : SubscriberOnNextListener<List<MGEntity>> {
                            // view?. turns delivery into a no-op if the view is gone by the time
                            // data arrives.
                            override fun onNext(value: List<MGEntity>?) {
                                view?.getDataResult(isRefresh,value)
                            }
                        }, view!!.attachContext
                    )
                    (sub.compose(MyGroupListTransformer) as Observable<List<MGEntity>>).subscribeWith(subscriber)
                }
            }
            // Unlike the progress branch, this one subscribes without checking hasView().
            SubscriberType.CUSTOM_SUBSCRIBER -> {
                val subscriber = CustomSubscriber<List<MGEntity>>(
                    object : SubscriberOnNextListener<List<MGEntity>> {
                        override fun onNext(value: List<MGEntity>?) {
                            view?.getDataResult(isRefresh,value)
                        }
                    }
                )
                (sub.compose(MyGroupListCustomTransformer) as Observable<List<MGEntity>>).subscribeWith(subscriber)
            }
            else -> {

            }
        }
    }
}
