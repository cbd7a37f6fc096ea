/*
 * Callbacks that deliver a list of OrgUser entries and confirm a successful assignment.
 */
package com.prirevio.im.chatsetting.view

import com.hl.arch.mvp.MvpBaseView
import com.prirevio.im.chatsetting.entity.OrgUser

interface SelectManagerView : MvpBaseView{

    fun onGroupManger(result: List<OrgUser>)

    fun onAssignmentSuccess()
}
