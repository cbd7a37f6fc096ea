/*
 * Builds the about screen: it shows the app version name, renders a tappable service-agreement
 * title that opens a web page, and uploads the log file when the logo is tapped twice.
 * createPresenter and getLayoutId supply the presenter and layout, and initView then wires every
 * view. Because initView reads its views with findViewById, it only works after the layout has
 * been set.
 */
package com.prirevio.hy.app.main.main.mine.about

import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ClickUtils
import com.cg.baseproject.configs.AppConfig
import com.cg.baseproject.utils.StringUtils
import com.hl.arch.web.navigateToWeb
import com.qmuiteam.qmui.util.QMUIPackageHelper
import com.prirevio.hy.R
import com.prirevio.hy.app.main.config.Constant
import com.prirevio.hy.base.BaseActivity
import com.prirevio.hy.common.MyApplication

/**
 * 关于我们
 */
class AboutUsActivity : BaseActivity<AboutUsPresenter>(),
    AboutUsView {

    override fun createPresenter(): AboutUsPresenter {
        return AboutUsPresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_about_us
    }

    /**
     * 获取页面数据
     */
    override fun getData(intent: Intent): Boolean {
        return true
    }

    override fun initView() {
        setTitleString("关于我们")

        //获取当前app的版本名
        var appVerName = QMUIPackageHelper.getAppVersion(this)
        appVerName = StringUtils.nullToEmpty(appVerName)

        // 测试环境显示服务地址
        if (AppConfig.isDebug) {
            // In debug builds the version text also shows the server address. For example, "1.2.0"
            // becomes "1.2.0-测:" followed by AppConfig.BASE_URL.
            appVerName = "$appVerName-测:${AppConfig.BASE_URL}"
        }

        findViewById<TextView>(R.id.about_us_version).text = appVerName

        //协议
        val clickTitle = getString(R.string.app_name) + "用户服务协议"
        // The brackets are only added to the displayed text. clickTitle, without brackets, is
        // reused as the title of the web page.
        val title = "《$clickTitle》"

        val aboutUsAgreement = findViewById<TextView>(R.id.about_us_agreement)
        val builder = SpannableStringBuilder()
        // A tap opens the agreement page built by Constant.getH5Url. updateDrawState sets the link
        // color and underline again each time the span is drawn.
        val colorSonicSilver: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val url = Constant.getH5Url("/xieyi.html")
                navigateToWeb(this@AboutUsActivity, url, clickTitle, true)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = resources.getColor(R.color._2C68FF)
                ds.isUnderlineText = true
            }
        }
        builder.append(title, colorSonicSilver, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // The range 0 to title.length matches the range of the clickable span appended to the
        // empty builder, so the size from R.dimen.sp_14 applies to the whole bracketed title.
        builder.setSpan(
            AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.sp_14)),
            0, title.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        aboutUsAgreement.setText(builder)
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan, and the
        // link would do nothing.
        findViewById<TextView>(R.id.about_us_agreement).movementMethod =
            LinkMovementMethod.getInstance()
        // A fully transparent highlight hides the background color that would otherwise flash
        // while the link is pressed.
        findViewById<TextView>(R.id.about_us_agreement).highlightColor =
            Color.parseColor("#00000000")
        // 连续点击两次logo上传日志文件
        findViewById<ImageView>(R.id.app_logo).setOnClickListener(object :
            ClickUtils.OnMultiClickListener(2, 300L) {
            override fun onBeforeTriggerClick(view: View, triggerCount: Int) {
            }

            override fun onTriggerClick(view: View) {
                // When getInstance() returns null, the safe call skips the upload silently.
                MyApplication.getInstance()?.uploadLogFile()
            }

        })
    }

    override fun execute() {

    }
}
