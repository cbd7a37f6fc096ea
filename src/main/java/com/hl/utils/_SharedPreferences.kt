package com.hl.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * This app's default preferences file.
 */
fun Context.sharedPreferences(name: String = packageName + "_preferences"): SharedPreferences =
    getSharedPreferences(name, Context.MODE_PRIVATE)

/**
 * Stores [value]: a String as it is, anything else as its JSON.
 */
fun SharedPreferences.Editor.putObject(key: String, value: Any?): SharedPreferences.Editor =
    putString(key, if (value is String) value else GsonUtil.toJson(value))
