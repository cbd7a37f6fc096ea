/*
 * Builds and shows the "more" dropdown menu. getCommonPopMenu supplies the add-friend and
 * create-team entries. showMorePopup renders any list of PopMoreMenu items in a MorePopup anchored
 * to a view, with caller-supplied builder tweaks.
 */
package com.prirevio.im.utils

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.hl.utils.showPop
import com.lxj.xpopup.XPopup
import com.prirevio.im.popwindow.AddFriendMenu
import com.prirevio.im.popwindow.CreateTeamMenu
import com.prirevio.im.popwindow.MorePopup
import com.prirevio.im.popwindow.PopMoreMenu
import com.prirevio.im.team.CreateTeamActivity

object MorePopupUtil {

    /**
     * 获取一些常用菜单数据
     */
    @JvmStatic
    fun getCommonPopMenu(activity: FragmentActivity): MutableList<PopMoreMenu> {
        // The create-team entry starts CreateTeamActivity from the activity passed in.
        return mutableListOf(AddFriendMenu {
        },CreateTeamMenu{
            // 创建群
            CreateTeamActivity.start(activity)
        })
    }

    /**
     * 显示更多菜单
     * @param activity 当前页面
     * @param anchorView 参照 view 一般是点击按钮
     * @param data 菜单数据
     * @param popInit 弹窗额外配置
     */
    @JvmStatic
    fun showMorePopup(activity: FragmentActivity, anchorView: View, data: List<PopMoreMenu>,popInit: XPopup.Builder.()->Unit = {}) {
        MorePopup(activity,data).showPop {
            isViewMode(false)
            atView(anchorView)
            // popInit runs last, so the caller's settings override the view mode and anchor set
            // above.
            popInit(this)
        }
    }

}
