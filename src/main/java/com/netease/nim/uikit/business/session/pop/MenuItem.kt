/*
 * Defines the fixed set of bubble-menu entries. Each entry pairs a drawable icon and a Chinese
 * label with an action supplied by the caller, which BubbleAttachPop runs when the entry is
 * tapped.
 */
package com.netease.nim.uikit.business.session.pop

import androidx.annotation.DrawableRes
import com.netease.nim.uikit.R

/**
 * The class is sealed, so only the nested subclasses below exist. Each subclass fixes its icon and
 * text, and only the action differs from one instance to another.
 */
sealed class MenuItem(@DrawableRes val menuIcon:Int,val menuText:String,val action:()->Unit){
    class Copy(action:()->Unit):MenuItem(R.drawable.ic_bubble_copy,"复制",action)
    class Forward(action:()->Unit) :MenuItem(R.drawable.ic_bubble_forward,"转发",action)
    class Collect(action:()->Unit):MenuItem(R.drawable.ic_bubble_collect,"收藏",action)
    class Revoke(action:()->Unit) :MenuItem(R.drawable.ic_bubble_withdraw,"撤回",action)
    class MultipleChoice(action:()->Unit):MenuItem(R.drawable.ic_bubble_choice,"多选",action)
    class Quote(action:()->Unit):MenuItem(R.drawable.ic_bubble_quote,"引用",action)
    class Delete(action:()->Unit):MenuItem(R.drawable.ic_bubble_delete,"删除",action)
    class NetworkDisk(action:()->Unit):MenuItem(R.drawable.ic_bubble_save_to_network_disk,"存到网盘",action)
}
