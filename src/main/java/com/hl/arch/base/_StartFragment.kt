package com.hl.arch.base

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment

// The same openings as in FragmentContainerActivity.kt, written with the context or fragment as
// the first argument: startFragment(this, X::class.java, args).

@JvmName("startFragmentFrom")
fun startFragment(context: Context, cls: Class<out Fragment>, args: Bundle? = null) {
    context.startFragment(cls, args)
}

@JvmName("startFragmentFrom")
fun startFragment(fragment: Fragment, cls: Class<out Fragment>, args: Bundle? = null) {
    fragment.requireContext().startFragment(cls, args)
}
