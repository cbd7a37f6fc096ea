/*
 * Company-management screen: initView wires click actions on the menu rows, and each resume asks
 * the presenter for company statistics and the pending-audit count. The presenter answers through
 * the ICompanyManageView callbacks, which fill the header and the audit badge. Every callback
 * looks views up with requireView, so it must arrive while the fragment's view exists.
 */
package com.prirevio.hy.app.main.im.addressbook.companymanage

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import cn.bingoogolapple.badgeview.BGABadgeImageView
import com.hl.arch.base.startFragment
import com.hl.arch.web.navigateToWeb
import com.hl.uikit.image.UIKitRoundImageView
import com.hl.uikit.onClick
import com.hl.utils.GlideUtil
import com.prirevio.base.BaseFragment
import com.prirevio.hy.R
import com.prirevio.hy.app.main.config.Constant
import com.prirevio.hy.app.main.im.addressbook.addressbookmanage.AddressBookManageFragment
import com.prirevio.hy.app.main.im.network.bean.CompanyStatisticsInfo
import com.prirevio.hy.app.main.user.UserMgr

class CompanyManageManageFragment : BaseFragment<CompanyManagePresenter>(),
    ICompanyManageView {
    override fun initView(view: View, savedInstanceState: Bundle?) {
        // 企业详细信息
        requireView().findViewById<LinearLayout>(R.id.layout_company_info).onClick {

        }
        // 通讯录管理
        requireView().findViewById<LinearLayout>(R.id.layout_address_book_manage).onClick {
            // Address book management opens a native fragment, while the next two rows open H5
            // pages built from a path by Constant.getH5Url.
            startFragment(AddressBookManageFragment::class.java)
        }
        // 添加成员
        requireView().findViewById<LinearLayout>(R.id.layout_add_member).onClick {
            navigateToWeb(Constant.getH5Url("/addresslist/order/addmembers"))
        }
        // 用户审核
        requireView().findViewById<LinearLayout>(R.id.layout_user_audit).onClick {
            navigateToWeb(Constant.getH5Url("/addresslist/order/audit"))
        }
    }

    override fun onResume() {
        super.onResume()
        // Both requests repeat on every resume so the counts refresh after returning from the
        // pages opened above; with a null presenter nothing is requested.
        presenter?.getCompanyStatisticsInfo()
        presenter?.getPendingAuditUserCount()
    }

    override fun getCompanyStatisticsInfo(companyStatisticsInfo: CompanyStatisticsInfo) {
        // Logo and name come from the logged-in user held by UserMgr, not from the statistics
        // result.
        UserMgr.getInstance().userInfo.let {
            GlideUtil.load(
                requireContext(), it.enterpriseLogoImg,
                requireView().findViewById<UIKitRoundImageView>(R.id.company_logo)
            )
            requireView().findViewById<TextView>(R.id.company_name).text = it.enterpriseName
        }
        // For example, orgOrganNumber 5 shows "组织：5".
        requireView().findViewById<TextView>(R.id.organize_count).text =
            "组织：" + companyStatisticsInfo.orgOrganNumber
        requireView().findViewById<TextView>(R.id.user_count).text =
            "用户：" + companyStatisticsInfo.orgUserNumber

    }

    override fun getPendingAuditUserCounterSuccess(count: Int) {
        // Zero hides the badge; any other count, for example 3, is shown as the text "3".
        if (count != 0) {
            requireView().findViewById<BGABadgeImageView>(R.id.audit_image_count)
                .showTextBadge(count.toString())
        } else {
            requireView().findViewById<BGABadgeImageView>(R.id.audit_image_count).hiddenBadge()
        }
    }




    override fun getLayoutResId(): Int = R.layout.fragment_company_manage

}
