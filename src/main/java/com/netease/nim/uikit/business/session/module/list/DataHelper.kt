/*
 * Keeps a process-wide key-value map in a singleton, with generic put, get and remove, plus a
 * Boolean editor flag stored under IS_EDITOR.
 */
package com.netease.nim.uikit.business.session.module.list

object DataHelper {
    const val IS_EDITOR = "IS_EDITOR"
    private val dataMap = mutableMapOf<String, Any?>()
    fun <T> putData(key: String, data: T) {
        dataMap[key] = data
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getData(key: String): T {
        return dataMap[key] as T
    }



    fun removeData(key: String) {
        dataMap.remove(key)
    }


    fun putEditorState(isEditor: Boolean) {
        putData(IS_EDITOR,isEditor)
    }
    fun isEditor():Boolean{
        // A missing key gives null, which is not equal to true, so isEditor() returns false until
        // putEditorState(true) is called.
        return getData<Any>(IS_EDITOR)==true
    }
}
