/*
 * Reports to a group-sorting screen that its app list was loaded or that the group sort succeeded.
 */
package com.prirevio.hy.app.main.workspace.view

import com.cg.baseproject.base.BaseView
import com.prirevio.hy.app.main.workspace.entity.AppLib

interface IAppGroupSortView : BaseView {
    /**
     * 查询app列表成功
     */
    fun getAppListSuccess(t: List<AppLib>?)

    /**
     * 分组排序成功
     */
    fun doGroupSortSuccess()
}
