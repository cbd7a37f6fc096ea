/*
 * Handles the first step of changing the password: it shows the user's masked mobile, requests an
 * SMS code for it, and verifies a fully typed code before opening the second step. Both requests
 * go through ModifyPwdViewModel and are observed with the view lifecycle owner. A successful code
 * request hides the error tip and starts a countdown on the get-code button. A successful
 * verification starts ModifyPwdSecondFragment in a FragmentContainerActivity with the code in its
 * arguments. Server errors come back through onCodeError and appear in the included error tip.
 */
package com.prirevio.hy.app.main.main.setting

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope

import com.hl.arch.base.FragmentContainerActivity
import com.hl.arch.base.startFragment
import com.hl.arch.mvvm.vm.viewModels
import com.hl.uikit.onClick
import com.hl.uikit.visibleOrGone
import com.hl.utils.coverPhoneNo
import com.hl.utils.onceLastObserve
import com.hl.utils.verifyCodeCountDown
import com.prirevio.hy.R
import com.prirevio.hy.app.main.base.BaseFragment
import com.prirevio.hy.app.main.login.entity.CheckParam
import com.prirevio.hy.app.main.login.entity.SmsCodeParam
import com.prirevio.hy.app.main.user.UserMgr
import com.prirevio.hy.app.main.viewmodels.ModifyPwdViewModel
import com.prirevio.hy.databinding.FragmentModifyPwdFirstBinding
import com.prirevio.hy.wigget.CustomCodeView

/**
 * 修改密码第一步：短信验证码验证
 */
class ModifyPwdFirstFragment : BaseFragment<FragmentModifyPwdFirstBinding>() {

    private val viewModel by viewModels<ModifyPwdViewModel>()


    override fun FragmentModifyPwdFirstBinding.onViewCreated(savedInstanceState: Bundle?) {

        // The mobile is read once here and captured by the click lambda, so the code request
        // always uses this value.
        val mobile: String = UserMgr.getInstance().getUserInfo().userMobile
        userPhone.text = mobile.coverPhoneNo()
        customCodeView.setOnVerificationCodeCompleteListener(object : CustomCodeView.OnVerificationCodeCompleteListener {
            override fun verificationCodeComplete(code: String) {
                doVerifyModifyPwdSmsCode(code)
            }

            // Partial input is ignored, so verification fires only from verificationCodeComplete.
            override fun verificationCodeIncomplete(code: String?) {

            }
        })
        pwdSetToGetCode.onClick {
            doGetModifyPwdSmsCode(mobile)
        }
    }

    private fun doVerifyModifyPwdSmsCode(code: String) {
        val smsCodeParam = CheckParam()
        smsCodeParam.smsCode = code
        viewModel.verifyModifyPwdSmsCode(smsCodeParam).onceLastObserve(viewLifecycleOwner) {
            // The verified code travels under "smsCodeKey", and that key string must match what
            // the second step reads.
            requireActivity().startFragment(
                ModifyPwdSecondFragment::class.java,
                FragmentContainerActivity::class.java,
                bundleOf().also { bundle ->
                    bundle.putString("smsCodeKey", code)
                })
        }
    }

    /**
     * 获取修改密码短信验证码
     */
    private fun doGetModifyPwdSmsCode(mobile: String) {
        val smsCodeParam = SmsCodeParam()
        smsCodeParam.userMobile = mobile
        viewModel.getModifyPwdSmsCode(smsCodeParam).onceLastObserve(viewLifecycleOwner) {
            changeErrorTips(true)
            // The safe calls skip the countdown if the binding is already gone; the two strings
            // are the button texts during and after the countdown.
            viewBinding?.pwdSetToGetCode?.verifyCodeCountDown(lifecycleScope, "重新获取(%s)", "重新获取")
        }

    }

    override fun onCodeError(code: Int, msg: String) {
        // Failures from either request land here and show the server message with the tip made
        // visible.
        changeErrorTips(false, msg)
    }

    /**
     * 改变错误提示
     * @param isHide Boolean 是否隐藏tips
     * @param errorMessage String 错误提示消息
     */
    private fun changeErrorTips(isHide: Boolean, errorMessage: String = "") {
        // The flag is inverted for visibility, and the default empty message clears old text; for
        // example, changeErrorTips(true) leaves the tip gone with "" as its text.
        requireView().findViewById<View>(R.id.include_error_tip).visibleOrGone(!isHide)
        requireView().findViewById<TextView>(R.id.error_tip_text).text = errorMessage
    }
}
