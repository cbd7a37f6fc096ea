/*
 * Presenter that sends a member-removal request built from an EditMemberParam and reports success
 * to its view. The response passes through DeleteMemberProgressTransformer, which checks the
 * response code on an IO thread and delivers on the main thread to a ProgressSubscriber built from
 * the view's context. Errors never reach the listener, so the view is notified only after the
 * mapper has accepted the response.
 */
package com.prirevio.im.chatsetting.presenter

import android.content.Context
import com.hl.arch.mvp.MvpBaseView
import com.prirevio.base.BasePresenter
import com.prirevio.base.SubscriberType
import com.prirevio.im.chatsetting.entity.EditMemberParam
import com.prirevio.im.chatsetting.view.DeleteMemberView
import com.prirevio.repository.network.subscriber.CustomSubscriber
import com.prirevio.repository.network.subscriber.ProgressSubscriber
import com.prirevio.repository.network.subscriber.SubscriberOnNextListener
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

class DeleteMemberPresenter : BasePresenter<DeleteMemberView>() {
    @Suppress("UNCHECKED_CAST")
    fun onDeleteMember(param: EditMemberParam){
        val observable = getApi().onDeleteMember(param)
        // This local value decides the branch below, and with it which transformer and subscriber
        // handle the response.
        val type = SubscriberType.PROGRESS_SUBSCRIBER
        val listener = object :SubscriberOnNextListener<Any>{
            override fun onNext(result: Any?) {
                // The payload is ignored: any emission counts as success, because failure codes
                // have already been turned into errors upstream.
                getView()?.onDeleteSuccess()
            }
        }
        when (type) {
            SubscriberType.PROGRESS_SUBSCRIBER -> {
                // A ProgressSubscriber needs the view's context, so with no attached view nothing
                // subscribes to the request.
                if (hasView()) {
                    val view: MvpBaseView = getView()!!
                    val attachContext: Context = view.getAttachContext()
                    val subscriber = ProgressSubscriber<Any>(listener, attachContext)
                    (observable as Observable<Any>).compose(DeleteMemberProgressTransformer)
                        .subscribeWith(subscriber as Observer<Any>)
                }
            }
            SubscriberType.CUSTOM_SUBSCRIBER -> {
                val subscriber = CustomSubscriber<Any>(listener)
                (observable as Observable<Any>).compose(DeleteMemberCustomTransformer)
                    .subscribeWith(subscriber as Observer<Any>)
            }
            else -> Unit
        }
    }
}
