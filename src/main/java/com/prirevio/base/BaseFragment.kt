/*
 * Fragment counterpart of the activity base. It creates the presenter by reflection, subscribes to
 * the default EventBus between onCreate and onDestroy when isUseEventBus is true, and turns
 * ApiEvent failures into error messages or the InvitePendingReview hook. Unlike the activity, the
 * presenter lookup first walks up the class chain, so deeper subclasses still find the type
 * argument.
 */
package com.prirevio.base

import android.os.Bundle
import com.hl.arch.mvp.MvpBaseFragment
import com.hl.arch.mvp.MvpBasePresenter
import com.hl.arch.mvp.MvpBaseView
import com.hl.uikit.toast
import com.hl.utils.showShortError
import com.prirevio.repository.network.ApiEvent
import java.lang.reflect.ParameterizedType
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseFragment<Presenter : MvpBasePresenter<out MvpBaseView?>?> : MvpBaseFragment<Presenter>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must match the check in onDestroy so each register is paired with an unregister.
        if (isUseEventBus) {
            EventBus.getDefault().register(this)
        }
    }

    override fun showEmpty(vararg str: String) {

    }

    override fun showLoading() {

    }

    override fun showError(vararg str: String) {

    }

    override fun dismissLoading() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isUseEventBus) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Overriding this to false skips both register and unregister.
     */
    protected open val isUseEventBus: Boolean get() = true

    override fun createPresenter(): Presenter? {
        //使用循环向上转型, 获取对象的泛型类型
        var tempClass: Class<*> = javaClass
        // Stops at the class whose direct parent is BaseFragment. For A : B and B :
        // BaseFragment<XPresenter>(), tempClass moves from A to B, whose generic superclass
        // carries XPresenter.
        while (tempClass.superclass != BaseFragment::class.java) {
            tempClass = tempClass.superclass
        }

        val superclass = tempClass.genericSuperclass
        if (superclass is ParameterizedType) {
            // A type variable or parameterized argument is not a Class, so the cast gives null and
            // no presenter is made. A presenter lacking a public no-arg constructor makes
            // getConstructor throw.
            val clazz = superclass.actualTypeArguments.firstOrNull() as? Class<*>
            if (clazz != null) {
                return clazz.getConstructor().newInstance() as Presenter?
            }
        }
        return null
    }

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

    protected open fun showApiError(errorCode: Int, errorMsg: String) {
        showShortError("$errorCode : $errorMsg")
    }

    protected open fun showToast(msg: String) {
        toast(msg)
    }
}
