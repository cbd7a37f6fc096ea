/*
 * Looks up the name and check-state icon of a level-2 row once per holder; either is null when the
 * inflated layout lacks its id.
 */
package com.prirevio.hy.app.main.enterprise.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prirevio.hy.R

/***
 * 企业服务-入驻企业2级标签类型
 */
class Level2VH(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var level2Name: TextView? = itemView.findViewById(R.id.industry_level2_name)

    var level2State: ImageView? = itemView.findViewById(R.id.industry_level2_state)

}
