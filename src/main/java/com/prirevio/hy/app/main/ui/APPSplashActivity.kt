/*
 * Gates app start on a stored agreement flag. If the flag is set, SDK init runs if not already
 * done, and routing follows after a 2-second delay. If it is not set, an agreement popup appears.
 * Accepting stores the flag, inits the SDK and routes at once; declining closes the screen.
 * Routing sends logged-out users to login, users with an enterprise to the main screen, and others
 * to the enterprise screen, then finishes this activity.
 */
package com.prirevio.hy.app.main.ui

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Handler

import com.cg.baseproject.BaseApplication
import com.cg.baseproject.configs.AppConfig
import com.cg.baseproject.utils.android.SharedPreferencesUtils
import com.prirevio.hy.R
import com.prirevio.hy.app.main.base.XBaseActivity
import com.prirevio.hy.app.main.config.Constant
import com.prirevio.hy.app.main.enterprise.EnterpriseBeingActivity
import com.prirevio.hy.app.main.login.AgreementPop
import com.prirevio.hy.app.main.login.PwdLoginActivity
import com.prirevio.hy.app.main.main.MainActivity
import com.prirevio.hy.app.main.user.UserMgr
import com.prirevio.hy.common.MyApplication
import com.prirevio.hy.xpop.XPopUtils

/**
 * 描述： Splash.
 */
class APPSplashActivity : XBaseActivity<SplashPresenter>(), SplashView {

    /**
     * Together with FILE_KEY, locates the agreement flag read in showAgreePop and written in
     * onAgree.
     */
    private val FILE_FIRST_APP = "FILE_FIRST_APP"
    private val FILE_KEY = "file_key"

    override fun createPresenter(): SplashPresenter {
        return SplashPresenter()
    }

    private var sharedPreferences: SharedPreferences? = null
    private var editor: SharedPreferences.Editor? = null
    /**
     * A no-argument Handler binds to the constructing thread's looper, the main thread for an
     * activity, so the delayed launch runs on the UI thread.
     */
    private val splashHandler = Handler()

    override fun execute() {
        sharedPreferences = BaseApplication.getContext().getSharedPreferences(AppConfig.APP_NAME, Context.MODE_PRIVATE)
        editor = sharedPreferences?.edit()
        showAgreePop()
    }

    private fun showAgreePop() {
        // Defaults to false, so a fresh install or cleared data shows the popup.
        val agreed = SharedPreferencesUtils.getParam(FILE_FIRST_APP, FILE_KEY, false) as Boolean
        if (agreed)
        {
            // Only schedules the launch, so the SDK init below still runs before routing;
            // sdkIsInit keeps init from running twice.
            loadSplash()
            // 如果用户已经同意了隐私协议，执行sdk初始化。
            val application = MyApplication.instance!!
            if (!application.sdkIsInit){
                application.sdkInit()
            }
        }
        else {
            XPopUtils.showPop(this,AgreementPop(this)
                .setAgreementUrl(Constant.getH5Url("/xieyi.html"))
                .setObserver( object : AgreementPop.OnAgreementPopObserver {
                    override fun onAgree() {
                        SharedPreferencesUtils.setParam(FILE_FIRST_APP, FILE_KEY, true)
                        // 用户同意后初始化sdk
                        val application = MyApplication.instance!!
                        if (!application.sdkIsInit){
                            application.sdkInit()
                        }
                        // Routes immediately, skipping the 2-second delay used for returning
                        // users.
                        launchToMainPage()
                    }
                    override fun onDisagree() {
                        // The flag stays unset, so the popup shows again on the next launch.
                        finish()
                    }
                }), false
            )
        }
    }

    private fun loadSplash() {

        splashHandler.postDelayed({
            launchToMainPage()
        }, 2000)
    }

    private fun launchToMainPage() {
        val intent:Intent = if (UserMgr.getInstance().isLogin()){
            // 已登录状态判断是否有企业，如果有的话进入首页，否则进入企业办理页面
            val application = MyApplication.instance
            // Uses a null check instead of !!, so a missing application instance skips init rather
            // than crashing.
            if(application != null && !application.sdkIsInit){
                MyApplication.instance?.sdkInit()
            }
            // setData forwards this activity's incoming data URI to the main screen only.
            if (UserMgr.getInstance().isHasEnterprise) Intent(
                this,
                MainActivity::class.java
            ).setData(this.intent.data) else Intent(this, EnterpriseBeingActivity::class.java)
        }else{
            Intent(this, PwdLoginActivity::class.java)
        }
        startActivity(intent)
        // Finishing keeps Back from returning to the splash.
        finish()
    }

    override fun initView() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_app_splash
    }

    override fun getData(intent: Intent): Boolean {
        return true
    }

    override fun onDestroy() {
        // Passing null removes every pending post, so the 2-second launch cannot start an activity
        // after the splash is destroyed.
        splashHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }


}
