package com.hl.utils

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Puts a new [cls] with [args] into the container [containerId], tagged [tag] (its class's simple
 * name by default).
 */
fun FragmentActivity.replaceFragment(containerId: Int, cls: Class<out Fragment>, tag: String? = null, args: Bundle? = null) {
    val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, cls.name)
    fragment.arguments = args
    supportFragmentManager.beginTransaction()
        .replace(containerId, fragment, tag ?: cls.simpleName)
        .commit()
}
