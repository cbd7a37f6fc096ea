/*
 * Parameters naming a target account plus a relation type and value.
 */
package com.prirevio.repository.bean

data class OperateBlackListParam(
    //目标用户IM账号
    var targetAccId: String? = null,
    var relationType: String? = "1",
    var relationValue: String? = null
){
}
