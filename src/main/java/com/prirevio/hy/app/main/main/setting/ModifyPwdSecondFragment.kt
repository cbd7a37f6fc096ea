/*
 * Second step of a password change: the user types a new password twice, and the complete button
 * turns on only when both entries match and are non-empty, while a mismatch shows an error tip. On
 * view creation the fragment asks for an RSA public key and reads the SMS code from its arguments.
 * Submitting encrypts the second entry with that key and sends it, with the code, through the
 * password view model. A successful reply closes the screens above MainActivity, and onCodeError
 * shows its message in the same tip area.
 */
package com.prirevio.hy.app.main.main.setting

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.hl.arch.mvvm.vm.viewModels
import com.hl.uikit.onClick
import com.hl.uikit.visibleOrGone
import com.hl.utils.attachDisplayPWCompoundButton
import com.hl.utils.dpInt
import com.hl.utils.encodeToRSA
import com.hl.utils.onceLastObserve
import com.hl.utils.showShortToast
import com.hl.utils.text2String
import com.prirevio.hy.R
import com.prirevio.hy.app.main.base.BaseFragment
import com.prirevio.hy.app.main.main.MainActivity
import com.prirevio.hy.app.main.network.bean.ModifyPwdParam
import com.prirevio.hy.app.main.viewmodels.ModifyPwdViewModel
import com.prirevio.hy.app.main.viewmodels.RsaViewModel
import com.prirevio.hy.databinding.FragmentModifyPwdSecondBinding

class ModifyPwdSecondFragment : BaseFragment<FragmentModifyPwdSecondBinding>() {


    /**
     * Null when no arguments or no value under SMS_CODE_KEY are given; passed on to ModifyPwdParam
     * unchanged.
     */
    private var smsCode: String? = null
    /**
     * Filled in asynchronously by the RSA view model; doModifyPwd refuses to submit while it is
     * null or empty.
     */
    private var publicKey: String? = null


    //RSA公钥
    private val rsaViewModel by viewModels<RsaViewModel>()

    //修改密码
    private val viewModel by viewModels<ModifyPwdViewModel>()


    override fun FragmentModifyPwdSecondBinding.onViewCreated(savedInstanceState: Bundle?) {
        val binding = this

        rsaViewModel
            .getRsaPublicKey()
            .onceLastObserve(viewLifecycleOwner) {
                publicKey = it
            }

        smsCode = arguments?.getString(SMS_CODE_KEY)

        // Both fields re-run notify2CommitEnable after every edit, so the button state and the tip
        // always reflect the current pair of entries.
        binding.stepTwoInputPwd.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                notify2CommitEnable()
            }

            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                text: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })

        binding.stepTwoInputPwdAgain.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                notify2CommitEnable()
            }

            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                text: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })

        ClickUtils.expandClickArea(
            binding.stepTwoInputPwd, 10.dpInt
        )

        ClickUtils.expandClickArea(
            binding.stepTwoInputPwdAgain, 10.dpInt
        )

        binding.stepTwoInputPwd.attachDisplayPWCompoundButton(binding.stepTwoPwdShow)

        binding.stepTwoInputPwdAgain.attachDisplayPWCompoundButton(binding.stepTwoPwdAgainShow)

        binding.stepTwoComplete.onClick {
            // Sends the second entry; the button is only enabled when both entries are equal, so
            // either field gives the same value.
            doModifyPwd(binding.stepTwoInputPwdAgain.text2String())
        }
    }

    private fun notify2CommitEnable() {
        val isEnable = isCanCommit()
        viewBinding?.stepTwoComplete?.isEnabled = isEnable

        // The tip shows only for two differing non-empty entries, e.g. "abc" and "" keeps the tip
        // hidden but the button disabled.
        changeErrorTips(!isDisPlayError(), "两次密码不一致")
    }

    private fun changeErrorTips(isHide: Boolean, errorMessage: String = "") {
        // Looks the tip views up in the inflated layout, so this needs an attached view.
        val container = requireView().findViewById<LinearLayout>(R.id.include_error_tip)
        container.visibleOrGone(!isHide)
        requireView().findViewById<TextView>(R.id.error_tip_text).text = errorMessage
    }

    private fun isCanCommit(): Boolean {
        val pwd = viewBinding?.stepTwoInputPwd?.text2String()
        val pwdAgain = viewBinding?.stepTwoInputPwdAgain?.text2String()
        // Equal and both non-empty; for "abc" and "abc" this is true, for "" and "" false.
        return pwd == pwdAgain && pwd!!.isNotEmpty() && pwdAgain!!.isNotEmpty()
    }

    //展示错误UI
    private fun isDisPlayError(): Boolean {
        val pwd = viewBinding?.stepTwoInputPwd?.text2String()
        val pwdAgain = viewBinding?.stepTwoInputPwdAgain?.text2String()
        return pwd != pwdAgain && pwd!!.isNotEmpty() && pwdAgain!!.isNotEmpty()
    }

    //修改密码
    fun doModifyPwd(pwd: String) {
        // Without a key nothing is sent: the key is requested again and the user has to tap
        // complete once more.
        if (publicKey.isNullOrEmpty()) {
            showShortToast("获取RSA公钥出错，请重试")
            rsaViewModel.getRsaPublicKey().onceLastObserve(viewLifecycleOwner) { publicKey = it }
            return
        }
        val param = ModifyPwdParam(
            smsCode,
            pwd.encodeToRSA(publicKey)
        )
        viewModel.modifyPwd(param)
            .onceLastObserve(viewLifecycleOwner) {
                // Passing false keeps MainActivity itself open and finishes the activities stacked
                // above it.
                ActivityUtils.finishToActivity(MainActivity::class.java, false)
            }
    }

    override fun onCodeError(code: Int, msg: String) {
        // Reuses the mismatch tip area to show the error message from the response.
        changeErrorTips(false, msg)
    }

    companion object {
        /**
         * Argument key under which the caller passes the SMS code read in onViewCreated.
         */
        const val SMS_CODE_KEY = "smsCodeKey"
    }

}
