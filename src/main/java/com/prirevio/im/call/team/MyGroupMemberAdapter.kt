/*
 * Holds its own copy of group call members and shows each one in a row bound by
 * MyGroupMemberItemViewHolder. The list comes from the constructor, is replaced by updateData or
 * extended by appendAndRefresh, and single members are patched in place by updateItemData, which
 * redraws only the matching row. A row is bound in full through bindView unless the change carries
 * a payload, in which case only the voice icon is refreshed.
 */
package com.prirevio.im.call.team

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.netease.yunxin.nertc.ui.group.GroupMemberItem
import com.prirevio.im.R

private const val PAY_LOAD_MUTE_AUDIO = "mute_remote_audio"

class MyGroupMemberAdapter(
    private val context: Context,
    private val source: List<GroupMemberItem>? = null,
) : RecyclerView.Adapter<MyGroupMemberItemViewHolder>() {

    private val layoutId = R.layout.prirevio_im_item_call_group_member
    /**
     * A separate mutable list, so later changes to the list passed in do not change what is shown.
     */
    private val dataSource = mutableListOf<GroupMemberItem>()

    init {
        dataSource.clear()
        source?.let { dataSource.addAll(it) }
    }

    fun updateData(data: List<GroupMemberItem>) {
        dataSource.clear()
        dataSource.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * With refresh false the rows are added but the adapter is not notified, so the caller must
     * notify before the RecyclerView reads the new size.
     */
    fun appendAndRefresh(extraData: List<GroupMemberItem>, refresh: Boolean = true) {
        dataSource.addAll(extraData)
        if (refresh) {
            notifyDataSetChanged()
        }
    }

    /**
     * Every entry with a matching accId is patched and redrawn; a null flag leaves that field
     * unchanged. The mute flags are inverted: muteAudio = true stores isMute = false, which later
     * disables the voice icon. When isVideo is false, any non-null muteVideo forces videoLive to
     * false.
     */
    fun updateItemData(
        accId: String,
        muteVideo: Boolean? = null,
        muteAudio: Boolean? = null,
        state: Int? = null,
        isVideo: Boolean,
    ) {
        dataSource.forEachIndexed { i, item ->
            if (item.accId == accId) {
                muteAudio?.let { disableAudio ->
                    item.isMute = !disableAudio
                }
                muteVideo?.let { disableVideo ->
                    if (isVideo) {
                        item.videoLive = !disableVideo
                    } else {
                        item.videoLive = false
                    }
                }
                state?.let { item.state = it }
                // Notified without a payload, so this row takes the full bind path, not the
                // voice-only one.
                notifyItemChanged(i)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyGroupMemberItemViewHolder {
        val view = LayoutInflater.from(context).inflate(layoutId, parent, false)
        return MyGroupMemberItemViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: MyGroupMemberItemViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // A non-empty payload list updates only the voice icon and leaves the avatar, name and
        // video view as they are.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            val item = getItem(position) ?: return
            holder.getView<View>(R.id.ivEnableVoice).isEnabled = item.isMute
        }
    }

    override fun onBindViewHolder(holder: MyGroupMemberItemViewHolder, position: Int) {
        val item = getItem(position) ?: return
        holder.bindView(item)
    }

    override fun getItemCount(): Int = dataSource.size

    /**
     * Returns null for an out-of-range position, so both bind paths skip the row.
     */
    private fun getItem(position: Int): GroupMemberItem? {
        return if (dataSource.size > position && position >= 0) {
            dataSource[position]
        } else {
            null
        }
    }
}
