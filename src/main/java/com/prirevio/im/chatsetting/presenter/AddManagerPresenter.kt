/*
 * Presenter that extends BaseGroupPresenter, relays group info to its view and loads a group's
 * manager list. A call to getGroupManager sends the API response through
 * GroupManagerProgressTransformer. That transformer unwraps the response off the main thread, and
 * a ProgressSubscriber built from the view's context receives the result. The listener then passes
 * the list to the view's onGroupManger. No request stream is subscribed unless a view is attached
 * when the call is made.
 */
package com.prirevio.im.chatsetting.presenter

import android.content.Context
import com.hl.arch.mvp.MvpBaseView
import com.prirevio.base.SubscriberType
import com.prirevio.im.chatsetting.entity.ChatPeople
import com.prirevio.im.chatsetting.entity.GroupInfo
import com.prirevio.im.chatsetting.view.AddManagerView
import com.prirevio.repository.network.subscriber.CustomSubscriber
import com.prirevio.repository.network.subscriber.ProgressSubscriber
import com.prirevio.repository.network.subscriber.SubscriberOnNextListener
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

class AddManagerPresenter :BaseGroupPresenter<AddManagerView>() {

    /**
     * The base class handles the result first, and only then does the attached view receive the
     * same GroupInfo; with no view, only the base handling runs.
     */
    override fun onGroupInfoResult(result: GroupInfo) {
        super.onGroupInfoResult(result)
        getView()?.apply {
            onGroupInfoResult(result)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun getGroupManager(groupId: String){
        val groupManager = getApi().getGroupManager(groupId)
        // The subscriber type picks the pair of subscriber and transformer below; here it is set
        // locally and not passed in.
        val type = SubscriberType.PROGRESS_SUBSCRIBER
        val listener = object :SubscriberOnNextListener<List<ChatPeople>>{
            override fun onNext(result: List<ChatPeople>?) {
                // A null list is dropped without notifying the view, though the mapper already
                // turns missing data into an empty list.
                if(result == null) return
                getView()?.onGroupManger(result)
            }
        }
        when (type) {
            SubscriberType.PROGRESS_SUBSCRIBER -> {
                // With no view there is no context for the ProgressSubscriber, so the stream is
                // never subscribed.
                if (hasView()) {
                    val view: MvpBaseView = getView()!!
                    val attachContext: Context = view.getAttachContext()
                    val subscriber = ProgressSubscriber<List<ChatPeople>>(listener, attachContext)
                    (groupManager as Observable<Any>).compose(GroupManagerProgressTransformer)
                        .subscribeWith(subscriber as Observer<Any>)
                }
            }
            SubscriberType.CUSTOM_SUBSCRIBER -> {
                val subscriber = CustomSubscriber<List<ChatPeople>>(listener)
                (groupManager as Observable<Any>).compose(GroupManagerCustomTransformer)
                    .subscribeWith(subscriber as Observer<Any>)
            }
            else -> Unit
        }
    }
}
