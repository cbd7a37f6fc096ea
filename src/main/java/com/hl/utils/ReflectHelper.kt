/*
 * Looks a field up by name in cls, then in each superclass in turn, makes it accessible and gives
 * its value, or null if no class declares it.
 */
package com.hl.utils

/**
 * Reads fields of [cls] (or its superclasses), private ones included.
 */
class ReflectHelper(private val cls: Class<*>) {
    fun getFiledValue(obj: Any?, name: String): Any? {
        var type: Class<*>? = cls
        while (type != null) {
            try {
                val field = type.getDeclaredField(name)
                field.isAccessible = true
                return field.get(obj)
            } catch (e: NoSuchFieldException) {
                type = type.superclass
            }
        }
        return null
    }
}
