/*
 * Holds the four views of one merged-message row. They are looked up once when the holder is
 * created, so MergeMsgDetailAdapter can refill them on every reuse. Container is the FrameLayout
 * the adapter empties and then fills with the body for the message type.
 */
package com.netease.nim.demo.session.activity

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.hl.uikit.image.UIKitRoundImageView
import com.netease.nim.demo.R

class MergeMsgDetailVH(itemView:View):RecyclerView.ViewHolder(itemView){
    var headImage: UIKitRoundImageView? = itemView.findViewById(R.id.merge_msg_detail_user_image)
    var userName = itemView.findViewById<TextView>(R.id.merge_msg_detail_user_name)
    var date = itemView.findViewById<TextView>(R.id.merge_msg_detail_date)
    var container = itemView.findViewById<FrameLayout>(R.id.merge_msg_detail_container)
}
