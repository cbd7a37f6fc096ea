package com.prirevio.hy.app.main.main.workspace

import com.cg.baseproject.base.BaseView
import com.prirevio.hy.app.main.workspace.entity.AppLib
import com.prirevio.hy.app.main.workspace.entity.AppLink
import com.prirevio.hy.app.main.workspace.entity.AppTodoCount

interface IWorkSpaceView : BaseView {

    /**
     * 获取常用应用列表
     */
    fun onUsedApp(result: List<AppLib>?)

    /**
     * 其他应用
     */
    fun onOtherApp(result: List<AppLib>?)

    /**
     * 获取申请数量
     */
    fun getAppTodoCountSuccess(result: List<AppTodoCount>?)

    /**
     * 跳转地址
     */
    fun onAppLinkResult(result: AppLink?)

    /**
     * 获取用户信息成功
     */
    fun onGetUserInfoSuccess()

    /**
     * Failure signal; the fragment only ends the pull-to-refresh animation.
     */
    fun onFailed()
}
