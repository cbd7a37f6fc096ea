/*
 * Extends the NIM team chat screen with its own layout, a shared Retrofit API and server calls
 * made each time the screen starts. On start it looks up the cached team for the session. If the
 * user is a member, the creator fetches join requests directly. Other members first fetch the
 * manager list and fetch join requests only if they appear there as creator or admin. The
 * join-request reply drives a tip button that opens the audit fragment, and every start also marks
 * the session's messages read. All calls go through toSubscribe, which unwraps replies on an IO
 * thread and delivers them on the main thread.
 */
package com.prirevio.im.team.chat

import androidx.core.os.bundleOf
import com.elvishew.xlog.XLog
import com.google.android.material.button.MaterialButton
import com.hl.api.RetrofitManager
import com.hl.arch.base.startFragment
import com.hl.uikit.onClick
import com.hl.uikit.visibleOrGone
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity
import com.prirevio.im.R
import com.prirevio.im.chatsetting.entity.ChatPeople
import com.prirevio.im.team.audit.TeamAuditFragment
import com.prirevio.im.utils.nim.NimTeamUtil
import com.prirevio.repository.Repository
import com.prirevio.repository.bean.BaseResponse
import com.prirevio.repository.bean.JoinTeamAuditUsersParam
import com.prirevio.repository.bean.JoinTeamAuditUsersResp
import com.prirevio.repository.bean.Page
import com.prirevio.repository.network.ApiEvent
import com.prirevio.repository.network.ApiException
import com.prirevio.repository.network.ObservableHandler
import com.prirevio.repository.network.RequestInterface
import com.prirevio.repository.network.subscriber.CustomSubscriber
import com.prirevio.repository.network.subscriber.SubscriberOnNextListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class MyTeamMessageActivity : TeamMessageActivity() {

    /**
     * Built on first use. A non-blank mock URL permanently replaces the global base URL, so any
     * client built later from Repository.baseUrl also uses it.
     */
    private val api: RequestInterface by lazy {
        if (Repository.mockUrl.isNotBlank()) {
            Repository.baseUrl = Repository.mockUrl
        }
        // Reuse the cached API instance when one of the right type exists
        val apiInterFace = RetrofitManager.apiInterFace
        if (apiInterFace != null && apiInterFace is RequestInterface) {
            apiInterFace
        } else {
            val apiService = Retrofit.Builder()
                .baseUrl(Repository.baseUrl)
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(RetrofitManager.createClient(Repository.isPrintHttpLog, Repository.traceHeader, {}))
                .build()
                .create(RequestInterface::class.java)
            // Caching the new service lets later lookups take the reuse branch instead of building
            // another client.
            RetrofitManager.apiInterFace = apiService
            apiService
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.prirevio_im_activity_my_team_message
    }

    /**
     * Runs on every return to the foreground, so the audit check and the read mark repeat each
     * time rather than once per screen.
     */
    override fun onStart() {
        super.onStart()
        // A null result skips the audit check entirely.
        NimTeamUtil.queryTeamBlock(sessionId)?.let {
            if (it.isMyTeam) {
                // only the owner and the admins may see join requests (isMyTeam means any member)
                if (it.creator == NimUIKit.getAccount()) getJoinTeamAuditUsers() else getGroupManagerInfo()
            }
        }

        // Called for every session, whether or not the user is a team member.
        acceptReadMsg()
    }

    // Unwraps the response, posts API errors on the event bus and switches to the main thread
    private inline fun <reified T : Any> Observable<BaseResponse<T>>.toSubscribe(subscriber: CustomSubscriber<T>) {
        compose<T> { tObservable ->
            tObservable.flatMap<T> { result ->
                val event = ApiEvent.create(result.code, result.msg)
                if (event is ApiEvent.Success) {
                    // When data is null, an empty list for a List, else a new T from its no-arg
                    // constructor, is emitted instead, so onNext still runs for empty successful
                    // replies.
                    ObservableHandler.createData(result.data ?: ObservableHandler.emptyData<T>())
                } else {
                    // The event is posted before the error is emitted, so bus listeners learn of
                    // the failure whatever the subscriber does with errors.
                    EventBus.getDefault().post(event)
                    Observable.error(ApiException(result.code, result.msg))
                }
            }
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }.subscribeWith(subscriber)
    }

    private fun getGroupManagerInfo() {
        api.getGroupManager(sessionId)
            .toSubscribe(CustomSubscriber(object : SubscriberOnNextListener<List<ChatPeople>> {
                override fun onNext(t: List<ChatPeople>?) {
                    // Null when the reply list is null; the check below treats that like false.
                    val isGroupManagers: Boolean? = t?.any {
                        it ?: return
                        it.imAccountId == NimUIKit.getAccount() && (it.isTeamCreator || it.isTeamAdmin)
                    }
                    // Example: an entry matching the current account with isTeamAdmin true makes
                    // any return true and triggers the join-request fetch; a plain member entry
                    // leaves the button untouched.
                    if (isGroupManagers == true) {
                        getJoinTeamAuditUsers()
                    }
                }
            }))

    }

    private fun getJoinTeamAuditUsers() {
        val param = JoinTeamAuditUsersParam(sessionId, NimUIKit.getAccount())
        param.page = Page("1","200")
        api.getJoinTeamAuditUsers(param)
            .toSubscribe(CustomSubscriber(object : SubscriberOnNextListener<JoinTeamAuditUsersResp> {
                override fun onNext(t: JoinTeamAuditUsersResp?) {
                    val list = t?.list
                    // An empty or null list hides the tip button, so it cannot be clicked to open
                    // an empty audit screen.
                    findViewById<MaterialButton>(R.id.team_audit_tip).visibleOrGone(!list.isNullOrEmpty())

                    // The listener is replaced on each reply and captures that reply's list, so
                    // the fragment receives the snapshot from the latest fetch, not a fresh query.
                    findViewById<MaterialButton>(R.id.team_audit_tip).onClick {
                        startFragment(TeamAuditFragment::class.java, bundleOf(Pair<String, String>("TEAM_ID_KEY",
                            sessionId
                        ),
                        ("JOIN_TEAM_AUDIT_USERS_KEY" to list)))
                    }
                }
            }))
    }

    private fun acceptReadMsg() {
        // Copied into a local so the log message below shows the id used for this request.
        val sessionId: String = sessionId
        val userAccId = NimUIKit.getAccount()

        api.acceptReadMsg(sessionId, userAccId)
                .toSubscribe(CustomSubscriber(object : SubscriberOnNextListener<Any> {
                    override fun onNext(t: Any?) {
                        // Only success is logged here; failed replies take the error path set up
                        // in toSubscribe.
                        XLog.d("标记 $sessionId 的消息已读成功")
                    }
                }))

    }
}
