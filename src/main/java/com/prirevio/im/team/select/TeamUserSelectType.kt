/*
 * Sealed set of two selection modes: adding members or deleting members.
 */
package com.prirevio.im.team.select

sealed class TeamUserSelectType {
    /**
     * 添加成员
     */
    object Add : TeamUserSelectType()

    /**
     * 删除成员
     */
    object Delete : TeamUserSelectType()
}
