/*
 * Reads the messages to forward, a numeric forward mode and a title from the launching intent. It
 * then places a SelectContactFragment in this screen's container, with those values in its
 * arguments and the purpose set to FORWARD.
 */
package com.prirevio.im.forward

import android.os.Bundle
import androidx.core.os.bundleOf
import com.hl.arch.base.BaseActivity
import com.hl.utils.replaceFragment
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.prirevio.im.R
import com.prirevio.im.select.ForwardType
import com.prirevio.im.select.SelectContactFragment
import com.prirevio.im.select.SelectContactPurpose

class ForwardActivity : BaseActivity() {
    companion object {
        const val FORWARD_TYPE = "FORWARD_TYPE"
        const val FORWARD_KEY = "FORWARD_KEY"
        const val FORWARD_TITLE = "FORWARD_TITLE"
    }

    override fun getLayoutResId(): Int = R.layout.prirevio_im_activity_share_link

    override fun onViewCreated(savedInstanceState: Bundle?) {
        val intent = intent
        // The list is read back as a Serializable extra under FORWARD_KEY, and the cast treats it
        // as a list of IMMessage.
        val extraMsgs = intent?.getSerializableExtra(FORWARD_KEY) as MutableList<IMMessage>
        // A missing extra yields 0, so an intent without FORWARD_TYPE maps to SINGLE below, while
        // any other value, for example 1, becomes MERGE.
        val forwardType = intent?.getIntExtra(FORWARD_TYPE, 0)
        val forwardTitle = intent?.getStringExtra(FORWARD_TITLE)
        replaceFragment(
            R.id.select_contact_fragment_container,
            SelectContactFragment::class.java,
            args = bundleOf(
                "SELECT_CONTACT_PURPOSE_KEY" to SelectContactPurpose.FORWARD,
                "FORWARD_DATA" to extraMsgs,
                FORWARD_TYPE to if (forwardType == 0) {
                    ForwardType.SINGLE
                } else {
                    ForwardType.MERGE
                },
                FORWARD_TITLE to forwardTitle
            )
        )
    }
}
