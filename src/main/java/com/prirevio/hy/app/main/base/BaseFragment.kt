/*
 * Gives view-binding MVVM fragments a shared way to handle API failures. When a LiveData view
 * model is created and is a BaseViewModel, its failure events are observed and passed to
 * dispatchApiEventFailed. That method sends unknown and coded errors to overridable toast hooks. A
 * lost or expired login first signs out through SettingViewModel and then resets the user and
 * returns to the password login screen.
 */
package com.prirevio.hy.app.main.base

import android.content.Intent
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ActivityUtils
import com.cg.baseproject.utils.android.ToastUtils
import com.hl.arch.api.ApiEvent
import com.hl.arch.mvvm.fragment.ViewBindingMvvmBaseFragment
import com.hl.arch.mvvm.vm.FlowVM
import com.hl.arch.mvvm.vm.LiveDataVM
import com.hl.arch.mvvm.vm.createViewModelLazy
import com.hl.utils.onceLastObserve
import com.hl.utils.showShortError
import com.prirevio.hy.app.main.login.PwdLoginActivity
import com.prirevio.hy.app.main.network.ApiEventFailed
import com.prirevio.hy.app.main.user.UserMgr
import com.prirevio.hy.app.main.viewmodels.SettingViewModel

abstract class BaseFragment<VB : ViewBinding> : ViewBindingMvvmBaseFragment<VB>() {
    override fun onFlowVMCreated(flowVM: FlowVM) {
    }

    override fun onLiveDataVMCreated(liveDataVM: LiveDataVM) {
        (liveDataVM as? BaseViewModel)?.apiEventFailedLiveData?.onceLastObserve(viewLifecycleOwner) {
            dispatchApiEventFailed(it)
        }
    }

    override fun onShowError(throwable: Throwable) {
        // Falls back to a fixed message when the throwable carries none.
        showShortError(throwable.message ?: "未知异常")
    }

    /**
     * 分发接口错误
     */
    protected open fun dispatchApiEventFailed(event: ApiEvent.Failed) {
        when (event) {
            is ApiEvent.Failed.UnknownError -> onUnknownError(event.code, event.msg)
            else -> when (event as ApiEventFailed) {
                ApiEventFailed.NoLogin,
                ApiEventFailed.RefreshToken -> {
                    // Scoped to this fragment's own viewModelStore and created only when first
                    // read on the loginOut call below.
                    val settingViewModel: SettingViewModel by createViewModelLazy(
                        SettingViewModel::class,
                        { viewModelStore },
                        null
                    )
                    // The toast and the local logout wait until loginOut emits, observed with the
                    // fragment's lifecycle.
                    settingViewModel.loginOut().onceLastObserve(this) {
                        toastShort("登陆失效，请重新登陆~")
                        doLogout()
                    }
                }

                ApiEventFailed.Error -> onCodeError(event.code, event.msg)
                ApiEventFailed.FrequentOperation -> onCodeError(event.code, event.msg)
                ApiEventFailed.NoPermission -> onCodeError(event.code, event.msg)
                ApiEventFailed.NoProjectPermission -> onCodeError(event.code, event.msg)
                ApiEventFailed.NoResource -> onCodeError(event.code, event.msg)
                ApiEventFailed.ParamError -> onCodeError(event.code, event.msg)
            }
        }
    }

    /**
     * 登出
     */
    protected fun doLogout() {
        // The login flag and stored user info are cleared before the login screen is opened and
        // every activity is finished.
        UserMgr.getInstance().setIsLogin(false)
        UserMgr.getInstance().clearUserInfo()
        requireContext().run {
            startActivity(Intent(this, PwdLoginActivity::class.java))
            ActivityUtils.finishAllActivities()
        }
    }

    /**
     * The default ignores the code and only toasts the message.
     */
    protected open fun onCodeError(code: Int, msg: String) {
        ToastUtils.showShort(msg)
    }

    /**
     * By default unknown errors are shown the same way as coded errors.
     */
    protected open fun onUnknownError(code: Int, msg: String) {
        onCodeError(code, msg)
    }

    fun toastShort(msg: String) {
        ToastUtils.showShort(msg)
    }

    protected fun toastLong(msg: String) {
        ToastUtils.showLong(msg)
    }

}
