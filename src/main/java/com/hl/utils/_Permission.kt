package com.hl.utils

import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Asks for [permissions]; [onSuccess] runs when all are granted (at once if they already are),
 * [onFail] when any is refused.
 */
fun FragmentActivity.reqPermissions(vararg permissions: String, onFail: () -> Unit = {}, onSuccess: () -> Unit = {}) {
    requestPermissionsOf(this, permissions, onFail, onSuccess)
}

fun Fragment.reqPermissions(vararg permissions: String, onFail: () -> Unit = {}, onSuccess: () -> Unit = {}) {
    requestPermissionsOf(requireActivity(), permissions, onFail, onSuccess)
}

internal fun requestPermissionsOf(activity: FragmentActivity, permissions: Array<out String>, onFail: () -> Unit, onSuccess: () -> Unit) {
    val missing = permissions.filter {
        ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
    }
    if (missing.isEmpty()) {
        onSuccess()
        return
    }
    // A one-off launcher from the activity's registry, removed once it answered.
    val key = "com.hl.utils.reqPermissions#" + System.nanoTime()
    var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
    launcher = activity.activityResultRegistry.register(key, ActivityResultContracts.RequestMultiplePermissions()) { result ->
        launcher?.unregister()
        if (result.isNotEmpty() && result.values.all { it }) onSuccess() else onFail()
    }
    launcher.launch(missing.toTypedArray())
}
