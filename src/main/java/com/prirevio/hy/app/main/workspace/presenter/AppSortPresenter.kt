/*
 * Sends the two requests of the app-sort screen through ObservableHandler.toSubscribe, each with a
 * MyProgressSubscriber built on the view's context, and hands each result back to the attached
 * view. A call made while no view or context is attached returns without sending anything.
 */
package com.prirevio.hy.app.main.workspace.presenter

import com.prirevio.hy.app.main.network.ObservableHandler
import com.prirevio.hy.app.main.network.bean.AppSortParam
import com.prirevio.hy.app.main.network.subscriber.MyProgressSubscriber
import com.prirevio.hy.app.main.network.subscriber.MySubscriberOnNextListener
import com.prirevio.hy.app.main.workspace.entity.AppLib
import com.prirevio.hy.app.main.workspace.view.IAppSortView
import com.prirevio.hy.base.BasePresenter

/**
 * Sorting the apps of one group: loads the group's apps (query_self_group_app) and saves the new
 * order (app_library/app_sort). Errors the view does not claim go to its dealNetError.
 */
class AppSortPresenter : BasePresenter<IAppSortView>() {

    fun onQueryCurrentGroupAppInfo(appGroupCode: String) {
        val context = view?.attachContext ?: return
        ObservableHandler.toSubscribe(
            api.onQueryCurrentGroupAppInfo(appGroupCode),
            MyProgressSubscriber(object : MySubscriberOnNextListener<List<AppLib>>() {
                override fun onNext(t: List<AppLib>?) {
                    // A null body reaches the view as an empty list, so the view always gets a
                    // list.
                    view?.onCurrentGroupAppResult(t ?: emptyList())
                }

                override fun onError(code: Int, e: Throwable?, data: Any?): Boolean {
                    view?.dealNetError(code, e)
                    return true
                }
            }, context)
        )
    }

    fun doAppSort(param: AppSortParam) {
        val context = view?.attachContext ?: return
        ObservableHandler.toSubscribe(
            api.doAppSort(param),
            MyProgressSubscriber(object : MySubscriberOnNextListener<Any>() {
                // The reply's content is ignored; only its arrival is reported.
                override fun onNext(t: Any?) {
                    view?.doAppSortSuccess()
                }

                // Every failure goes to dealNetError, the same as for the group query, before true
                // is returned.
                override fun onError(code: Int, e: Throwable?, data: Any?): Boolean {
                    view?.dealNetError(code, e)
                    return true
                }
            }, context)
        )
    }
}
