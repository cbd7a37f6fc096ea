/*
 * Hosts one fragment in a FrameLayout container. createIntent and the startFragment extensions put
 * the fragment's class name and arguments into the intent, and the first onCreate adds that
 * fragment. The activity is pushed onto ActivityStackManager in onCreate and popped in onDestroy.
 * Back presses go to the hosted fragment when it is one of the three types that handle back.
 */
package com.hl.arch.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.cg.baseproject.manager.ActivityStackManager
import com.hl.arch.R
import com.hl.arch.mvp.MvpBaseFragment
import com.hl.arch.mvvm.fragment.ViewBindingMvvmBaseFragment
import com.hl.arch.web.WebViewFragment

/**
 * An activity that shows one fragment, named by class in its intent, with the arguments given.
 * The fragment is added under its class's simple name as tag, so it can be found again by
 * `findFragmentByTag("CreateTeamFragment")`.
 */
open class FragmentContainerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityStackManager.getActivityStackManager().pushActivity(this) // the page's payFinished closes the top one
        // The fixed id lets both the add and findFragmentById in onBackPressed reach the same
        // container.
        val container = FrameLayout(this).apply { id = R.id.container }
        setContentView(container)
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            val className = intent.getStringExtra(EXTRA_FRAGMENT_CLASS)
            if (className == null) {
                // Without a class name there is nothing to show, so the activity closes.
                finish()
                return
            }
            // The FragmentFactory needs a class with a no-argument constructor; an unknown or
            // unloadable name throws.
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, className)
            fragment.arguments = intent.getBundleExtra(EXTRA_FRAGMENT_ARGS)
            // commitNow adds the fragment at once, so it is in place before onCreate returns.
            supportFragmentManager.beginTransaction()
                .add(R.id.container, fragment, fragment.javaClass.simpleName)
                .commitNow()
        }
    }

    override fun onDestroy() {
        ActivityStackManager.getActivityStackManager().popActivity(this)
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Only the fragment in the container is asked; a fragment of any other type gets the
        // default back behaviour.
        when (val fragment = supportFragmentManager.findFragmentById(R.id.container)) {
            is MvpBaseFragment<*> -> fragment.onBackPressed()
            is ViewBindingMvvmBaseFragment<*> -> fragment.onBackPressed()
            is WebViewFragment -> fragment.onBackPressed()
            else -> super.onBackPressed()
        }
    }

    companion object {
        const val EXTRA_FRAGMENT_CLASS = "com.hl.arch.FRAGMENT_CLASS"
        const val EXTRA_FRAGMENT_ARGS = "com.hl.arch.FRAGMENT_ARGS"

        /**
         * A context that is not an activity has no task to start in, so the new-task flag is
         * added. containerActivity lets a subclass host the fragment.
         */
        fun createIntent(
            context: Context,
            cls: Class<out Fragment>,
            args: Bundle?,
            containerActivity: Class<out FragmentContainerActivity> = FragmentContainerActivity::class.java
        ): Intent = Intent(context, containerActivity)
            .putExtra(EXTRA_FRAGMENT_CLASS, cls.name)
            .putExtra(EXTRA_FRAGMENT_ARGS, args)
            .apply { if (context !is android.app.Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
    }
}

/**
 * Opens [cls] in a [FragmentContainerActivity] with [args] as its arguments.
 */
fun Context.startFragment(cls: Class<out Fragment>, args: Bundle? = null) {
    startActivity(FragmentContainerActivity.createIntent(this, cls, args))
}

/**
 * Opens [cls] in the given container activity (a [FragmentContainerActivity] or subclass).
 */
fun Context.startFragment(
    cls: Class<out Fragment>,
    containerActivity: Class<out FragmentContainerActivity>,
    args: Bundle? = null
) {
    startActivity(FragmentContainerActivity.createIntent(this, cls, args, containerActivity))
}

fun Fragment.startFragment(cls: Class<out Fragment>, args: Bundle? = null) {
    requireContext().startFragment(cls, args)
}

/**
 * Reified T lets callers write startFragment<SomeFragment>() without passing the class.
 */
inline fun <reified T : Fragment> Fragment.startFragment(args: Bundle? = null) {
    requireContext().startFragment(T::class.java, args)
}

inline fun <reified T : Fragment> Context.startFragment(args: Bundle? = null) {
    startFragment(T::class.java, args)
}
