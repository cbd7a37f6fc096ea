package com.cg.baseproject.utils.android;

import android.content.Context;
import android.content.SharedPreferences;

import com.cg.baseproject.BaseApplication;

/**
 * Reads and writes single values in a named SharedPreferences file. The type of the value (or
 * of the default, when reading) picks the typed getter/setter: String, Integer, Boolean, Float
 * or Long; anything else is stored as its toString().
 */
public class SharedPreferencesUtils {

    private static SharedPreferences prefs(String fileName) {
        return BaseApplication.getContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    /**
     * @return true when the value was written
     */
    public static boolean setParam(String fileName, String key, Object object) {
        SharedPreferences.Editor editor = prefs(fileName).edit();
        if (object == null) {
            editor.remove(key);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            editor.putString(key, object.toString());
        }
        return editor.commit();
    }

    /**
     * The stored value, or defaultObject when there is none (or it was stored with another type).
     */
    public static Object getParam(String fileName, String key, Object defaultObject) {
        SharedPreferences sp = prefs(fileName);
        try {
            if (defaultObject instanceof Integer) {
                return sp.getInt(key, (Integer) defaultObject);
            } else if (defaultObject instanceof Boolean) {
                return sp.getBoolean(key, (Boolean) defaultObject);
            } else if (defaultObject instanceof Float) {
                return sp.getFloat(key, (Float) defaultObject);
            } else if (defaultObject instanceof Long) {
                return sp.getLong(key, (Long) defaultObject);
            } else {
                return sp.getString(key, defaultObject == null ? null : defaultObject.toString());
            }
        } catch (ClassCastException e) {
            return defaultObject;
        }
    }
}
