/*
 * Shows a company's name and QR code and lets the user save the QR layout as an image file.
 * initView reads an optional Enterprise from the arguments under ENTERPRISE_KEY. requestData reads
 * the enterprise field that initView sets, so it relies on initView running first. requestData
 * asks the presenter for that enterprise's QR, or for enterprise info when no argument was given.
 * The two IMyCompanyView callbacks fill in the name and load the QR image with Glide.
 */
package com.prirevio.hy.app.main.im.addressbook.mycompany

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.hl.uikit.onClick
import com.hl.utils.BitmapUtil
import com.hl.utils.date.getNowDateTimeString
import com.prirevio.base.BaseFragment
import com.prirevio.hy.R
import com.prirevio.hy.app.main.im.network.bean.EnterpriseInfo
import com.prirevio.hy.app.main.im.network.bean.EnterpriseQr
import com.prirevio.repository.bean.Enterprise
import com.cg.baseproject.utils.android.ToastUtils
import kotlinx.coroutines.launch

class MyCompanyFragment : BaseFragment<MyCompanyPresenter>(),
    IMyCompanyView {

    companion object {
        const val ENTERPRISE_KEY = "ENTERPRISE_KEY"
    }

    /**
     * Null when no argument was passed; requestData then calls queryEnterpriseInfo, and the name
     * comes from that result instead.
     */
    private var enterprise: Enterprise? = null

    override fun initView(view: View, savedInstanceState: Bundle?) {
        enterprise = arguments?.getParcelable(ENTERPRISE_KEY)
        // Captures layout_qrcode as it is drawn at click time.
        requireView().findViewById<MaterialButton>(R.id.save_qrcode).onClick {
            val bitmap: Bitmap = ImageUtils.view2Bitmap(
                requireView().findViewById<LinearLayout>(R.id.layout_qrcode)
            )
            // A blank company name falls back to the current date-time string, so the file is
            // never saved as just ".jpg".
            val name: CharSequence = requireView().findViewById<TextView>(R.id.company_name).text.let {
                if (it.isNullOrBlank()) getNowDateTimeString()
                else it
            }
            startSaveImageAsync(bitmap, "$name.jpg")
        }
        // A null name leaves the TextView's text unchanged until queryEnterpriseInfoSuccess sets
        // one.
        enterprise?.let {
            it.name?.also { text ->
                requireView().findViewById<TextView>(R.id.company_name).text = text
            }
        }
    }

    override fun requestData() {
        // also returns the non-null enterprise, so the elvis branch runs only when no enterprise
        // was passed; a null uuid is sent as an empty string.
        enterprise?.also {
            presenter?.getEnterpriseQr(it.uuid ?: "")
        } ?: presenter?.queryEnterpriseInfo()
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_my_company
    }

    override fun queryEnterpriseInfoSuccess(enterpriseQr: EnterpriseInfo) {
        requireView().findViewById<TextView>(R.id.company_name).text = enterpriseQr.enterpriseName
        // Runs in lifecycleScope, so the work is cancelled when the fragment's lifecycle is
        // destroyed.
        lifecycleScope.launch {
            // Pad evenly so the QR code is drawn 516px wide in the middle of the view
            val padding = (requireView().findViewById<ImageView>(R.id.iv_qrcode).width - 516) / 2
            // For example, a 716px-wide view gives 100px of padding on each side; a null QR URL is
            // loaded as an empty string.
            requireView().findViewById<ImageView>(R.id.iv_qrcode)
                .setPadding(padding, padding, padding, padding)
            Glide.with(this@MyCompanyFragment).load(enterpriseQr.enterpriseQrCodeUrl?:"").into(requireView().findViewById<ImageView>(R.id.iv_qrcode))
        }
    }

    override fun queryEnterpriseQrSuccess(enterpriseQr: EnterpriseQr) {
        lifecycleScope.launch {
            // Pad evenly so the QR code is drawn 516px wide in the middle of the view
            val padding = (requireView().findViewById<ImageView>(R.id.iv_qrcode).width - 516) / 2
            requireView().findViewById<ImageView>(R.id.iv_qrcode)
                .setPadding(padding, padding, padding, padding)
            Glide.with(this@MyCompanyFragment).load(enterpriseQr.qrHttPath?:"").into(requireView().findViewById<ImageView>(R.id.iv_qrcode))
        }
    }

    private fun startSaveImageAsync(bitmap: Bitmap, saveName: String) {
        lifecycleScope.launch {
            // The error and success callbacks each show a short toast reporting the outcome of the
            // save.
            BitmapUtil.saveBitmap(
                context = requireContext(),
                bitmap = bitmap,
                name = saveName,
                error = {
                    ToastUtils.showShort("保存企业名片失败")
                },
                success = {
                    ToastUtils.showShort("保存企业名片成功")
                }
            )
        }
    }
}
