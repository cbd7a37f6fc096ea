/*
 * Defines a closed set of singleton chat-UI events, each carrying a readable description, covering
 * keyboard visibility, pinning recent contacts, and multi-selecting, forwarding or cancelling
 * messages.
 */
package com.netease.nim.uikit.business

sealed class BusEvent(val desc: String) {

    /**
     * 输入法展开事件
     */
    object ImShowKeyboardEvent : BusEvent("聊天页面展开输入法")

    /**
     * 收起输入法
     */
    object ImHideBottom : BusEvent("聊天页面收起输入法")


    object RecentContactTopChange : BusEvent("最近联系人置顶改变")


    object ImMessageCancel : BusEvent("取消按钮隐藏")

    object ImMessageForward : BusEvent("消息转发")
    object ImMessageChoice : BusEvent("消息多选")

    object ImMessageForwardSuccess : BusEvent("转发成功")
}
