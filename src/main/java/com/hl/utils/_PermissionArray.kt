package com.hl.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

// reqPermissions with the permissions given as an array: noPass when refused, pass when granted.

@JvmName("reqPermissionArray")
fun FragmentActivity.reqPermissions(permissions: Array<String>, noPass: () -> Unit = {}, pass: () -> Unit = {}) {
    requestPermissionsOf(this, permissions, noPass, pass)
}

@JvmName("reqPermissionArray")
fun Fragment.reqPermissions(permissions: Array<String>, noPass: () -> Unit = {}, pass: () -> Unit = {}) {
    requestPermissionsOf(requireActivity(), permissions, noPass, pass)
}
