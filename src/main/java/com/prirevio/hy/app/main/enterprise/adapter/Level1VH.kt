/*
 * Looks up the tag image and name views of a level-1 row once per holder; either is null when the
 * inflated layout lacks its id.
 */
package com.prirevio.hy.app.main.enterprise.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prirevio.hy.R

/***
 * 企业服务-入驻企业1级标签类型
 */
class Level1VH(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var level1TagImage: ImageView? = itemView.findViewById(R.id.industry_level1_tag)

    var level1Name: TextView? = itemView.findViewById(R.id.industry_level1_name)

}
