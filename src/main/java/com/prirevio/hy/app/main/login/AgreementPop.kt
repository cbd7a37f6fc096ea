/*
 * Shows a centered popup with a consent message about the agreement. The agreement title in the
 * message is a tappable link that opens a web page for the URL set beforehand. The two buttons
 * tell the observer "agree" or "disagree" and then close the popup. setAgreementUrl and
 * setObserver return the popup so calls can be chained. Their values are read only when the link
 * or a button is tapped. onCreate builds the message from the app name resource.
 */
package com.prirevio.hy.app.main.login

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.hl.arch.web.navigateToWeb
import com.lxj.xpopup.core.CenterPopupView
import com.prirevio.hy.R

/**
 * - 用户协议和隐私协议的PopupWindow
 *
 */
internal class AgreementPop(context: Context) : CenterPopupView(context) {


    private var agreementUrl: String? = null
    private var observer: OnAgreementPopObserver? = null

    override fun onCreate() {
        super.onCreate()

        val agreementContent = findViewById<TextView>(R.id.agreement_content)
        val agreementDisagree = findViewById<TextView>(R.id.agreement_disagree)
        val agreementAgree = findViewById<TextView>(R.id.agreement_agree)

        // The same title is used in the link text and as the web page's title, so the two always
        // match.
        val title = resources.getString(R.string.app_name) + "用户服务协议"

        val builder = SpannableStringBuilder()
        builder.append(
            "欢迎使用“" + resources.getString(R.string.app_name) +
                    "APP”，我们非常重视用户的个人信息和隐私保护，在您使用本APP之前，请您仔细阅读"
        )
        // append returns the builder itself, so setSpan applies to the whole text. The range
        // starts at length minus title length minus 2, which covers the title plus the two
        // book-title marks just added. For example, a 10-character title sizes only the last 12
        // characters.
        builder.append("《$title》", object : ClickableSpan() {
            override fun onClick(widget: View) {
                // If no URL was set, an empty string is passed.
                navigateToWeb(this@AgreementPop, agreementUrl ?: "", title, true)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color.text_color_3D80FC)
                ds.isUnderlineText = false
            }
        }, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE).setSpan(//setting spanText size
            AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.sp_14)),
            builder.length - title.length - 2, builder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        builder.append("，我们将按照您同意的条款使用您的个人信息，以便为您提供服务。")

        agreementContent.text = builder
        agreementContent.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight keeps the link from showing a colored flash when tapped.
        agreementContent.highlightColor = Color.parseColor("#00000000")

        agreementDisagree.setOnClickListener {
            // The observer is told before the popup is dismissed. With no observer set, the button
            // only closes the popup.
            observer?.onDisagree()
            dismiss()
        }
        agreementAgree.setOnClickListener {
            observer?.onAgree()
            dismiss()
        }
    }

    /**
     * @param agreementUrl 用户协议链接
     */
    fun setAgreementUrl(agreementUrl: String): AgreementPop {
        this.agreementUrl = agreementUrl
        return this
    }

    fun setObserver(observer: OnAgreementPopObserver): AgreementPop {
        this.observer = observer
        return this
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_agreement
    }

    interface OnAgreementPopObserver {

        fun onAgree()

        fun onDisagree()
    }
}
