/*
 * Binds new-friend request items to rows with avatar and name, then a status label or
 * accept/refuse controls chosen by isFrom and operationType. Taps on accept and refuse pass the
 * item's contactUserId to the OperateClick set through setListener.
 */
package com.prirevio.im.newfriendlist

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.hl.utils.GlideUtil
import com.prirevio.im.R
import com.prirevio.repository.bean.NFEntity
import com.prirevio.widght.refresh.BaseRVAdapter

class NewFriendAdapter<T: NFEntity.ListBean>(context: Context, datas: List<T>?) : BaseRVAdapter<T>(context, datas) {
    override fun getLayoutId(): Int = R.layout.item_new_friend_list

    override fun bindData(holder: BaseViewHolder, data: T?, position: Int) {
        GlideUtil.loadHead(mContext, data!!.icon, holder.getView(R.id.nivHead) as ImageView, true)
        holder.setText(R.id.tvName, data.userName)
        val llOperate = holder.getView(R.id.llOperate) as LinearLayout
        val tvAccept = holder.getView(R.id.tvAccept) as TextView
        val tvRefuse = holder.getView(R.id.tvRefuse) as TextView
        val tvStatus = holder.getView(R.id.tvStatus) as TextView
        //默认全部隐藏
        llOperate.visibility = View.GONE
        // Both views are reset on every bind, so a holder bound earlier for another item does not
        // keep that item's visible views.
        tvStatus.visibility = View.GONE
        //是属于我发出的好友申请
        /* 处理状态：0 待处理 1 同意 2 拒绝 */
        if (data.isFrom == 1) {
            tvStatus.visibility = View.VISIBLE
            tvStatus.setText(
                when (data.operationType) {
                    "0" -> {
                        "已发送"
                    }
                    "1" -> {
                        "已通过"
                    }
                    "2" -> {
                        "已拒绝"
                    }
                    else -> {
                        "未知状态"
                    }
                }
            )
        } else {
            /* 处理状态：0 待处理 1 同意 2 拒绝 */
            when (data.operationType) {
                "0" -> {
                    // Only a pending incoming request shows the controls; an unknown operationType
                    // leaves both views hidden.
                    llOperate.visibility = View.VISIBLE
                }
                "1" -> {
                    tvStatus.visibility = View.VISIBLE
                    tvStatus.setText("已同意")
                }
                "2" -> {
                    tvStatus.visibility = View.VISIBLE
                    tvStatus.setText("已拒绝")
                }
            }
        }
        // Handlers are set on each bind to capture this item's contactUserId; listener is read at
        // tap time, so with none set taps do nothing.
        tvAccept.setOnClickListener {
            listener?.accept(data.contactUserId)
        }
        tvRefuse.setOnClickListener {
            listener?.refuse(data.contactUserId)
        }
    }


    private var  listener:OperateClick? = null
    interface OperateClick{
        fun accept(contactUserId: String)
        fun refuse(contactUserId: String)
    }

    fun setListener(listener: OperateClick?) {
        this.listener = listener
    }
}
