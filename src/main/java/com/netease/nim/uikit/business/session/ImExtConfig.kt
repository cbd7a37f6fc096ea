/*
 * Holds process-wide IM extension values in one shared map, storing the app type under a fixed
 * key.
 */
package com.netease.nim.uikit.business.session

object ImExtConfig {

    private val extMap = HashMap<String, Any>()


    private const val IM_APP_TYPE_KEY = "APPTYPE"


    /**
     * 设置APP类型:type
     */
    @JvmStatic
    fun setImAppType(imAppType: String) {
        extMap[IM_APP_TYPE_KEY] = imAppType
    }

    /**
     * IM APP type
     */
    @JvmStatic
    fun getImType(): String {
        val appType = extMap[IM_APP_TYPE_KEY]
        // Returns an empty string until setImAppType runs, or when the stored value isn't a
        // String.
        return if (appType is String) {
            appType
        } else {
            ""
        }
    }

    @JvmStatic
    fun getImExt(): Map<String, Any> {
        // Hands out the backing map itself, so later setImAppType calls show through it.
        return extMap
    }


    private const val IM_APP_H5_PATH = "IM_APP_H5_PATH"


}
