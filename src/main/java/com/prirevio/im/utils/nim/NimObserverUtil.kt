/*
 * Ties NetEase IM SDK event subscriptions to an Android Lifecycle, so callers never register or
 * unregister by hand. Every method wraps the caller's lambda in one SDK Observer. It then adds a
 * DefaultLifecycleObserver whose onCreate registers that Observer with the SDK (flag true), and
 * whose onDestroy unregisters the same instance (flag false) and detaches itself. The nested
 * objects group these methods by SDK service, and each keeps one service handle obtained the first
 * time that object is used. Each call makes a fresh Observer and hook, so repeated calls with one
 * owner stack up separate registrations until that owner is destroyed.
 */
package com.prirevio.im.utils.nim

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.NIMSDK
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.friend.FriendServiceObserve
import com.netease.nimlib.sdk.friend.model.BlackListChangedNotify
import com.netease.nimlib.sdk.friend.model.FriendChangedNotify
import com.netease.nimlib.sdk.friend.model.MuteListChangedNotify
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.MessageReceipt
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.netease.nimlib.sdk.msg.model.StickTopSessionInfo
import com.netease.nimlib.sdk.msg.model.SystemMessage
import com.netease.nimlib.sdk.team.model.Team
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo

/**
 * Holds no state of its own. All state lives in the nested objects' service fields and in the
 * per-call Observers captured by the lifecycle hooks.
 */
object NimObserverUtil {

    /**
     * 用户信息变更
     */
    object UserServiceObserve {
        /**
         * Resolved when this nested object is first touched, so the SDK service is looked up once
         * and shared by every later call.
         */
        private val userServiceObserve = NIMSDK.getUserServiceObserve()

        /**
         * JvmStatic lets Java code call this through the nested object's class name without going
         * through INSTANCE. The same holds for every annotated method below.
         */
        @JvmStatic
        fun observeUserInfoUpdate(
            lifecycleOwner: LifecycleOwner,
            recentContactObserver: (List<NimUserInfo>) -> Unit
        ) {
            // 注册与注销须使用同一个 Observer 实例
            val observer = Observer<List<NimUserInfo>> { recentContactObserver(it) }
            // If the owner is already past CREATED when this hook is added, Lifecycle still brings
            // the new observer up to the current state and replays onCreate. A subscription made
            // later in an Activity's or Fragment's life is therefore still registered.
            lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onCreate(owner: LifecycleOwner) {
                    userServiceObserve.observeUserInfoUpdate(observer, true)
                }

                // Runs once, when the owner reaches DESTROYED. The SDK Observer stays registered
                // for the whole created span, including while the owner is stopped.
                override fun onDestroy(owner: LifecycleOwner) {
                    userServiceObserve.observeUserInfoUpdate(observer, false)
                    // Removing the hook drops the lifecycle registry's reference to this object,
                    // which also releases the captured Observer and the caller's lambda.
                    lifecycleOwner.lifecycle.removeObserver(this)
                }
            })
        }
    }

    /***IM数据变更***/
    object MsgServiceObserve {
        /**
         * Shared by all six message-related methods below, so every register and unregister call
         * for message events goes through this one handle.
         */
        private val msgServiceObserve = NIMSDK.getMsgServiceObserve()

        @JvmStatic
        fun observeRecentContact(
            lifecycleOwner: LifecycleOwner,
            recentContactObserver: (List<RecentContact>) -> Unit
        ) {
            // Same pattern as the user-info method: this single instance is what both onCreate and
            // onDestroy pass to the SDK. That lets the false call match the registration made by
            // the true call.
            val observer = Observer<List<RecentContact>> { recentContactObserver(it) }
            lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onCreate(owner: LifecycleOwner) {
                    msgServiceObserve.observeRecentContact(observer, true)
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    msgServiceObserve.observeRecentContact(observer, false)
                    lifecycleOwner.lifecycle.removeObserver(this)
                }
            })
        }

        @JvmStatic
        fun observeRecentContactDelete(
            lifecycleOwner: LifecycleOwner,
            recentContactObserver: (RecentContact?) -> Unit
        ) {
            // The callback takes a nullable RecentContact, and the SDK's value is forwarded
            // unchanged, so the caller must handle a null contact.
            val observer = Observer<RecentContact> { recentContactObserver(it) }
            lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onCreate(owner: LifecycleOwner) {
                    msgServiceObserve.observeRecentContactDeleted(observer, true)
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    msgServiceObserve.observeRecentContactDeleted(observer, false)
                    lifecycleOwner.lifecycle.removeObserver(this)
                }
            })
        }

        /**
         * Additions and removals of top-pinned sessions are separate SDK streams. This one reports
         * only additions, and observeRemoveStickTopSession must also be called to see removals.
         */
        @JvmStatic
        fun observeAddStickTopSession(
            lifecycleOwner: LifecycleOwner,
            recentContactObserver: (StickTopSessionInfo?) -> Unit
        ) {
            val observer = Observer<StickTopSessionInfo> { recentContactObserver(it) }
            lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onCreate(owner: LifecycleOwner) {
                    msgServiceObserve.observeAddStickTopSession(
                        observer,
                        true
                    )
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    msgServiceObserve.observeAddStickTopSession(
                        observer,
                        false
                    )
                    lifecycleOwner.lifecycle.removeObserver(this)
                }
            })
        }

        /**
         * Mirror of observeAddStickTopSession for removals, with its own Observer and its own
         * lifecycle hook.
         */
        @JvmStatic
        fun observeRemoveStickTopSession(
            lifecycleOwner: LifecycleOwner,
            recentContactObserver: (StickTopSessionInfo?) -> Unit
        ) {
            val observer = Observer<StickTopSessionInfo> { recentContactObserver(it) }
            lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onCreate(owner: LifecycleOwner) {
                    msgServiceObserve.observeRemoveStickTopSession(
                        observer,
                        true
                    )
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    msgServiceObserve.observeRemoveStickTopSession(
                        observer,
                        false
                    )
                    lifecycleOwner.lifecycle.removeObserver(this)
                }
            })
        }

        /**
         * Incoming messages reach the callback as one list per SDK event, passed through without
         * filtering or copying here.
         */
        @JvmStatic
        fun observeReceiveMessage(
            lifecycleOwner: LifecycleOwner,
            receiveMessageObserver: (List<IMMessage>) -> Unit
        ) {
            val observer = Observer<List<IMMessage>> { receiveMessageObserver(it) }
            lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onCreate(owner: LifecycleOwner) {
                    msgServiceObserve.observeReceiveMessage(observer, true)
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    msgServiceObserve.observeReceiveMessage(observer, false)
                    lifecycleOwner.lifecycle.removeObserver(this)
                }
            })
        }

        /**
         * Receipts also arrive as a list per event and are handed to the callback unchanged.
         */
        @JvmStatic
        fun observeMessageReceipt(
            lifecycleOwner: LifecycleOwner,
            messageReceiptObserver: (List<MessageReceipt>) -> Unit
        ) {
            val observer = Observer<List<MessageReceipt>> { messageReceiptObserver(it) }
            lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onCreate(owner: LifecycleOwner) {
                    msgServiceObserve.observeMessageReceipt(observer, true)
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    msgServiceObserve.observeMessageReceipt(observer, false)
                    lifecycleOwner.lifecycle.removeObserver(this)
                }
            })
        }
    }

    /**
     * 系统消息变更
     */
    object SystemMessageObserver {
        /**
         * The SDK interface is written with its full package name because this nested object is
         * itself named SystemMessageObserver and would otherwise shadow it.
         */
        private val systemMessageObserver =
            NIMClient.getService(com.netease.nimlib.sdk.msg.SystemMessageObserver::class.java)

        @JvmStatic
        fun observeReceiveSystemMsg(
            lifecycleOwner: LifecycleOwner,
            systemMessageObserver: (SystemMessage?) -> Unit
        ) {
            val observer = Observer<SystemMessage> { systemMessageObserver(it) }
            lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onCreate(owner: LifecycleOwner) {
                    // The this@SystemMessageObserver qualifier is required because the method
                    // parameter systemMessageObserver, the caller's lambda, shadows the field of
                    // the same name. Unqualified, the name would resolve to the lambda, which has
                    // no such method.
                    this@SystemMessageObserver.systemMessageObserver.observeReceiveSystemMsg(
                        observer,
                        true
                    )
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    this@SystemMessageObserver.systemMessageObserver.observeReceiveSystemMsg(
                        observer,
                        false
                    )
                    lifecycleOwner.lifecycle.removeObserver(this)
                }
            })
        }
    }

    /***好友列表变更***/
    object FriendServiceObserver {
        /**
         * Service handle shared by the friend, blacklist and mute-list methods, fetched once on
         * first use of this object.
         */
        private val friendServiceObserver =
            NIMClient.getService(FriendServiceObserve::class.java)

        @JvmStatic
        fun observeFriendChangedNotify(
            lifecycleOwner: LifecycleOwner,
            friendChangedObserve: (FriendChangedNotify?) -> Unit
        ) {
            // Friend, blacklist and mute-list changes each get their own Observer and hook, so
            // subscribing to all three from one screen takes three calls, each undone separately
            // on destroy.
            val observer = Observer<FriendChangedNotify> { friendChangedObserve(it) }
            lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onCreate(owner: LifecycleOwner) {
                    friendServiceObserver.observeFriendChangedNotify(
                        observer,
                        true
                    )
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    friendServiceObserver.observeFriendChangedNotify(
                        observer,
                        false
                    )
                    lifecycleOwner.lifecycle.removeObserver(this)
                }
            })
        }

        @JvmStatic
        fun observeBlackListChangedNotify(
            lifecycleOwner: LifecycleOwner,
            blackListChangedObserve: (BlackListChangedNotify?) -> Unit
        ) {
            // The callback accepts a nullable notification, so the caller must handle a null
            // value.
            val observer = Observer<BlackListChangedNotify> { blackListChangedObserve(it) }
            lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onCreate(owner: LifecycleOwner) {
                    friendServiceObserver.observeBlackListChangedNotify(
                        observer,
                        true
                    )
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    friendServiceObserver.observeBlackListChangedNotify(
                        observer,
                        false
                    )
                    lifecycleOwner.lifecycle.removeObserver(this)
                }
            })
        }

        @JvmStatic
        fun observeMuteListChangedNotify(
            lifecycleOwner: LifecycleOwner,
            muteListChangedObserve: (MuteListChangedNotify?) -> Unit
        ) {
            // Same shape as the blacklist method, for the mute-list stream.
            val observer = Observer<MuteListChangedNotify> { muteListChangedObserve(it) }
            lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onCreate(owner: LifecycleOwner) {
                    friendServiceObserver.observeMuteListChangedNotify(
                        observer,
                        true
                    )
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    friendServiceObserver.observeMuteListChangedNotify(
                        observer,
                        false
                    )
                    lifecycleOwner.lifecycle.removeObserver(this)
                }
            })
        }
    }

    /***群信息变更***/
    object TeamServiceObserver {
        /**
         * Fully qualified for the same reason as the system-message service: this nested object's
         * name matches the SDK interface's simple name.
         */
        private val teamServiceObserver =
            NIMClient.getService(com.netease.nimlib.sdk.team.TeamServiceObserver::class.java)

        @JvmStatic
        fun observeTeamUpdate(
            lifecycleOwner: LifecycleOwner,
            teamUpdateListObserve: (List<Team>) -> Unit
        ) {
            // Team updates come as a list of Team objects per event and are forwarded to the
            // callback unchanged.
            val observer = Observer<List<Team>> { teamUpdateListObserve(it) }
            lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onCreate(owner: LifecycleOwner) {
                    teamServiceObserver.observeTeamUpdate(
                        observer,
                        true
                    )
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    teamServiceObserver.observeTeamUpdate(
                        observer,
                        false
                    )
                    // After this removal nothing in this file references the hook, so subscribing
                    // again needs a new call to observeTeamUpdate with a live owner.
                    lifecycleOwner.lifecycle.removeObserver(this)
                }
            })
        }
    }

}
