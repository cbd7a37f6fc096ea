/*
 * Parcelable parameters for editing a group's info; all fields are nullable strings, and the admin
 * audit flag also has a Boolean view.
 */
package com.prirevio.im.chatsetting.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 修改群信息参数
 */
@Parcelize
data class UpdateGroupInfoParam(
    var groupName: String? = null,
    var groupId: String? = null,
    var announcement: String? = null,
    var joinMode: String? = null,
    var userHeadUrl: String? = null,
    var inviteMode: String? = null,
    var newMemberHistory: String? = null,
    var adminAuditFlag: String? = null //管理员进群审核标识 （0:否，1:是）
) : Parcelable {

    /**
     * Reads true only for "1"; null or any other value reads false, and assigning always stores
     * "1" or "0".
     */
    var adminAudit: Boolean
        get() = adminAuditFlag == "1"
        set(adminAudit) {
            adminAuditFlag = if (adminAudit) "1" else "0"
        }

}
