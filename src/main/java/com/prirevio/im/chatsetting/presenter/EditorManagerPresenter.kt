/*
 * Loads a group's managers and adds or removes managers, passing results to the attached view. The
 * four request methods share one pattern: take an observable from api, build a listener that
 * reaches the view only while one is attached, then pick a subscriber by a local type. That type
 * is fixed to PROGRESS_SUBSCRIBER, so the progress branch is the one taken, and it subscribes only
 * when hasView() is true; otherwise nothing subscribes to the observable. Group-info and
 * ordinary-member results from the base presenter are relayed to the view.
 */
package com.prirevio.im.chatsetting.presenter

import com.prirevio.base.SubscriberType
import com.prirevio.im.chatsetting.entity.ChatPeople
import com.prirevio.im.chatsetting.entity.EditMemberParam
import com.prirevio.im.chatsetting.entity.GroupInfo
import com.prirevio.im.chatsetting.entity.OrgUser
import com.prirevio.im.chatsetting.view.EditorManagerView
import com.prirevio.repository.bean.BaseResponse
import com.prirevio.repository.bean.OrganUser
import com.prirevio.repository.network.subscriber.CustomSubscriber
import com.prirevio.repository.network.subscriber.ProgressSubscriber
import com.prirevio.repository.network.subscriber.SubscriberOnNextListener
import io.reactivex.rxjava3.core.ObservableTransformer

class EditorManagerPresenter : BaseGroupPresenter<EditorManagerView>() {
    // The shared transformers are typed on Any, so list responses need an unchecked cast.
    @Suppress("UNCHECKED_CAST")
    fun getGroupManager2(groupId: String) {
        // Fetches the managers as OrgUser entries; getGroupManager asks for the same group's
        // managers as ChatPeople and reports through a different view callback.
        val groupManager2 = api.getGroupManager2(groupId)
        val type = SubscriberType.PROGRESS_SUBSCRIBER
        val listener = object : SubscriberOnNextListener<List<OrgUser>?> {
                    override fun onNext(result: List<OrgUser>?) {
                        view?.run {
                            // Returns from onNext itself, so a null result reaches no view
                            // callback, and neither does a result that arrives after the view is
                            // gone.
                            result ?: return
                            onGroupManger2(result)
                        }
                    }
                }
        when (type) {
            SubscriberType.PROGRESS_SUBSCRIBER -> {
                // ProgressSubscriber needs the view's attachContext, so this branch is skipped
                // entirely when no view is attached; the guard makes the following view!! hold at
                // this point.
                if (hasView()) {
                    val subscriber = ProgressSubscriber(listener, view!!.attachContext)
                    // The cast treats the shared transformer as turning
                    // BaseResponse<List<OrgUser>> into List<OrgUser>, which is the type the
                    // listener expects.
                    groupManager2.compose(EditorManagerPresenterGetGroupManager2ProgressCommonSubscribe as ObservableTransformer<BaseResponse<List<OrgUser>>, List<OrgUser>>)
                            .subscribeWith(subscriber)
                }
            }
            SubscriberType.CUSTOM_SUBSCRIBER -> {
                // Unlike the progress branch, this needs no view context and subscribes even with
                // no view attached; results are still dropped by the listener's view?. check.
                val subscriber = CustomSubscriber(listener)
                groupManager2.compose(EditorManagerPresenterGetGroupManager2CustomCommonSubscribe as ObservableTransformer<BaseResponse<List<OrgUser>>, List<OrgUser>>)
                        .subscribeWith(subscriber)
            }
            else -> {
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun getGroupManager(groupId: String) {
        val groupManager = api.getGroupManager(groupId)
        val type = SubscriberType.PROGRESS_SUBSCRIBER
        val listener = object : SubscriberOnNextListener<List<ChatPeople>?> {
                    override fun onNext(result: List<ChatPeople>?) {
                        // As in getGroupManager2, onGroupManger is reached only when a view is
                        // attached and the result is non-null.
                        view?.run {
                            result ?: return
                            onGroupManger(result)
                        }
                    }
                }
        when (type) {
            SubscriberType.PROGRESS_SUBSCRIBER -> {
                if (hasView()) {
                    val subscriber = ProgressSubscriber(listener, view!!.attachContext)
                    groupManager.compose(EditorManagerPresenterGetGroupManagerProgressCommonSubscribe as ObservableTransformer<BaseResponse<List<ChatPeople>>, List<ChatPeople>>)
                            .subscribeWith(subscriber)
                }
            }
            SubscriberType.CUSTOM_SUBSCRIBER -> {
                val subscriber = CustomSubscriber(listener)
                groupManager.compose(EditorManagerPresenterGetGroupManagerCustomCommonSubscribe as ObservableTransformer<BaseResponse<List<ChatPeople>>, List<ChatPeople>>)
                        .subscribeWith(subscriber)
            }
            else -> {
            }
        }
    }

    /**
     * 设置管理员
     */
    fun setGroupMember(param: EditMemberParam) {
        val observable = api.setGroupManager(param)
        val type = SubscriberType.PROGRESS_SUBSCRIBER
        // The result value is ignored: any onNext counts as success and calls
        // onEditorManagerSuccess, so the view is not told which change was made.
        val listener = object : SubscriberOnNextListener<Any?> {
                    override fun onNext(result: Any?) {
                        view?.run {
                            onEditorManagerSuccess()
                        }
                    }
                }
        when (type) {
            SubscriberType.PROGRESS_SUBSCRIBER -> {
                if (hasView()) {
                    val subscriber = ProgressSubscriber(listener, view!!.attachContext)
                    // No cast is needed here because the listener is typed on Any?, matching the
                    // shared transformer.
                    observable.compose(EditorManagerPresenterSetGroupMemberProgressCommonSubscribe)
                            .subscribeWith(subscriber)
                }
            }
            SubscriberType.CUSTOM_SUBSCRIBER -> {
                val subscriber = CustomSubscriber(listener)
                observable.compose(EditorManagerPresenterSetGroupMemberCustomCommonSubscribe)
                        .subscribeWith(subscriber)
            }
            else -> {
            }
        }
    }

    /**
     * 删除管理员
     */
    fun deleteGroupMember(param: EditMemberParam) {
        val observable = api.deleteGroupManager(param)
        val type = SubscriberType.PROGRESS_SUBSCRIBER
        // Reports through the same onEditorManagerSuccess callback as setGroupMember, so the view
        // handles an add and a removal the same way.
        val listener = object : SubscriberOnNextListener<Any?> {
                    override fun onNext(result: Any?) {
                        view?.run {
                            onEditorManagerSuccess()
                        }
                    }
                }
        when (type) {
            SubscriberType.PROGRESS_SUBSCRIBER -> {
                if (hasView()) {
                    val subscriber = ProgressSubscriber(listener, view!!.attachContext)
                    observable.compose(EditorManagerPresenterDeleteGroupMemberProgressCommonSubscribe)
                            .subscribeWith(subscriber)
                }
            }
            SubscriberType.CUSTOM_SUBSCRIBER -> {
                val subscriber = CustomSubscriber(listener)
                observable.compose(EditorManagerPresenterDeleteGroupMemberCustomCommonSubscribe)
                        .subscribeWith(subscriber)
            }
            else -> {
            }
        }
    }

    override fun onGroupInfoResult(result: GroupInfo) {
        // The base presenter handles the group info before the view sees it, so any state it sets
        // is already in place when the view callback runs.
        super.onGroupInfoResult(result)
        view?.onGroupInfoResult(result)
    }

    /**
     * Unlike onGroupInfoResult, this does not call super, so only the view receives the ordinary
     * members.
     */
    override fun onOrdinaryGroupMember(groupMembers: List<OrganUser>) {
        view?.onOrdinaryGroupMember(groupMembers)
    }

}
