/*
 * Declares the callback the audit presenter uses to report a successful audit.
 */
package com.prirevio.im.team.audit

import com.hl.arch.mvp.MvpBaseView
import com.prirevio.repository.bean.JoinTeamAuditUser

interface ITeamAuditView : MvpBaseView {
    fun auditGroupUserSuccess(isAuditAgree: Boolean, removeItemPosition: JoinTeamAuditUser)
}
