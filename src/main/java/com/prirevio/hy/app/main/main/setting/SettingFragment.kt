/*
 * Drives the settings screen: it styles the password entry by whether the user already has a
 * password, shows the app version and external cache size, and wires each row to its action.
 * Server calls go through SettingViewModel and their results arrive through onceLastObserve.
 * Logout and account cancellation both end in logout(), which closes the IM session before
 * doLogout. The three confirmation pops stay open when the user taps outside or presses back. The
 * mini-program row downloads a wgt package into the app's external files directory and opens it
 * with UniMPHelper.
 */
package com.prirevio.hy.app.main.main.setting

import android.os.Bundle
import android.text.TextUtils
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.AppUtils
import com.cg.baseproject.configs.AppConfig
import com.elvishew.xlog.XLog
import com.hjq.http.listener.OnDownloadListener
import com.hl.arch.base.FragmentContainerActivity
import com.hl.arch.base.startFragment
import com.hl.arch.mvvm.vm.viewModels
import com.hl.arch.utils.getColorByRes
import com.hl.uikit.onClick
import com.hl.uikit.toast
import com.hl.unimp.UniMPHelper
import com.hl.utils.dpInt
import com.hl.utils.isUrl
import com.hl.utils.onceLastObserve
import com.hl.utils.showPop
import com.prirevio.hy.R
import com.prirevio.hy.app.main.UpdateUtils
import com.prirevio.hy.app.main.base.BaseFragment
import com.prirevio.hy.app.main.main.mine.myinfo.AccountCancelBean
import com.prirevio.hy.app.main.network.bean.Version
import com.prirevio.hy.app.main.user.UserMgr
import com.prirevio.hy.app.main.viewmodels.SettingViewModel
import com.prirevio.hy.databinding.FragmentSettingBinding
import com.prirevio.hy.pluginsManage.PluginProcessHelper
import com.prirevio.hy.utils.CleanUtil
import com.prirevio.hy.utils.MyDownloadFileUtil
import com.prirevio.hy.xpop.AccountCancelPop
import com.prirevio.hy.xpop.TipsPop
import com.prirevio.im.PrireVioIm
import io.dcloud.feature.sdk.MenuActionSheetItem
import java.io.File

class SettingFragment : BaseFragment<FragmentSettingBinding>() {

    private val viewModel by viewModels<SettingViewModel>()

    override fun FragmentSettingBinding.onViewCreated(savedInstanceState: Bundle?) {

        // Label, color and background are chosen in one place, and each Triple's apply adjusts
        // padding as a side effect. Without a password the label gets a rounded background and
        // 10dp side padding. Otherwise the side padding goes back to 0 so the plain text lines up.
        // Both cases keep the current top and bottom padding.
        val (text, textColor, backgroundRes) = if (!UserMgr.getInstance().userInfo.hasPwd) {
            Triple("设置密码", R.color.text_color_3D80FC, R.drawable.shape_roundmax_333d80fc)
                .apply {
                    modifyPwd.run {
                        setPadding(
                            10.dpInt,
                            paddingTop,
                            10.dpInt,
                            paddingBottom
                        )
                    }
                }
        } else {
            Triple("修改登录密码", R.color.text_color_69748A, 0).apply {
                modifyPwd.run {
                    setPadding(
                        0,
                        paddingTop,
                        0,
                        paddingBottom
                    )
                }
            }
        }
        modifyPwd.run {
            this.text = text
            setTextColor(getColorByRes(textColor))
            // A resource id of 0 clears any background left over from the set-password style.
            setBackgroundResource(backgroundRes)
        }

        appVersion.text = getVersionDesc()
        tvCacheSize.text = getFormatCacheSize()
        initClick()
    }

    /**
     * Falls back to "0KB" when CleanUtil returns null or an empty string, so the label is never
     * blank.
     */
    private fun getFormatCacheSize(): String {
        val formatSize =
            CleanUtil.getExternalFileFormatSize(requireContext())
        XLog.d("缓存大小：" + formatSize)
        return if (formatSize != null && !TextUtils.isEmpty(formatSize)) {
            formatSize
        } else "0KB"
    }

    private fun FragmentSettingBinding.initClick() {
        llModifyPwd.onClick {
            requireActivity().startFragment(
                ModifyPwdFirstFragment::class.java,
                FragmentContainerActivity::class.java,
                bundleOf()
            )
        }
        llCheckVersion.onClick {
            // A null version is ignored. A non-null one is passed to UpdateUtils through
            // onVersionResult.
            viewModel.checkAppUpdate().onceLastObserve(this@SettingFragment) { version ->
                version?.apply {
                    onVersionResult(this)
                }
            }
        }
        llClear.onClick {
            //弹出清除缓存弹窗
            showSureClearCachePop()
        }
        tvLogOut.onClick {
            //显示退出确定弹窗
            showSureLogoutPop()
        }
        accountCancel.onClick {
            // A null check result shows no pop. Otherwise the result is passed on to the
            // cancellation pop.
            viewModel.accountCancelCheck().onceLastObserve(this@SettingFragment){ accountCancelBean ->
                accountCancelBean?.apply {
                    showSureAccountCancelPop(this)
                }
            }
        }

        //初始化 uni 小程序所设置
        UniMPHelper.initUniMP(requireContext()) {
            // Builds a menu config with a single action-sheet entry and applies it to the builder
            // that initUniMP passes in.
            val uniTitle = MenuActionSheetItem("关于", "gy")
            val itemList = ArrayList<MenuActionSheetItem>().apply { add(uniTitle) }
            this
                .setCapsule(true)
                .setEnableBackground(true)
                .setMenuDefFontSize("16px")
                .setMenuDefFontColor("#ff00ff")
                .setMenuDefFontWeight("normal")
                .setMenuActionSheetItems(itemList)
        }
        //打开小程序
        llStartUniMp.onClick {
            // The last path segment, __UNI__APP_ID.wgt, becomes the local file name. Without its
            // extension, __UNI__APP_ID is the mini-program name used after the download.
            val wgtPath =
                "${AppConfig.BASE_URL}files/UniApp/__UNI__APP_ID.wgt"
            downloadWgtStartApp(wgtPath)
        }
    }

    private fun downloadWgtStartApp(downloadWgtPath: String) {
        // A download starts only for a string that isUrl accepts. Anything else just shows a
        // toast.
        if (downloadWgtPath.isUrl()) {
            //小程序名称
            val uniAppWgtName = downloadWgtPath.substringAfterLast("/")
            //小程序下载路径
            val downloadPath = "${requireContext().getExternalFilesDir(null)?.absolutePath}/UniApps/$uniAppWgtName"
            //小程序 wgt包下载
            MyDownloadFileUtil.startDownLoad(viewLifecycleOwner,downloadWgtPath,downloadPath,listener = object : OnDownloadListener{
                override fun onStart(file: File?) {

                }

                override fun onProgress(file: File?, progress: Int) {
                    XLog.d("小程序下载中, progress == $progress")
                }

                // If the file is null, nothing is opened.
                override fun onComplete(file: File?) {
                    XLog.d("小程序下载成功, file == $file")
                    file?.apply {
                        val uniAppName = this.nameWithoutExtension
                        //是否检测本地已存在uni app小程序
                        if (UniMPHelper.openUniMPCheckExistsApp(requireContext(), uniAppName) != true) {
                            UniMPHelper.openUniMPFromWgt(requireContext(), uniAppName, {
                                wgtPath = this@apply.absolutePath
                            })
                        }
                    }
                }

                override fun onEnd(file: File?) {

                }

                override fun onError(file: File?, e: Exception?) {
                    // Failures are only logged, and the user sees no message.
                    XLog.e("小程序下载失败, file == $file", e)
                }
            })
        }else{
            toast("app 小程序下载地址有误")
        }
    }

    internal fun onVersionResult(version: Version) {
        UpdateUtils.updateApk(requireContext(), version)
    }

    private fun getVersionDesc(): String {
        return AppUtils.getAppVersionName()
    }

    private fun showSureClearCachePop() {
        showPop(
            TipsPop(requireContext())
                .setPopContent("清除缓存，将清除您全部已下载的全部数据(包含未上传数据)，请确认是否继续清除。")
                .setObserver {
                    // cleanExternalFile reports success as a boolean. Plugin processes are killed
                    // and the size label is refreshed only on success. viewBinding is reached
                    // through safe calls because the view may be gone when the pop callback runs.
                    val flag = CleanUtil.cleanExternalFile(requireContext())
                    if (flag) {
                        toastShort("缓存清除成功")
                        PluginProcessHelper.killAllPluginProcess()
                        viewBinding?.tvCacheSize?.text = getFormatCacheSize()
                    } else {
                        toastShort("缓存清除失败")
                    }
                },
            {
                // With both dismiss options off, tapping outside or pressing back leaves the pop
                // open.
                isViewMode(true)
                dismissOnTouchOutside(false)
                dismissOnBackPressed(false)
            }
        )
    }

    private fun showSureLogoutPop() {
        showPop(
            TipsPop(requireContext())
                .setPopContent("确定退出吗？")
                .setObserver {
                    // Local logout runs only after the server logout call emits a result.
                    viewModel.loginOut().onceLastObserve(this) {
                        logout()
                    }
                },
            {
                isViewMode(true)
                dismissOnTouchOutside(false)
                dismissOnBackPressed(false)
            }
        )
    }

    internal fun showSureAccountCancelPop(accountCancelBean: AccountCancelBean) {
        showPop(
            AccountCancelPop(requireContext())
                .setPopTitle("账号注销")
                .setAvailable(accountCancelBean.availableFlag)
                .setObserver {
                    // On confirm, cancellation is submitted, and then the same local logout runs
                    // as for a normal logout.
                    viewModel.accountCancelSubmit().onceLastObserve(this) {
                        logout()
                    }
                },
            {
                isViewMode(true)
                dismissOnTouchOutside(false)
                dismissOnBackPressed(false)
            }
        )
    }

    internal fun logout() {
        // The IM session is closed before doLogout runs.
        PrireVioIm.logout()
        doLogout()
    }

}
