package com.hl.arch.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.hl.arch.mvp.MvpBaseFragment

/**
 * Plain activity base without a presenter: sets [getLayoutResId] as the content and calls
 * [onViewCreated]. Back is offered first to a hosted MVP fragment.
 */
abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutResId())
        onViewCreated(savedInstanceState)
    }

    abstract fun getLayoutResId(): Int

    open fun onViewCreated(savedInstanceState: Bundle?) {
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.fragments.lastOrNull { it.isAdded && !it.isHidden && it is MvpBaseFragment<*> }
        if (fragment is MvpBaseFragment<*>) {
            fragment.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }
}
