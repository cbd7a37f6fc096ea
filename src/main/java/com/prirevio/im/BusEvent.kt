package com.prirevio.im

/**
 * 全局总线事件

 */
sealed class BusEvent(val desc: String, val data: Any? = null) {
    /**
     * 刷新创建群组时上方列表显示的数据
     */
    object RefreshCreateTeamData : BusEvent("刷新创建群组时上方列表显示的数据")

    /**
     * 刷新创建群组时下方选中用户的数据
     */
    object RefreshCreateTeamSelectUserData : BusEvent("刷新创建群组时下方选中用户的数据")

    /**
     * 创建群组成功
     */
    data class CreateTeamSuccess(val teamId: String) : BusEvent("创建群组成功", teamId)

    /**
     * 刷新最近联系人列表
     */
    data class RefreshRecentContacts(val reason: String) : BusEvent("刷新最近联系人列表", reason)
}
