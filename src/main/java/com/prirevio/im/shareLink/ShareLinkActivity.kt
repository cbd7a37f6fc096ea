/*
 * Opens the contact picker for sharing a link. It reads a LinkShare from the launching intent and
 * passes it, with the SHARE purpose, to a SelectContactFragment placed in this layout's container.
 */
package com.prirevio.im.shareLink

import android.os.Bundle
import androidx.core.os.bundleOf
import com.hl.arch.base.BaseActivity
import com.hl.utils.replaceFragment
import com.netease.nim.demo.session.extension.attachment.LinkShare
import com.prirevio.im.R
import com.prirevio.im.select.SelectContactFragment
import com.prirevio.im.select.SelectContactPurpose

class ShareLinkActivity : BaseActivity() {

    companion object{
        const val LINK_SHARE_KEY = "LINK_SHARE_KEY"
    }

    override fun getLayoutResId() = R.layout.prirevio_im_activity_share_link

    override fun onViewCreated(savedInstanceState: Bundle?) {
        // The cast throws if the extra is missing or is not a LinkShare, so callers must put one
        // under LINK_SHARE_KEY.
        val share = intent?.getSerializableExtra(LINK_SHARE_KEY) as LinkShare
        replaceFragment(R.id.select_contact_fragment_container,
            SelectContactFragment::class.java, null, bundleOf(
                "SELECT_CONTACT_PURPOSE_KEY" to SelectContactPurpose.SHARE, LINK_SHARE_KEY to share))
    }
}
