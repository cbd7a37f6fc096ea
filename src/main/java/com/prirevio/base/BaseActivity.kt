/*
 * Base activity that builds its MVP presenter by reflection from the subclass's type argument and
 * listens on the default EventBus for ApiEvent failures. Registration in onCreate and removal in
 * onDestroy are both gated by isUseEventBus. Each failure goes to showApiError, or to
 * InvitePendingReview for the pending-review case, and subclasses override these hooks to change
 * the reaction.
 */
package com.prirevio.base

import android.os.Bundle
import com.hl.arch.mvp.MvpBaseActivity
import com.hl.arch.mvp.MvpBasePresenter
import com.hl.arch.mvp.MvpBaseView
import com.hl.uikit.toast
import com.hl.utils.showShortError
import com.prirevio.repository.network.ApiEvent
import java.lang.reflect.ParameterizedType
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseActivity<P : MvpBasePresenter<out MvpBaseView?>?> : MvpBaseActivity<P>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isUseEventBus()) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isUseEventBus()) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun createPresenter(): P? {
        // Reads the first type argument of the direct superclass, so class X :
        // BaseActivity<XPresenter>() yields XPresenter. If that argument is not a plain Class,
        // null is returned. A presenter without a public no-arg constructor makes getConstructor
        // throw.
        val superclass = javaClass.genericSuperclass
        if (superclass is ParameterizedType) {
            val clazz = superclass.actualTypeArguments.firstOrNull() as? Class<*>
            if (clazz != null) {
                return clazz.getConstructor().newInstance() as P
            }
        }
        return null
    }

    override fun showLoading() {

    }

    override fun dismissLoading() {

    }

    override fun showError(vararg str: String) {

    }

    override fun showEmpty(vararg str: String) {

    }

    /**
     * Read in both onCreate and onDestroy, so an override must return the same value each time.
     */
    protected open fun isUseEventBus(): Boolean = true

    protected open fun InvitePendingReview(msg: String) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onApiError(errorEvent: ApiEvent) = when (errorEvent) {
        ApiEvent.Failed.NoLogin -> {
            showApiError(errorEvent.code, errorEvent.msg)
        }

        ApiEvent.Failed.RefreshToken -> {
            showApiError(errorEvent.code, errorEvent.msg)
        }

        ApiEvent.Failed.Error -> {
            showApiError(errorEvent.code, errorEvent.msg)
        }

        ApiEvent.Failed.NoPermission -> {
            showApiError(errorEvent.code, errorEvent.msg)
        }

        ApiEvent.Failed.NoResource -> {
            showApiError(errorEvent.code, errorEvent.msg)
        }

        ApiEvent.Failed.InvitePendingReview -> {
            InvitePendingReview(errorEvent.msg)
        }

        is ApiEvent.Failed.UnknownError -> {
            showApiError(errorEvent.code, errorEvent.msg)
        }

        else -> {}
    }

    /**
     * For code 401 and message "expired" this shows "401 : expired".
     */
    protected open fun showApiError(errorCode: Int, errorMsg: String) {
        showShortError("$errorCode : $errorMsg")
    }

    protected open fun showToast(msg: String) {
        toast(msg)
    }

}
