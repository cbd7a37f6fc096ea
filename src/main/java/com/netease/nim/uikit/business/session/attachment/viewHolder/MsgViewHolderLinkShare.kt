/*
 * Shows a link-share chat message as a card with a title, an image and text, and opens the shared
 * link in a web page when the card is tapped. The base holder inflates the layout returned here,
 * then inflateContentView caches the views, and bindContentView fills them from the current
 * message on each bind. inflateContentView has to run before any bind or click, because the
 * lateinit view fields throw if they are read before they are set.
 */
package com.netease.nim.uikit.business.session.attachment.viewHolder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.hl.arch.web.navigateToWeb
import com.hl.utils.GlideUtil
import com.netease.nim.demo.session.extension.attachment.LinkShareAttachment
import com.netease.nim.uikit.R
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder
import extension.visibleOrGone

class MsgViewHolderLinkShare(adapter: BaseMultiItemFetchLoadAdapter<Any, BaseViewHolder>) :
    MsgViewHolderBase(adapter) {
    private lateinit var rootLayout: View
    private lateinit var shareTitle: TextView
    private lateinit var shareImage: ImageView
    private lateinit var shareContent: TextView

    /**
     * Read from the bound message on each use, so a reused row follows its new message. The cast
     * throws if the attachment is null or not a LinkShareAttachment.
     */
    private val linkShare get() = (message.attachment as LinkShareAttachment).linkShare

    override fun getContentResId(): Int {
        return R.layout.nim_message_item_link_share
    }

    override fun inflateContentView() {
        rootLayout = findViewById(R.id.root_layout)
        shareTitle = findViewById(R.id.share_title)
        shareImage = findViewById(R.id.share_image)
        shareContent = findViewById(R.id.share_content)
    }

    override fun bindContentView() {
        // The card is 65% of the screen width, so a 1080 px screen gives 702 px.
        val maxWidth: Int = (getScreenWidth() * 0.65).toInt()
        setLayoutWidth(maxWidth, rootLayout)

        // A null or blank part is set to gone, so the card shrinks to only the parts that are
        // present.
        shareTitle.visibleOrGone(!linkShare?.shareTitle.isNullOrBlank())
        shareImage.visibleOrGone(!linkShare?.shareImageUrl.isNullOrBlank())
        shareContent.visibleOrGone(!linkShare?.shareContent.isNullOrBlank())

        shareTitle.text = linkShare?.shareTitle
        // A null URL starts no load, and the view is already hidden by the check above.
        linkShare?.shareImageUrl?.let { GlideUtil.load(context, it, shareImage) }
        shareContent.text = linkShare?.shareContent
    }

    override fun onItemClick() {
        // A tap does nothing when the link share or its link is null. The container's activity is
        // cast to FragmentActivity, and the cast throws if it is another type.
        linkShare?.shareLink?.let { navigateToWeb(msgAdapter.container.activity as FragmentActivity, it) }
    }
}
