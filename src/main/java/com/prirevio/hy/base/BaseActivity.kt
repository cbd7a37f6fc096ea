/*
 * Wraps every screen's own layout inside a shared frame with a title bar, menu, loading bar, empty
 * panel and error panel, and runs a fixed startup and teardown sequence around it. onCreate
 * prepares the status bar and registers the activity with the stack manager. It then inflates the
 * frame through the overridden setContentView and checks the launching intent with getData. Only
 * after that does it create the presenter and call initView, onCustomNeed and execute, in that
 * order. Network failures go through dealNetError, which shows either the error panel or a toast;
 * codes 403, 3004 and 3006 also start a logout request that clears the user and returns to the
 * password login screen. onDestroy undoes the stack registration, view binding, EventBus
 * registration and presenter link.
 */
package com.prirevio.hy.base

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import butterknife.ButterKnife
import butterknife.Unbinder

import com.bigkoo.alertview.AlertView
import com.bigkoo.alertview.OnItemClickListener
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.DeviceUtils
import com.cg.baseproject.base.BaseView
import com.cg.baseproject.manager.ActivityStackManager
import com.cg.baseproject.request.data.BaseResponse
import com.cg.baseproject.utils.StringUtils
import com.cg.baseproject.utils.android.DialogUtils
import com.cg.baseproject.utils.android.StatusBarUtil
import com.cg.baseproject.utils.android.ToastUtils
import com.cg.baseproject.view.view.progress.ProgressBarLayout
import com.gyf.immersionbar.ImmersionBar
import com.umeng.message.PushAgent
import com.prirevio.hy.R
import com.prirevio.hy.app.main.MainJumpUtils
import com.prirevio.hy.app.main.network.MySubscriberType
import com.prirevio.hy.app.main.network.bean.LogoutParam
import com.prirevio.hy.app.main.network.subscriber.MyCustomSubscriber
import com.prirevio.hy.app.main.network.subscriber.MyProgressSubscriber
import com.prirevio.hy.app.main.network.subscriber.MySubscriberOnNextListener
import com.prirevio.hy.app.main.user.UserMgr
import com.prirevio.hy.network.RequestBusiness
import com.prirevio.hy.utils.FancyToast

import io.reactivex.rxjava3.core.Observable

import org.greenrobot.eventbus.EventBus

/**
 * T is the presenter type. Every abstract member here is called from onCreate or from the
 * layout-id setContentView, so a subclass only supplies the layout, the intent check, the
 * presenter and the view and data hooks.
 */
abstract class BaseActivity<T : BasePresenter<out BaseView>> : AppCompatActivity(), BaseView {
    companion object {
        private const val TAG = "BaseActivity"
    }

    /**
     * The header container gets top padding equal to the status bar height in onCreate, and its
     * visibility is switched by initTitleBar, setTitleBarStyle and setTitleVisible.
     */
    private var mFraLayoutHeadView: View? = null
    private var imageBack: ImageView? = null
    private var menuIV: ImageView? = null
    private var mRelLayoutBase: RelativeLayout? = null
    private var mFraLayoutContent: FrameLayout? = null
    /**
     * Both progress dialogs are created lazily on first show or hide and then reused;
     * mProgressDialog is built with false and mProgressDialogCancel with true as the last argument
     * to createProgressDiaolg.
     */
    private var mProgressDialog: Dialog? = null
    private var mProgressDialogCancel: Dialog? = null
    private var mLoadingBar: ProgressBarLayout? = null
    /**
     * Reassigned by every setContentView overload, so onDestroy unbinds only the last binding.
     */
    var unbinder: Unbinder? = null

    private var backView: RelativeLayout? = null
    private var menuLayout: LinearLayout? = null
    /**
     * Tapping this panel hides it and calls execute again, so execute doubles as the retry action.
     */
    protected var errorLayout: RelativeLayout? = null
        private set
    private var titleTV: TextView? = null
    private var errorTV: TextView? = null
    private var emptyLayout: RelativeLayout? = null
    private var emptyTV: TextView? = null
    private var menuTV: TextView? = null
    private var titleBarLine: TextView? = null

    /**
     * Stays uninitialized when getData rejects the intent, which is why onDestroy checks
     * isInitialized before using it.
     */
    protected lateinit var presenter: T
        private set

    protected abstract fun getLayoutId(): Int

    protected abstract fun initView()
    protected abstract fun execute()

    /** 创建必要的Presenter */
    protected abstract fun createPresenter(): T
    public override fun onCreate(savedInstanceState: Bundle?) {
        // let content extend to the top
        if (isNeedStatusBar) {
            setStatusBar()
        }


        super.onCreate(savedInstanceState)

        // Balanced by popActivity in onDestroy, which also runs after the early finish below.
        ActivityStackManager.getActivityStackManager().pushActivity(this)

        // This goes through the overridden layout-id setContentView, so the base frame, the
        // subclass layout, view binding and the title bar all exist before getData is called.
        setContentView(getLayoutId())
        // 判断是否有数据
        if (!getData(intent)) {
            // On rejection the activity shows the message from onIntentError, finishes and
            // returns, so the presenter, EventBus and all init hooks are skipped.
            onIntentError()
            finish()
            return
        }
        // Needed because setStatusBar lets content draw behind the status bar; this padding keeps
        // the header's contents below it.
        mFraLayoutHeadView!!.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0)
        presenter = createPresenter()
        if (presenter != null) {
            presenter!!.detachView(this)
        }
        // Registration and the unregistration in onDestroy are both keyed on isUseEventBus.
        if (isUseEventBus) {
            EventBus.getDefault().register(this)
        }

        // initView runs first so its views exist when onCustomNeed styles the bar and when execute
        // loads data.
        initView()
        onCustomNeed()
        execute()
        PushAgent.getInstance(this).onAppStart()
    }

    /**
     * Called with the launching intent after the layout is set; return false to abort creation.
     */
    protected abstract fun getData(intent: Intent): Boolean

    open val isUseEventBus: Boolean
        get() = false

    open val isShowTitleBarLine: Boolean
        get() = true
    open val isNeedStatusBar: Boolean
        get() = true
    /**
     * Read by initTitleBar during setContentView, before getData runs, so it cannot depend on data
     * taken from the intent. An empty value hides the whole header.
     */
    open val barTitle: String?
        get() = ""
    /**
     * An empty value hides the menu area in initTitleBar; a non-empty value is shown by setMenu.
     */
    open val menuText: String = ""
    /**
     * A value of 0 hides the menu icon in setMenu; any other value is used as an image resource.
     */
    var menuIcon: Int = 0
        private set
    val menuColor: Int = R.color.main_color

    /**
     * 重写此方法。一般点击等复杂事件不需要重写
     */
    open fun onMenuClick() {}

    /**
     * 当intent获取不到所需的数据时调用
     */
    open fun onIntentError() {
        Toast.makeText(applicationContext, "无数据", Toast.LENGTH_SHORT).show()
    }

    /**
     * The listener lets the decor view apply insets normally, then returns them with the top set
     * to 0. requestApplyInsets starts a pass so the change takes effect.
     */
    private fun setStatusBar() {
        val window = window
        val rootView: View = window.decorView
        rootView.setOnApplyWindowInsetsListener { v, insets ->
            val applied = v.onApplyWindowInsets(insets)
            // drop the top inset so content is drawn behind the status bar
            applied.replaceSystemWindowInsets(
                applied.systemWindowInsetLeft,
                0,
                applied.systemWindowInsetRight,
                applied.systemWindowInsetBottom
            )
        }
        ViewCompat.requestApplyInsets(rootView)
        window.statusBarColor = ContextCompat.getColor(this, R.color.transparent)
    }

    /**
     * Default status bar styling through ImmersionBar with colour int 0, which is fully
     * transparent; it runs after initView.
     */
    open fun onCustomNeed() {
        ImmersionBar.with(this).statusBarColorInt(0).init()
    }

    /**
     * For codes 403, 3004 and 3006, loginOut runs in both branches. With isShowErrorLayout true,
     * those codes only show a short toast, and any other code shows the error panel; for example,
     * code 500 with message "timeout" shows "错误信息（timeout），点击刷新", and tapping it reruns execute.
     * With false, every code shows an error FancyToast and then calls onCustomError. The message
     * of e is read on every path except the session-code toast, so e is expected to be non-null
     * there.
     */
    fun dealNetError(code: Int, e: Throwable?, isShowErrorLayout: Boolean) {
        if (isShowErrorLayout) {
            when (code) {
                403, 3004, 3006 -> {
                    loginOut()
                    ToastUtils.showShort("登陆失效，请重新登陆~")
                }
                else -> showError("错误信息（" + e!!.message + "），点击刷新")
            }
        } else {
            when (code) {
                403, 3004, 3006 -> {
                    loginOut()
                }
            }
            FancyToast.makeText(this, "" + e!!.message, Toast.LENGTH_LONG, FancyToast.ERROR, false).show()
            onCustomError(code)
        }
    }

    /**
     * The interface entry point always takes the toast path.
     */
    override fun dealNetError(code: Int, e: Throwable?) {
        dealNetError(code, e, false)
    }

    protected fun onCustomError(code: Int) {}

    /**
     * Sends a logout request with this device's unique id. On success it marks the user as logged
     * out, clears the stored info, opens the password login screen and finishes all activities.
     */
    protected fun loginOut() {
        val uniqueDeviceId = DeviceUtils.getUniqueDeviceId()
        val observable: Observable<BaseResponse<Any>> =
            RequestBusiness.instance.api.logout(LogoutParam(uniqueDeviceId))
        val type = MySubscriberType.PROGRESS_SUBSCRIBER
        val listener = object : MySubscriberOnNextListener<Any?>() {
            override fun onNext(t: Any?) {
                UserMgr.getInstance().setIsLogin(false)
                UserMgr.getInstance().clearUserInfo()
                MainJumpUtils.jumpToPwdLoginActivity(this@BaseActivity)
                ActivityUtils.finishAllActivities()
            }
        }
        // type is the constant set above, so the progress branch runs and the progress subscriber
        // receives this activity; the custom branch is reached only if type is changed.
        when (type) {
            MySubscriberType.PROGRESS_SUBSCRIBER -> {
                val subscriber = MyProgressSubscriber(listener, this)
                observable.compose(LoginOutProgressTransformer).subscribeWith(subscriber)
            }
            MySubscriberType.CUSTOM_SUBSCRIBER -> {
                val subscriber = MyCustomSubscriber(listener)
                observable.compose(LoginOutCustomTransformer).subscribeWith(subscriber)
            }
            else -> {}
        }
    }

    /**
     * Each step mirrors a setup step from onCreate or setContentView.
     */
    override fun onDestroy() {
        super.onDestroy()
        ActivityStackManager.getActivityStackManager().popActivity(this)
        if (unbinder != null) unbinder!!.unbind()
        if (isUseEventBus) EventBus.getDefault().unregister(this)
        // the presenter is not created when onCreate stopped early
        if (::presenter.isInitialized && presenter != null) {
            presenter!!.unDetachView()
        }
    }

    fun showDialog(
        title: String?,
        message: String?,
        sureMsg: String?,
        onSureClick: DialogInterface.OnClickListener?,
        cancelMsg: String?,
        cancelClick: DialogInterface.OnClickListener?
    ) {
        // No dialog is attempted once the activity is destroyed, so late callbacks return
        // silently.
        if (isDestroyed) {
            return
        }
        DialogUtils.showAlert(this, title, message, sureMsg, onSureClick, cancelMsg, cancelClick)
    }

    fun showDialog(title: String?, message: String?, onSureClick: DialogInterface.OnClickListener?) {
        // Fixed "确定" and "取消" labels; the cancel button only closes the dialog.
        showDialog(title, message, "确定", onSureClick, "取消") { _, _ -> }
    }

    /**
     * These two overloads set the view directly without the base frame, so the header, loading,
     * empty and error views are found only when the layout-id overload is used.
     */
    override fun setContentView(view: View, params: ViewGroup.LayoutParams) {
        super.setContentView(view, params)
        unbinder = ButterKnife.bind(this)
    }

    override fun setContentView(view: View) {
        super.setContentView(view)
        unbinder = ButterKnife.bind(this)
    }

    override fun setContentView(layoutResID: Int) {
        // The layout id passed in is not set directly; activity_base is set instead and the
        // requested layout is nested into its content frame below.
        super.setContentView(R.layout.activity_base)
        mRelLayoutBase = findViewById<View>(R.id.relLayoutBase) as RelativeLayout
        mFraLayoutContent = findViewById<View>(R.id.fraLayoutContent) as FrameLayout
        mFraLayoutHeadView = findViewById<View>(R.id.fraLayoutHeadView) as View
        backView = findViewById(R.id.tv_base_back)
        if (backView != null) {
            backView!!.setOnClickListener { finish() }
        }
        imageBack = findViewById(R.id.image_back_icon)
        titleBarLine = findViewById(R.id.title_bar_line)
        titleTV = findViewById<View>(R.id.tv_tab_title) as TextView
        titleTV!!.isSelected = true
        menuLayout = findViewById(R.id.layout_menu)
        menuTV = findViewById<View>(R.id.tv_menu) as TextView
        menuIV = findViewById<View>(R.id.iv_menu) as ImageView

        // Inflated before ButterKnife.bind so the subclass's annotated views resolve against the
        // full tree.
        LayoutInflater.from(this).inflate(layoutResID, mFraLayoutContent, true)

        mLoadingBar = findViewById<View>(R.id.load_bar_layout) as ProgressBarLayout
        errorLayout = findViewById<View>(R.id.errorLayout) as RelativeLayout
        errorTV = errorLayout!!.findViewById(R.id.reset_textView)

        emptyLayout = findViewById<View>(R.id.emptyLayout) as RelativeLayout
        emptyTV = emptyLayout!!.findViewById(R.id.tvEmtyHit)
        if (menuLayout != null) {
            menuLayout!!.setOnClickListener { onMenuClick() }
        }
        errorLayout!!.setOnClickListener {
            errorLayout!!.visibility = View.GONE
            execute()
        }

        unbinder = ButterKnife.bind(this)
        // Runs last, when all header views are found, and reads the open properties barTitle and
        // menuText.
        initTitleBar()
    }

    fun showLoadingBar(transparent: Boolean) {
        // When transparent is true, color 0 lets the content show through; otherwise main_bg
        // covers it while loading.
        mLoadingBar!!.setBackgroundColor(if (transparent) 0 else resources.getColor(R.color.main_bg))
        mLoadingBar!!.show()
    }

    fun isLoadingBarShow(): Boolean {
        return mLoadingBar!!.visibility == View.VISIBLE
    }

    private fun initTitleBar() {
        // Both the header and the menu follow only from these two properties: empty title means no
        // header, and empty menuText means no menu.
        if (!TextUtils.isEmpty(barTitle)) {
            mFraLayoutHeadView!!.visibility = View.VISIBLE
            setTitleBar(barTitle)
            onCustomized()
            if (!TextUtils.isEmpty(menuText)) {
                menuLayout!!.visibility = View.VISIBLE
                setMenu()
            } else {
                menuLayout!!.visibility = View.GONE
            }
        } else {
            mFraLayoutHeadView!!.visibility = View.GONE
        }
    }

    fun onCustomized() {}
    fun setTitleString(title: String?) {
        setTitleBar(title)
    }

    fun hideBackView() {
        backView!!.visibility = View.GONE
    }

    fun showBackView() {
        backView!!.visibility = View.VISIBLE
    }

    fun setTitleBar(title: String?) {
        setTitleBarStyle(title, R.drawable.ic_back, R.color.text_black, R.drawable.tool_bar_color_white)
    }

    /**
     * Always makes the header visible, even if initTitleBar hid it. backgroundColor is used as a
     * drawable resource, and the title is set at the end regardless of the empty check.
     */
    fun setTitleBarStyle(title: String?, backRes: Int, titleColor: Int, backgroundColor: Int) {
        if (StringUtils.isEmpty(title)) {
            titleTV!!.text = ""
        }
        mFraLayoutHeadView!!.visibility = View.VISIBLE
        if (isShowTitleBarLine) {
            titleBarLine!!.visibility = View.VISIBLE
        } else {
            titleBarLine!!.visibility = View.GONE
        }
        mFraLayoutHeadView!!.setBackgroundResource(backgroundColor)
        imageBack!!.setImageResource(backRes)
        titleTV!!.setTextColor(resources.getColor(titleColor))
        titleTV!!.text = title
    }

    /**
     * The text and colour are set from menuText and menuColor on each call.
     */
    fun setMenu() {
        menuTV!!.text = menuText
        menuTV!!.setTextColor(getColor(menuColor))
        if (menuIcon == 0) {
            menuIV!!.visibility = View.GONE
        } else {
            menuIV!!.visibility = View.VISIBLE
            menuIV!!.setImageResource(menuIcon)
        }
    }

    protected fun showActionSheet(title: String?, msg: String?, items: Array<String>?, listener: OnItemClickListener?): AlertView {
        // The sheet is returned so the caller can dismiss it later; its cancel label is "取消".
        val alertView = AlertView(title, msg, "取消", null, items, this, AlertView.Style.ActionSheet, listener)
        alertView.show()
        return alertView
    }

    fun setTitleVisible(visible: Int) {
        mFraLayoutHeadView!!.visibility = visible
    }

    fun hideBack() {
        backView!!.visibility = View.GONE
    }

    fun setBackClick(click: View.OnClickListener?) {
        backView!!.setOnClickListener(click)
    }

    fun hideEmptyLayout() {
        emptyLayout!!.visibility = View.GONE
    }

    /**
     * Only the first argument is used; with none, the default text "空空如也" is shown.
     */
    override fun showEmpty(vararg str: String) {
        emptyLayout!!.visibility = View.VISIBLE
        if (str.size > 0) {
            emptyTV!!.text = StringUtils.nullToEmpty(str[0])
        } else {
            emptyTV!!.text = "空空如也"
        }
    }

    /**
     * With no argument, the panel keeps its previous text.
     */
    override fun showError(vararg str: String) {
        errorLayout!!.visibility = View.VISIBLE
        if (str.size > 0) {
            errorTV!!.text = StringUtils.nullToBar(str[0])
        }
    }

    protected fun hideErrorLayout() {
        errorLayout!!.visibility = View.GONE
    }

    protected fun showLoadingDialogCancel() {
        if (mProgressDialogCancel == null) {
            mProgressDialogCancel = DialogUtils.createProgressDiaolg(this, "加载中...", true)
        }
        if (!mProgressDialogCancel!!.isShowing) {
            mProgressDialogCancel!!.show()
        }
    }

    /**
     * Also creates the dialog if none exists, so the field is non-null after either call.
     */
    protected fun hideLoadingDialogCancel() {
        if (mProgressDialogCancel == null) {
            mProgressDialogCancel = DialogUtils.createProgressDiaolg(this, "加载中...", true)
        }
        if (mProgressDialogCancel!!.isShowing) {
            mProgressDialogCancel!!.dismiss()
        }
    }

    protected open fun showLoadingDialog() {
        if (mProgressDialog == null) {
            mProgressDialog = DialogUtils.createProgressDiaolg(this, "加载中...", false)
        }
        if (!mProgressDialog!!.isShowing) {
            mProgressDialog!!.show()
        }
    }

    open fun hideLoadingDialog() {
        if (mProgressDialog == null) {
            mProgressDialog = DialogUtils.createProgressDiaolg(this, "加载中...", false)
        }
        if (mProgressDialog!!.isShowing) {
            mProgressDialog!!.dismiss()
        }
    }

    /**
     * Uses the opaque variant, so the loading bar hides the content beneath it.
     */
    override fun showLoading() {
        showLoadingBar(false)
    }

    override fun dismissLoading() {
        mLoadingBar!!.hide()
    }

    fun getFrameLayoutContent(): View? {
        return mFraLayoutContent
    }

    fun exitApp() {
        // Pops every tracked activity before ending the process.
        ActivityStackManager.getActivityStackManager().popAllActivity()
        System.exit(0)
    }

    override fun showMsg(msg: String?) {
        ToastUtils.showShort(StringUtils.nullToEmpty(msg))
    }

    override fun getAttachContext(): Context? {
        return this
    }

    /**
     * Runs on every touch before normal dispatch, so the event still reaches its target after the
     * keyboard check.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // === 处理软键盘隐藏 ===
        handleHideSoftKeyBoard(ev)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Compares the touch's raw coordinates with the focused EditText's global visible rect. For
     * example, with a rect of (0,200)-(1080,320), a touch at (500,800) clears focus and hides the
     * keyboard, while a touch at (500,250) leaves both as they are. Nothing happens when the focus
     * is not an EditText.
     */
    private fun handleHideSoftKeyBoard(ev: MotionEvent) {
        val focus = currentFocus
        // 为EditText则处理
        if (focus is EditText) {
            val rect = Rect()
            val editText = focus
            editText.getGlobalVisibleRect(rect)
            if (!rect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                editText.clearFocus()
                val manager = this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                manager.hideSoftInputFromWindow(editText.getWindowToken(), 0)
            }
        }
    }
}
