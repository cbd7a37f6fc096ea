/*
 * Request payload for auditing a user joining a group.
 */
package com.prirevio.repository.bean

/**
 * Describe：群组用户审核入参
 */
data class AuditGroupUserParam(
    /** 审核标识，0=同意 */
    var auditFlag: Int? = null,
    /** 群组id */
    var groupId: String? = null,
    /** im账号 */
    var imAccountId: String? = null,
){
    /**
     * False when auditFlag is null or nonzero.
     */
    val isAuditAgree:Boolean
        get() = auditFlag != null && auditFlag == 0
}
