/*
 * Shows each organization member as a row with avatar, name and an optional position, and opens a
 * web edit page for that member when the row's edit icon is tapped. The base adapter runs
 * onBindItemListener to fill a row and onViewHolderInitListener to attach the edit click when a
 * holder is set up.
 */
package com.prirevio.hy.app.main.im.addressbook.addressbookmanage

import android.widget.ImageView
import android.widget.TextView
import com.hl.arch.adapters.BaseAbstractAdapter
import com.hl.arch.web.navigateToWeb
import com.hl.uikit.onClick
import com.hl.uikit.visibleOrGone
import com.hl.utils.GlideUtil
import com.prirevio.hy.R
import com.prirevio.hy.app.main.config.Constant
import com.prirevio.repository.bean.User

class OrganizationUserEditAdapter(users:MutableList<User>):
  BaseAbstractAdapter<User>(users){
  override fun getItemLayout(): Int = R.layout.item_organization_user_edit

  override var onBindItemListener: (
    holder: ViewHolder,
    item: User?
  ) -> Unit ={viewHolder: ViewHolder, user: User? ->

    viewHolder.getView<ImageView>(R.id.iv_user_head)?.let {
      GlideUtil.loadHead(viewHolder.itemView.context,user?.userHeadUrl,it,null)
    }

    viewHolder.getView<TextView>(R.id.user_name)?.text = user?.userName

    viewHolder.getView<TextView>(R.id.user_position)?.run {
      // The position line is gone, not just empty, when the user is null or the position is null
      // or blank.
      this.visibleOrGone(user != null && !user.position.isNullOrBlank())
      this.text = user?.position
    }

  }
  override var onViewHolderInitListener: (
    viewHolder: ViewHolder,
    viewType: Int,
    item: User?
  ) -> Unit ={viewHolder: ViewHolder, i: Int, user: User? ->

    //编辑点击事件
    viewHolder.getView<ImageView>(R.id.item_edit)?.let {
      it.onClick {
        // Passes the edit path through Constant.getH5Url, with the member's userUuid as the
        // orgUserUuid query parameter.
        navigateToWeb(viewHolder.itemView.context,
          Constant.getH5Url("/addresslist/order/toedit?orgUserUuid=${user?.userUuid}"))
      }
    }

  }
}
