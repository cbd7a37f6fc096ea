/*
 * Success callbacks a view implements for the user detail screen: detail load, remark update,
 * friend add and delete, blacklist change, report reasons and report submission.
 */
package com.prirevio.im.detail

import com.hl.arch.mvp.MvpBaseView
import com.prirevio.repository.bean.ReportReason
import com.prirevio.repository.bean.UserDetailBean

interface IUserDetailView : MvpBaseView {
    fun getUserDetailSuccess(data: UserDetailBean)
    fun updateUserInfoSuccess()
    fun addFriendSuccess()
    fun deleteFriendSuccess()
    fun operateBlackListSuccess(operateDesc: String)
    fun getReportReasonsSuccess(reportReasons: List<ReportReason>?)
    fun reportSubmitSuccess()
}
