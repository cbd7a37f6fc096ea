/*
 * Binds each BaseMergeMsg to one row of a merged-message detail list. The sender avatar, name and
 * time go into the holder's fixed views. The message body is built by inflating a layout chosen by
 * the messageType code into the holder's container. Link-share, file, video, image and text codes
 * each have a branch, and any other code leaves the body empty. Clicks open the shared link in a
 * web page or pass a file, video or image to PreviewFileActivity. Because holders are reused, the
 * container is emptied before each bind.
 */
package com.netease.nim.demo.session.activity

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.elvishew.xlog.XLog
import com.hl.arch.web.navigateToWeb
import com.hl.uikit.image.UIKitRoundImageView
import com.hl.uikit.onClick
import com.hl.utils.GlideUtil
import com.hl.utils.previewFie.PreviewFileActivity
import com.netease.nim.demo.R
import com.netease.nim.demo.session.extension.attachment.BaseMergeMsg
import com.netease.nim.demo.session.extension.viewholder.adapter.BaseRecycleAdapter

import extension.visibleOrGone

import java.util.Locale

class MergeMsgDetailAdapter(
    var context: Context,
) :
    BaseRecycleAdapter<BaseMergeMsg, MergeMsgDetailVH>(context) {

    /**
     * Row layout whose views MergeMsgDetailVH looks up by id.
     */
    override fun getLayoutId(): Int = R.layout.nim_item_adapter_merge_msg_detail

    /**
     * The view must be non-null, or the !! throws when the holder is created.
     */
    override fun onSetUpViewHolder(view: View?): RecyclerView.ViewHolder = MergeMsgDetailVH(view!!)

    override fun onBindView(vh: MergeMsgDetailVH?, t: BaseMergeMsg, position: Int) {
       vh?.run {
           //显示头像
           headImage?.also { GlideUtil.loadHead(context, t.messageSenderIcon, it, null) }
           //显示用户名
           userName?.text = t.messageSender
           //显示时间
           date?.text = t.messageTime
           //清理上一个数据，防止复用
           container?.removeAllViews()
           // Types are matched as string codes; an unmatched code leaves the just-cleared
           // container empty.
           when (t.messageType) {
               //链接分享
               "100" -> {
                   val view = View.inflate(context, R.layout.nim_message_item_link_share, null)
                   val title = view.findViewById<TextView>(R.id.share_title)
                   val image = view.findViewById<UIKitRoundImageView>(R.id.share_image)
                   val content = view.findViewById<TextView>(R.id.share_content)
                   t.messageObject?.apply {
                       // Each part is hidden when its value is null or blank, so missing fields
                       // take no space.
                       title.visibleOrGone(!this.shareTitle.isNullOrBlank())
                       image.visibleOrGone(!this.shareImageUrl.isNullOrBlank())
                       content.visibleOrGone(!this.shareContent.isNullOrBlank())
                       title.text = this.shareTitle
                       // A blank but non-null URL is still loaded, though the image view is
                       // already hidden.
                       this.shareImageUrl?.let { GlideUtil.load(context, it, image) }
                       content.text = this.shareContent
                   }
                   // The link is read when the click happens; a null messageObject or shareLink
                   // returns without navigating. The context must be a FragmentActivity, or the
                   // cast throws on click.
                   view.onClick {
                       (context as FragmentActivity).navigateToWeb(
                           t.messageObject?.shareLink ?: return@onClick

                       )
                   }
                   container?.addView(view)
               }
               //文件
               "6"->{
                   val view = View.inflate(context, R.layout.layout_merge_msg_type_file, null)
                   val name = view.findViewById<TextView>(R.id.layout_merge_msg_file_name)
                   val type = view.findViewById<ImageView>(R.id.layout_merge_msg_file_type)
                   val size = view.findViewById<TextView>(R.id.layout_merge_msg_file_size)
                   // Lowercasing makes the suffix checks ignore case, e.g. "Report.PDF" becomes
                   // "report.pdf" and matches ".pdf". The lowercased form is also what is
                   // displayed.
                   val nameText = t.messageFileDisplayName?.lowercase(Locale.getDefault())
                   name.text = nameText
                   // The length string is formatted by fileSize, e.g. "2048" becomes "2KB".
                   size.text = t.messageFileLength?.fileSize()
                   // With no name, the icon stays whatever the inflated layout provides.
                   if (nameText != null) {
                       // The first matching suffix wins; any other name gets the unknown-file
                       // icon.
                       when {
                           nameText.endsWith(".word") -> type?.setImageResource(R.drawable.ic_file_pdf)
                           nameText.endsWith(".ppt") -> type?.setImageResource(R.drawable.ic_file_ppt)
                           nameText.endsWith(".excel") -> type?.setImageResource(R.drawable.ic_file_excel)
                           nameText.endsWith(".pdf") -> type?.setImageResource(R.drawable.ic_file_pdf)
                           nameText.endsWith(".txt") -> type?.setImageResource(R.drawable.ic_file_txt)
                           nameText.endsWith(".zip") -> type?.setImageResource(R.drawable.ic_file_zip)
                           nameText.endsWith(".mp3") -> type?.setImageResource(R.drawable.ic_file_mp3)
                           nameText.endsWith(".mp4") -> type?.setImageResource(R.drawable.ic_file_mp4)
                           nameText.endsWith(".html") -> type?.setImageResource(R.drawable.ic_file_html)
                           nameText.endsWith(".link") -> type?.setImageResource(R.drawable.ic_file_link)
                           else -> type?.setImageResource(R.drawable.ic_file_unknown)
                       }
                   }
                   // The preview gets the original-case name, not the lowercased one; with no name
                   // the click does nothing.
                   view.onClick { t.messageFileDisplayName?.let { it1 ->
                       PreviewFileActivity.start(context,
                           it1,
                           t.messageFileUrl)
                   } }
                   container?.addView(view)
               }
               //视频
               "3" -> {
                   val view = View.inflate(context, R.layout.layout_merge_msg_type_video, null)
                   val parent = view.findViewById<RelativeLayout>(R.id.layout_merge_msg_video_parent)
                   val im = view.findViewById<ImageView>(R.id.layout_merge_msg_video)
                   // The cover size is expected as "WxH". Each part is parsed as a double and
                   // truncated, e.g. "320.7x240" gives 320 by 240 pixels, and a null size falls
                   // back to wrap content.
                   val size = t.messageVideoCoverSize?.split("x")
                   val layoutParams = parent.layoutParams
                   layoutParams.width = size?.get(0)?.toDouble()?.toInt() ?: ViewGroup.LayoutParams.WRAP_CONTENT
                   layoutParams.height = size?.get(1)?.toDouble()?.toInt() ?: ViewGroup.LayoutParams.WRAP_CONTENT
                   // The params are reassigned so the new size is applied to the parent.
                   parent.layoutParams = layoutParams
                   GlideUtil.loadHead(context, t.messageVideoCoverUrl, im, null)
                   view.onClick { 
                       XLog.e(t.messageVideoName)
                       // The preview name gets ".mp4" appended; with no video name the click does
                       // nothing.
                       t.messageVideoName?.plus(".mp4")?.let { it1 ->
                           PreviewFileActivity.start(context,
                               it1,
                               t.messageVideoUrl)
                       }
                   }
                   container?.addView(view)
               }
               //图片
               "1" -> {
                   val view = View.inflate(context, R.layout.layout_merge_msg_type_image, null)
                   val im = view.findViewById<ImageView>(R.id.layout_merge_msg_image)
                   //重新设置图片宽高
                   val size = t.messageImageSize?.split("x")
                   // Here the image view itself is resized, not a wrapping parent.
                   val layoutParams = im.layoutParams
                   layoutParams?.width = size?.get(0)?.toDouble()?.toInt() ?: ViewGroup.LayoutParams.WRAP_CONTENT
                   layoutParams.height = size?.get(1)?.toDouble()?.toInt() ?: ViewGroup.LayoutParams.WRAP_CONTENT
                   im.layoutParams = layoutParams
                   GlideUtil.loadHead(context, t.messageImageUrl, im, null)
                   view.onClick {
                       XLog.e(t.messageImageName)
                       // The preview name gets ".jpg" appended; with no image name the click does
                       // nothing.
                       t.messageImageName?.plus(".jpg")?.let { it1 ->
                           PreviewFileActivity.start(context,
                               it1,
                               t.messageImageUrl)
                       }
                   }
                   container?.addView(view)
               }
               //文本
               "0" -> {
                   // Plain text has no click action.
                   val view = View.inflate(context, R.layout.layout_merge_msg_type_text, null)
                   val text = view.findViewById<TextView>(R.id.layout_merge_msg_text)
                   text.text = t.messageText
                   container?.addView(view)
               }
               else -> {}
           }
       }
    }

}
