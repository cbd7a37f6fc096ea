/*
 * Binds one group call member to its row. The name and avatar are loaded by account id, and the
 * item's state decides which of the loading image, video surface, status text and voice icon are
 * shown. Child views are looked up once and cached by id through getView, which the adapter also
 * uses for its voice-only refresh. The last bound item is kept in bindData so updateView can
 * redraw the same member.
 */
package com.prirevio.im.call.team

import android.content.Context
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.hl.uikit.gone
import com.hl.uikit.invisible
import com.hl.uikit.onClick
import com.hl.uikit.visible
import com.hl.uikit.visibleOrGone
import com.netease.lava.nertc.sdk.video.NERtcVideoView
import com.netease.yunxin.nertc.nertcvideocall.model.NERTCVideoCall
import com.netease.yunxin.nertc.ui.group.GroupMemberItem
import com.prirevio.im.R
import com.prirevio.im.call.p2p.fetchNicknameByTeam
import com.prirevio.im.call.p2p.loadAvatarByAccId

class MyGroupMemberItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Keyed by view id: the first getView for an id runs findViewById, and later calls reuse that
     * result.
     */
    private val cache = SparseArray<View>()
    private val context = itemView.context
    var bindData: GroupMemberItem? = null

    fun <T : View> getView(@IdRes viewId: Int): T {
        var view = cache[viewId]
        if (view == null) {
            view = itemView.findViewById(viewId)
            cache.put(viewId, view)
        }
        // Unchecked cast, so the requested type must match the view that has this id.
        return view as T
    }

    fun updateView() {
        bindData?.let {
            bindView(it)
        }
    }

    fun bindView(item: GroupMemberItem) {
        bindData = item
        val ivAvatar = getView<ImageView>(R.id.ivAvatar)
        val ivLoading = getView<ImageView>(R.id.ivLoading)
        val ivVoiceEnable = getView<View>(R.id.ivEnableVoice)
        val tvNickname = getView<TextView>(R.id.tvNickname)
        val tvStateTip = getView<TextView>(R.id.tvStateTip)
        val videoViewSurface = getView<NERtcVideoView>(R.id.videoViewSurface)

        // Sets an empty click handler on the whole row at each bind, so a tap on the row does
        // nothing.
        itemView.onClick {
        }
        // The nickname is set only when the callback delivers it, and a null groupId is passed as
        // an empty string.
        item.accId.fetchNicknameByTeam(item.groupId ?: "") {
            tvNickname.text = it
        }
        item.accId.loadAvatarByAccId(context, ivAvatar)
        // State 0 means no answer yet. Only the animated loading image is shown, and the surface
        // is made invisible, so it still keeps its space in the layout.
        if (item.state == 0) {
            // 还未返回结果
            Glide.with(context).asGif().load(R.drawable.avchat_loading).into(ivLoading)
            ivLoading.visible()
            videoViewSurface.invisible()
            tvStateTip.gone()
            ivVoiceEnable.gone()
            return
        }

        if (item.state == 1) {
            // 成功接通了
            ivLoading.gone()
            // The surface is shown only while videoLive is true and is gone otherwise.
            videoViewSurface.visibleOrGone(item.videoLive)
            tvStateTip.gone()
            if (item.isSelf) {
                ivVoiceEnable.gone()
            } else {
                ivVoiceEnable.visible()
                // The icon is enabled when isMute is true, which updateItemData sets when audio is
                // not disabled.
                ivVoiceEnable.isEnabled = item.isMute
            }
            // Only the user's own item with live video gets the local preview. Every other case,
            // including the user's own item without video, attaches the remote stream for accId.
            if (item.isSelf && item.videoLive) {
                NERTCVideoCall.sharedInstance().setupLocalView(videoViewSurface)
            } else {
                NERTCVideoCall.sharedInstance().setupRemoteView(videoViewSurface, item.accId)
            }
            return
        }

        if (item.state == 2 || item.state == 3) {
            // 挂断了，或者没有接听
            ivLoading.gone()
            videoViewSurface.gone()
            tvStateTip.visible()
            // State 3 shows the hang-up text, and state 2 shows the no-answer text.
            tvStateTip.setText(
                if (item.state == 3) R.string.avchat_has_hangup
                else R.string.avchat_no_pick_up
            )
            ivVoiceEnable.gone()
            return
        }

        // A state outside 0 to 4 matches no branch, so the views keep whatever the previous bind
        // left in them.
        if (item.state == 4) {
            // 拒绝了接听
            ivLoading.gone()
            videoViewSurface.gone()
            tvStateTip.visible()
            tvStateTip.setText(R.string.avchat_has_reject)
            ivVoiceEnable.gone()
            return
        }
    }


}
