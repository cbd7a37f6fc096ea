package com.prirevio.im.detail

import com.prirevio.base.BasePresenter
import com.prirevio.base.SubscriberType
import com.prirevio.repository.bean.OperateBlackListParam
import com.prirevio.repository.bean.ReportReason
import com.prirevio.repository.bean.ReportSubmitParam
import com.prirevio.repository.bean.UserDetailBean
import com.prirevio.repository.network.subscriber.SubscriberOnNextListener

/**
 * The user profile: loads it (by app user id or by IM account), adds or removes the friend,
 * blacklists, and reports the user.
 */
class UserDetailPresenter : BasePresenter<IUserDetailView>() {

    fun getUserDetail(userId: String? = null, imId: String? = null) {
        api.getUserDetail(userId, imId).commonSubscribe(SubscriberType.PROGRESS_SUBSCRIBER,
            SubscriberOnNextListener<UserDetailBean> { data ->
                data?.let { view?.getUserDetailSuccess(it) }
            })
    }

    fun addFriend(imAccountId: String) {
        api.addFriend(imAccountId).commonSubscribe(SubscriberType.PROGRESS_SUBSCRIBER,
            SubscriberOnNextListener<Any> { view?.addFriendSuccess() })
    }

    fun deleteFriend(imAccountId: String) {
        api.deleteFriend(imAccountId).commonSubscribe(SubscriberType.PROGRESS_SUBSCRIBER,
            SubscriberOnNextListener<Any> { view?.deleteFriendSuccess() })
    }

    /** The remark (alias) of a friend; the IM friend takes it too. */
    fun updateFriendAlias(imAccountId: String, alias: String) {
        api.updateFriendInfo(com.prirevio.im.chatsetting.entity.UpdateFriendInfoParam(imAccountId, alias = alias))
            .commonSubscribe(SubscriberType.PROGRESS_SUBSCRIBER, SubscriberOnNextListener<Any> { view?.updateUserInfoSuccess() })
    }

    /** relationValue "1" puts the user on the blacklist, "0" takes them off. */
    fun operateBlackList(param: OperateBlackListParam, operateDesc: String) {
        api.operateBlackList(param).commonSubscribe(SubscriberType.PROGRESS_SUBSCRIBER,
            SubscriberOnNextListener<Any> { view?.operateBlackListSuccess(operateDesc) })
    }

    fun getReportReasons() {
        api.getReportReasons().commonSubscribe(SubscriberType.PROGRESS_SUBSCRIBER,
            SubscriberOnNextListener<List<ReportReason>> { view?.getReportReasonsSuccess(it) })
    }

    fun reportSubmit(param: ReportSubmitParam) {
        api.reportSubmit(param).commonSubscribe(SubscriberType.PROGRESS_SUBSCRIBER,
            SubscriberOnNextListener<Any> { view?.reportSubmitSuccess() })
    }
}
