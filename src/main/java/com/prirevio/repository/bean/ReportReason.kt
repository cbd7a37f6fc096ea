/*
 * Holds a report reason's code and name, plus a mutable checked flag.
 */
package com.prirevio.repository.bean

data class ReportReason(var reasonCode: String? = null, var reasonName: String? = null, var isChecked: Boolean = false)
