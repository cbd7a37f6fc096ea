/*
 * Reports to an app-sorting screen the apps of the current group, which may be null, and that app
 * sorting succeeded.
 */
package com.prirevio.hy.app.main.workspace.view

import com.cg.baseproject.base.BaseView
import com.prirevio.hy.app.main.workspace.entity.AppLib

interface IAppSortView : BaseView {
    /**
     * 查询app列表成功
     * @param result List<AppLib>
     */
    fun onCurrentGroupAppResult(result: List<AppLib>?);

    /**
     * 应用排序成功
     */
    fun doAppSortSuccess()
}
