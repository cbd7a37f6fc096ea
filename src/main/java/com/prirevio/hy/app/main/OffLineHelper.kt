/*
 * Tracks which data parts still have records waiting to upload, stored as a JSON array of strings
 * under one shared-preferences key. update reads the stored set, adds or removes a part key,
 * writes the set back and logs the reminder that checkUpdate builds from the same stored value.
 * Callers use the lazily created instance, which is created without locking.
 */
package com.prirevio.hy.app.main

import android.content.Context
import com.elvishew.xlog.XLog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.prirevio.hy.common.MyApplication

class OffLineHelper {
    fun update(partKey: String, isUpload: Boolean) {
        var jsonStr = getOffLineSp() ?: ""
        // LinkedHashSet keeps insertion order, so elementAt(0) returns the earliest added key, and
        // adding an existing key still leaves one copy.
        val saveSet: MutableSet<String> = LinkedHashSet()
        if (jsonStr.isNotEmpty()) {
            val saveSetNew: Set<String> = Gson().fromJson(jsonStr, object : TypeToken<Set<String>>() {}.type)
            saveSet.addAll(saveSetNew)
        }

        // 是否需要上传
        if (isUpload) {
            saveSet.add(partKey)
            XLog.d("【$partKey】数据库存在待上传数据")
        } else {
            saveSet.remove(partKey)
            XLog.d("【$partKey】数据库没有待上传数据，清除待上传标识")
        }

        jsonStr ="${Gson().toJson(saveSet)}"
        setOffLineSp(jsonStr)
        XLog.d("【$partKey】离线数据检查：${getOffLineSp()}")
        XLog.d(checkUpdate())
    }

    fun checkUpdate():String?{
        var jsonStr = getOffLineSp() ?: ""
        val saveSet: MutableSet<String> = LinkedHashSet()
        if (jsonStr.isNotEmpty()) {
            val saveSetNew: Set<String> = Gson().fromJson(jsonStr, object : TypeToken<Set<String>>() {}.type)
            saveSet.addAll(saveSetNew)
        }

        if(saveSet.isEmpty()){
            return null
        }else{
            // With one pending part the message names it; with two or more it gives a generic
            // reminder; with none it returns null.
            return if(saveSet.size ==1){
                "辛苦啦!您还有${saveSet.elementAt(0)}数据尚未上传，请及时上传哦"
            }else{
                "辛苦啦!您还有数据尚未上传，请及时上传哦"
            }
        }
    }

    private fun setOffLineSp(value: String):Boolean {
        val sp = MyApplication.getInstance()?.baseContext?.getSharedPreferences(SP_OFFLINE_DATA, Context.MODE_MULTI_PROCESS)
        // commit writes synchronously and returns its success; a missing application or context
        // yields false.
        return sp?.edit()?.run {
            putString(SP_OFFLINE_KEY, value)
            commit()
        }?:false
    }

    fun getOffLineSp(defaultValue: Any? = null):String? {
        val sp = MyApplication.getInstance()?.baseContext?.getSharedPreferences(SP_OFFLINE_DATA, Context.MODE_MULTI_PROCESS)
        // Without a preferences object this returns an empty string instead of defaultValue, which
        // callers read as an empty set.
        return if (sp != null) sp.getString(SP_OFFLINE_KEY, defaultValue as String?) else ""
    }

    companion object {
        const val SP_OFFLINE_DATA: String = "SP_OFFLINE_DATA"
        const val SP_OFFLINE_KEY: String = "SP_OFFLINE_KEY"
        @get:JvmName("instanceOf")
        val instance: OffLineHelper by lazy(LazyThreadSafetyMode.NONE) { OffLineHelper() }
        @JvmStatic fun getInstance(): OffLineHelper = instance
    }
}
