/*
 * Builds an H5 page in code and connects it to native handlers. onCreateView lays out a vertical
 * column of title bar, thin progress bar and bridge web view, driven by the WebViewFragmentArgs
 * bundle. onViewCreated registers the project's handlers, the "shareToMore" handler and a
 * broadcast receiver, then loads the url. Native screens answer a waiting page callback by
 * broadcasting ACTION_CALL_BACK with the key the callback was stored under. The receiver looks
 * that key up through JsBridgeHelper and replies success or failure. onDestroyView unregisters the
 * receiver and destroys the web view.
 */
package com.hl.arch.web

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.hl.arch.R
import com.hl.arch.base.startFragment
import com.hl.arch.web.bean.NotifyCallBackFunctionData
import com.hl.arch.web.helpers.JsBridgeHelper
import com.hl.arch.web.helpers.onFail
import com.hl.arch.web.helpers.onSuccess
import com.hl.arch.web.sdk.ISdk
import com.hl.uikit.UIKitToolbar
import com.hl.utils.activityResult.ActivityResultHelper
import com.hl.utils.GsonUtil
import com.hl.utils.activityResult.OnActivityResult
import com.netease.nim.demo.session.extension.attachment.LinkShare

/**
 * An H5 page: an optional title bar, a load progress bar and a bridge web view whose handlers
 * come from the app's [com.hl.arch.web.sdk.ISdkImplProvider], and its own "shareToMore". Back goes
 * back in the page's history first. Arguments: [WebViewFragmentArgs].
 */
open class WebViewFragment : Fragment() {

    private val activityResultHelper = ActivityResultHelper(this)

    protected var bridgeWebView: BridgeWebView? = null
        private set
    private var toolbar: UIKitToolbar? = null
    private var progressBar: ProgressBar? = null
    private var sdk: ISdk? = null

    /**
     * Answers a page callback stored in JsBridgeHelper: the broadcast names the key, and the
     * stored function is taken under it. A NotifyCallBackFunctionData with success true replies
     * success, while a missing or differently typed payload replies failure. Broadcasts with no
     * key, or whose key has no stored callback, are dropped.
     */
    private val callBackReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val key = intent?.getStringExtra(ACTION_CALL_BACK_FUNCTION_KEY) ?: return
            val function = JsBridgeHelper.takeCallBack(key) ?: return
            val data = intent.getSerializableExtra(ACTION_CALL_BACK_DATA_KEY) as? NotifyCallBackFunctionData
            if (data?.success == true) onSuccess(function, data.msg) else onFail(function, data?.msg)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        // Missing arguments give an empty url and a shown title bar, following fromBundle's
        // defaults.
        val args = WebViewFragmentArgs.fromBundle(arguments)
        val root = LinearLayout(context).apply {
            id = R.id.relLayoutBase
            orientation = LinearLayout.VERTICAL
        }
        toolbar = UIKitToolbar(context).apply {
            id = R.id.toolbar_layout
            title = args.title
            visibility = if (args.isNeedTitle) View.VISIBLE else View.GONE
            setNavigationOnClickListener { onBackPressed() }
        }
        root.addView(toolbar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply {
            id = R.id.progress_webView
            max = 100
        }
        // The bar is two density-independent pixels high, so at density 3.0 it is 6 px.
        root.addView(progressBar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (2 * resources.displayMetrics.density).toInt()))
        val webView = BridgeWebView(context).apply { id = R.id.fraLayoutContent }
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // The provider's extra user agent is appended after a space to the web view's default; a
        // null or empty value leaves the default untouched.
        JsBridgeHelper.sdkImplProvider?.provideUserAgent()?.takeIf { it.isNotEmpty() }?.let {
            webView.settings.userAgentString = webView.settings.userAgentString + " " + it
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                progressBar?.progress = newProgress
                // The bar is hidden once loading reaches 100 and shown again while a later load is
                // under way.
                progressBar?.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                // A fixed title from the arguments wins; only when there is none does the page's
                // own title replace the bar's.
                if (args.title.isNullOrEmpty()) toolbar?.title = title
            }
        }
        // Height 0 with weight 1 lets the web view take all the space left below the bar and the
        // progress line.
        root.addView(webView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        bridgeWebView = webView
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val webView = bridgeWebView ?: return
        // The project's ISdk is built around this fragment and web view, then its handlers are
        // registered. With no provider, sdk stays null and only shareToMore is registered.
        sdk = JsBridgeHelper.sdkImplProvider?.provideProjectSdkImpl(this, webView)?.also(::registerSdkHandlers)
        webView.registerHandler("shareToMore") { data, function -> shareToMore(data, function) }
        val filter = IntentFilter(ACTION_CALL_BACK)
        // RECEIVER_NOT_EXPORTED exists from API 33 on; earlier platforms use the two-argument
        // form.
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            requireContext().registerReceiver(callBackReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            requireContext().registerReceiver(callBackReceiver, filter)
        }
        val url = WebViewFragmentArgs.fromBundle(arguments).url
        // An empty url loads nothing; a caller can load a page later through loadUrl.
        if (url.isNotEmpty()) loadUrl(url)
    }

    /**
     * Calls every one-String function of the project's bridge interfaces with its own name, so
     * each registers the handler of that name.
     */
    private fun registerSdkHandlers(sdk: ISdk) {
        // An insertion-ordered set keeps each ISdk interface once, and a failed add stops the walk
        // from descending into an interface already seen.
        val interfaces = LinkedHashSet<Class<*>>()
        fun collect(type: Class<*>?) {
            if (type == null) return
            type.interfaces.forEach { if (ISdk::class.java.isAssignableFrom(it) && interfaces.add(it)) collect(it) }
            // Superclasses are walked too, so interfaces declared on a parent class are found.
            collect(type.superclass)
        }
        collect(sdk.javaClass)
        for (type in interfaces) {
            for (method in type.declaredMethods) {
                // Only methods with exactly one String parameter qualify, with sdkFunTemplate
                // excepted; each is called with its own name as the argument.
                if (method.parameterTypes.contentEquals(arrayOf(String::class.java)) && method.name != "sdkFunTemplate") {
                    try {
                        method.invoke(sdk, method.name)
                    } catch (e: Exception) {
                        android.util.Log.w("WebViewFragment", "Bridge function ${method.name} failed to register", e)
                    }
                }
            }
        }
    }

    /**
     * Shares the page's link (or the [LinkShare] the page sends) into a chat picked on the screen
     * of action [ACTION_SHARE_TO_MORE]; that screen's callback broadcast under the same key answers
     * the page.
     */
    private fun shareToMore(data: String?, function: CallBackFunction) {
        // When parsing yields null, a fresh LinkShare is used. An empty link or title is then
        // filled from the web view's current url and title.
        val share = GsonUtil.gson.fromJson(data ?: "", LinkShare::class.java) ?: LinkShare()
        if (share.shareLink.isNullOrEmpty()) share.shareLink = bridgeWebView?.url
        if (share.shareTitle.isNullOrEmpty()) share.shareTitle = bridgeWebView?.title
        // The callback is stored under the action string, so the share screen must broadcast
        // ACTION_CALL_BACK with that same string as its function key.
        JsBridgeHelper.waitCallBack(ACTION_SHARE_TO_MORE, function)
        // setPackage keeps this implicit intent within this app.
        startActivity(Intent(ACTION_SHARE_TO_MORE).setPackage(requireContext().packageName).putExtra("LINK_SHARE_KEY", share))
    }

    override fun onDestroyView() {
        // The receiver is unregistered here because onViewCreated registers it, so each view has
        // exactly one registration.
        requireContext().unregisterReceiver(callBackReceiver)
        bridgeWebView?.destroy()
        bridgeWebView = null
        toolbar = null
        progressBar = null
        sdk = null
        super.onDestroyView()
    }

    fun loadUrl(url: String) {
        bridgeWebView?.loadUrl(url)
    }

    /**
     * Starts [intent]; its result goes to [onActivityResult].
     */
    fun launchIntent(intent: Intent, onActivityResult: OnActivityResult) {
        activityResultHelper.launch(intent, onActivityResult)
    }

    /**
     * Goes back in the page's history, or closes the hosting activity.
     */
    open fun onBackPressed() {
        val webView = bridgeWebView
        if (webView != null && webView.canGoBack()) webView.goBack() else activity?.finish()
    }

    companion object {
        const val ACTION_CALL_BACK = "com.hl.arch.ACTION_CALL_BACK"
        const val ACTION_CALL_BACK_FUNCTION_KEY = "com.hl.arch.ACTION_CALL_BACK_FUNCTION_KEY"
        const val ACTION_CALL_BACK_DATA_KEY = "com.hl.arch.ACTION_CALL_BACK_DATA_KEY"
        const val ACTION_SHARE_TO_MORE = "com.hl.arch.ACTION_SHARE_TO_MORE"
    }
}

/**
 * Opens [url] in a [WebViewFragment], with [title] (the page's own when null) and a title bar
 * when [showNav].
 */
fun Context.navigateToWeb(url: String, title: String? = null, showNav: Boolean = false) {
    // showNav overrides the builder's default of a shown title bar, so by default the page opens
    // without one.
    val args = WebViewFragmentArgs.Builder(url).setIsNeedTitle(showNav).setTitle(title).build()
    startFragment(WebViewFragment::class.java, args.toBundle())
}

fun Fragment.navigateToWeb(url: String, title: String? = null, showNav: Boolean = false) {
    requireContext().navigateToWeb(url, title, showNav)
}

fun View.navigateToWeb(url: String, title: String? = null, showNav: Boolean = false) {
    context.navigateToWeb(url, title, showNav)
}
