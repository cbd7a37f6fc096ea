/*
 * Drives the group-management screen's three server calls: listing a group's apps, deleting a
 * group and removing an app from a group. Each method gets a request observable from api and wraps
 * a screen callback in the matching subscriber class. It then composes the matching transformer
 * and subscribes, so replies are unpacked off the main thread and results reach GroupManagerView
 * on it. Errors go through the subscriber's fallback to dealNetError.
 */
package com.prirevio.hy.app.main.workspace.presenter

import android.content.Context

import com.prirevio.hy.app.main.network.MySubscriberType
import com.prirevio.hy.app.main.network.bean.RemoveAppFromGroupParam
import com.prirevio.hy.app.main.network.subscriber.MyCustomSubscriber
import com.prirevio.hy.app.main.network.subscriber.MyProgressSubscriber
import com.prirevio.hy.app.main.network.subscriber.MySubscriberOnNextListener
import com.prirevio.hy.app.main.workspace.entity.AppLib
import com.prirevio.hy.app.main.workspace.view.GroupManagerView
import com.prirevio.hy.base.BasePresenter

class GroupManagerPresenter : BasePresenter<GroupManagerView>() {

    fun onQueryCurrentGroupAppInfo(context: Context?, appGroupCode: String?) {
        val observable = api.onQueryCurrentGroupAppInfo(appGroupCode)
        val subscriber = QueryCurrentGroupAppInfoSubscriber(object :
            MySubscriberOnNextListener<List<AppLib>>() {
            override fun onNext(result: List<AppLib>) {
                // If the view has detached by the time the main-thread delivery arrives, the
                // result is dropped.
                view?.onCurrentGroupAppResult(result)
            }
        }, this)
        // Precondition: a view must be attached here, since view!! throws otherwise.
        val attachContext = view!!.attachContext
        // The when is on a constant, so only the PROGRESS_SUBSCRIBER branch runs.
        when (MySubscriberType.PROGRESS_SUBSCRIBER) {
            MySubscriberType.PROGRESS_SUBSCRIBER -> {
                observable.compose(QueryCurrentGroupAppInfoTransformer)
                    .subscribeWith(MyProgressSubscriber(subscriber, attachContext))
            }

            // The custom branch pairs the Custom transformer with MyCustomSubscriber, which takes
            // no context.
            MySubscriberType.CUSTOM_SUBSCRIBER -> {
                observable.compose(QueryCurrentGroupAppInfoCustomTransformer)
                    .subscribeWith(MyCustomSubscriber(subscriber))
            }

            else -> {

            }
        }
    }

    // 删除分组
    fun onDeleteCurrentGroup(appGroupCode: String?) {
        val observable = api.onDeleteCurrentGroup(appGroupCode)
        val subscriber = DeleteCurrentGroupSubscriber(object :
            MySubscriberOnNextListener<Any>() {
            override fun onNext(result: Any) {
                // The payload is ignored, and the arrival of any value counts as success.
                view?.onDeleteSuccess()
            }
        }, this)
        // This call has the same attached-view precondition as the app query.
        val attachContext = view!!.attachContext
        // This always picks the progress branch, with DeleteCurrentGroupTransformer.
        when (MySubscriberType.PROGRESS_SUBSCRIBER) {
            MySubscriberType.PROGRESS_SUBSCRIBER -> {
                observable.compose(DeleteCurrentGroupTransformer)
                    .subscribeWith(MyProgressSubscriber(subscriber, attachContext))
            }

            MySubscriberType.CUSTOM_SUBSCRIBER -> {
                observable.compose(DeleteCurrentGroupCustomTransformer)
                    .subscribeWith(MyCustomSubscriber(subscriber))
            }

            else -> {

            }
        }
    }

    // 从分组中删除应用
    fun onRemoveAppFromGroup(param: RemoveAppFromGroupParam) {
        val observable = api.onRemoveAppFromGroup(param)
        val subscriber = RemoveAppFromGroupSubscriber(object :
            MySubscriberOnNextListener<Any>() {
            override fun onNext(result: Any) {
                // Success carries no data to the view; it only triggers the callback.
                view?.onRemoveAppFromGroupSuccess()
            }
        }, this)
        // A view must be attached here too, or view!! throws.
        val attachContext = view!!.attachContext
        when (MySubscriberType.PROGRESS_SUBSCRIBER) {
            MySubscriberType.PROGRESS_SUBSCRIBER -> {
                observable.compose(RemoveAppFromGroupTransformer)
                    .subscribeWith(MyProgressSubscriber(subscriber, attachContext))
            }

            MySubscriberType.CUSTOM_SUBSCRIBER -> {
                observable.compose(RemoveAppFromGroupCustomTransformer)
                    .subscribeWith(MyCustomSubscriber(subscriber))
            }

            else -> {

            }
        }
    }

}
