/*
 * Integer tag constants, numbered 10001 through 10006, held in the interface's companion so
 * callers can use them without any instance.
 */
package com.prirevio.im.chatsetting.event

interface EventBusTag {
    companion object{
        //刷新群聊设置界面
        const val REFRESH_GROUP_CHAT_SETTING = 10001
        //退出群聊
        const val EXIT_GROUP_CHAT_SETTING = 10002
        //删除群聊成员
        const val DELETE_MEMBER_SUCCESS = 10003
        //群主转让
        const val GROUP_LEADER_ASSIGNMENT = 10004
        //群管理者编辑
        const val EDITOR_GROUP_MANAGER = 10005

        /**
         * Has no description, but like the others its number must stay distinct from every other
         * tag here.
         */
        const val  REFRESH_GROUP_MEMBER = 10006
    }
}
