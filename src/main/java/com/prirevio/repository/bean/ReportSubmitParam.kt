/*
 * Pairs a reason code with a reported account; both default to null.
 */
package com.prirevio.repository.bean

data class ReportSubmitParam(var reasonCode: String? = null, var reportedImAccount: String? = null)
