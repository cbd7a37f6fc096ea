/*
 * Sends one join-audit request to the api and reports success back to the view. auditGroupUser
 * runs the call through apiResult, which checks the response code, moves work to the io thread and
 * delivers results on the main thread. A progress subscriber tied to the view's context then
 * consumes the result. Only a successful response reaches onNext, which passes param.isAuditAgree
 * and the item on to auditGroupUserSuccess.
 */
package com.prirevio.im.team.audit

import com.prirevio.base.BasePresenter
import com.prirevio.base.SubscriberType
import com.prirevio.repository.bean.AuditGroupUserParam
import com.prirevio.repository.bean.BaseResponse
import com.prirevio.repository.bean.JoinTeamAuditUser
import com.prirevio.repository.network.ApiEvent
import com.prirevio.repository.network.ApiException
import com.prirevio.repository.network.ObservableHandler
import com.prirevio.repository.network.subscriber.CustomSubscriber
import com.prirevio.repository.network.subscriber.ProgressSubscriber
import com.prirevio.repository.network.subscriber.SubscriberOnNextListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

class TeamAuditPresenter : BasePresenter<ITeamAuditView>() {
    fun auditGroupUser(param: AuditGroupUserParam, removeItemData: JoinTeamAuditUser) {
        val observable = api.auditGroupUser(param)
        val listener = object : SubscriberOnNextListener<Any> {
            override fun onNext(t: Any) {
                view?.auditGroupUserSuccess(param.isAuditAgree, removeItemData)
            }
        }
        // With the type fixed here, the progress branch is the one that runs, so nothing is
        // subscribed when no view is attached.
        val type = SubscriberType.PROGRESS_SUBSCRIBER
        when (type) {
            SubscriberType.PROGRESS_SUBSCRIBER -> if (hasView()) {
                // The non-null assertion holds because hasView was checked just before.
                val subscriber = ProgressSubscriber(listener, view!!.attachContext)
                observable.compose(apiResult()).subscribeWith(subscriber)
            }
            SubscriberType.CUSTOM_SUBSCRIBER -> {
                val subscriber = CustomSubscriber(listener)
                observable.compose(apiResult()).subscribeWith(subscriber)
            }
            else -> {
            }
        }
    }

    // 校验返回码：成功时发出数据，失败时通过 EventBus 分发事件并抛出 ApiException
    private fun apiResult(): ObservableTransformer<BaseResponse<Any>, Any> = ObservableTransformer { tObservable ->
        tObservable.flatMap { result ->
            val event = ApiEvent.create(result.code, result.msg)
            if (event is ApiEvent.Success) {
                // When data is null, an empty Any is emitted instead, so onNext still fires and
                // the view is still notified.
                ObservableHandler.createData(result.data ?: Any::class.java.newInstance())
            } else {
                // Posted before the error so that global listeners can react to the failure code.
                EventBus.getDefault().post(event)
                // The error goes to the subscriber's error path, skipping onNext.
                Observable.error<Any>(ApiException(result.code, result.msg))
            }
        }
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
