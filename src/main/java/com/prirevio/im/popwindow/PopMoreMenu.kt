/*
 * Menu entry data: a drawable resource id, label text and a tap action.
 */
package com.prirevio.im.popwindow

open class PopMoreMenu(val menuIcon:Int,val menuText:String, val action: ()->Unit)
