/*
 * Serializable pairing of an extension kind with its data string.
 */
package com.netease.nim.uikit.api.model

import java.io.Serializable

data class SessionExtendsInfo(val sessionExtendsType:SessionExtendsType, val data:String):Serializable{
}
