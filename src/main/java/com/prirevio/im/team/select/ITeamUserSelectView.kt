/*
 * Callbacks the team user selection presenter uses to deliver recent IM contacts and the company
 * list.
 */
package com.prirevio.im.team.select

import com.hl.arch.mvp.MvpBaseView
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.prirevio.repository.bean.CompanyBean

interface ITeamUserSelectView : MvpBaseView {
    fun getImUserSuccess(list: List<RecentContact>)

    fun getCompanyListSuccess(list: List<CompanyBean>?)
}
