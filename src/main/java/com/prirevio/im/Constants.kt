package com.prirevio.im

/**
 * 常量类

 */
object Constants {
    /**
     * 未读消息数量事件
     */
    const val EVENT_MSG_NUMBER = "EVENT_MSG_NUMBER"

    /**
     * 标记删除用户成功
     */
    const val EVENT_DELETE_USER_SUCCESS = "EVENT_DELETE_USER_SUCCESS"

    /**
     * 标记用户选择完毕
     */
    const val EVENT_FINISH_USER_SELECT = "EVENT_FINISH_USER_SELECT"

}
