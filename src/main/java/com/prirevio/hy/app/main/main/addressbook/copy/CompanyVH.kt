/*
 * Caches the image, name and manager views of one "my company" row, looked up once in the
 * constructor so binding code can set them directly.
 */
package com.prirevio.hy.app.main.main.addressbook.copy

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.prirevio.hy.R
import com.prirevio.hy.wigget.RoundImageView

/**
 * 我的企业
 * */
class CompanyVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Starts null; this class never assigns it.
     */
    var position:Int?  = null
    var mCompanyImage: RoundImageView
    var mCompanyName: TextView
    var mCompanyManager: TextView
    init {
        mCompanyImage = itemView.findViewById(R.id.item_address_list_company_image)
        mCompanyName = itemView.findViewById(R.id.item_address_list_company_name)
        mCompanyManager = itemView.findViewById(R.id.item_address_list_company_manager)
    }
}
