/*
 * Drives the chat-settings member area, mixing four row kinds in one list of ChatPeople: member
 * cells, an add cell, a remove cell and selectable deletion rows. Each item's viewType (0–3) maps
 * to an ItemType ordinal, which picks the layout and holder in onCreateViewHolder; the same
 * viewType drives the grid span lookup. Clicks travel from the holders to the operate or select
 * observer. Holders keep the observer they were built with, so an observer set after a holder
 * exists never reaches that holder.
 */
package com.prirevio.im.chatsetting.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hl.utils.GlideUtil
import com.prirevio.im.R
import com.prirevio.im.chatsetting.entity.ChatPeople

class ChatPeopleAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var data: List<ChatPeople>? = null
    private var operateObserver: OnChatPeopleOperateObserver? = null
    private var selectObserver: OnChatPeopleSelectObserver? = null

    fun refreshView(data: List<ChatPeople>) {
        this.data = data
        notifyDataSetChanged()
    }

    fun setOnChatPeopleOperateObserver(observer: OnChatPeopleOperateObserver) {
        this.operateObserver = observer
    }

    fun setOnChatPeopleSelectObserver(observer: OnChatPeopleSelectObserver) {
        this.selectObserver = observer
    }

    fun appendData(chatPeoples: List<ChatPeople>) {
        // The insert position is the old size. For example, 10 existing items plus 3 new ones
        // gives notifyItemRangeInserted(10, 3).
        val insertPosition = if (data == null) 0 else data!!.size
        // A null list is replaced with a mutable one so addAll has a target.
        if (data == null) data = mutableListOf()
        (data as MutableList<ChatPeople>?)?.addAll(chatPeoples)
        notifyItemRangeInserted(insertPosition, chatPeoples.size)
    }

    override fun getItemCount(): Int {
        return if (data == null) 0 else data?.size!!
    }

    //重新写该方法,获取itemType
    override fun getItemViewType(position: Int): Int {
        // viewType 0 is a member cell, 1 is add, 2 is remove and 3 is a deletion row. Null or any
        // other value falls back to 0, the GRID ordinal.
        val itemType = getItem(position).viewType
        return when (itemType) {
            0 -> {
                ItemType.GRID.ordinal
            }
            1 -> {
                ItemType.ADDED.ordinal
            }
            2 -> {
                ItemType.REMOVE.ordinal
            }
            3 -> {
                ItemType.LIST.ordinal
            }
            else -> 0
        }
    }

    private fun getItem(position: Int): ChatPeople {
        // An empty list yields a fresh ChatPeople instead of an index lookup.
        return if (data?.isEmpty() == true) {
            ChatPeople()
        } else data!![position]
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is GridLayoutManager) {
            val manager = layoutManager
            // Replaces any span lookup the grid already had.
            manager.spanSizeLookup = getSpanSizeLookup()
        }
    }

    private fun getSpanSizeLookup(): GridLayoutManager.SpanSizeLookup {
        return object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val itemType = getItem(position).viewType
                // Member, add and remove cells (and a null type) take one span. Deletion rows and
                // any other type take 5, so with a span count of 5 each deletion row fills a whole
                // row.
                return if (itemType == null || itemType == 0 || itemType == 1 || itemType == 2) {
                    1
                } else {
                    5
                }
            }
        }
    }

    /**
     * viewType is the ItemType ordinal from getItemViewType, and an unmatched value falls back to
     * the member cell layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == ItemType.GRID.ordinal) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_adapter_chat_setting_people, parent, false)
            // The holder captures the current operateObserver here; a later setter call does not
            // update it.
            return PeopleVH(view, operateObserver)
        } else if (viewType == ItemType.ADDED.ordinal) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_adapter_chat_setting_people_add, parent, false)
            return PeopleAddVH(view, operateObserver)
        } else if (viewType == ItemType.REMOVE.ordinal) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_adapter_chat_setting_people_remove, parent, false)
            return PeopleRemoveVH(view, operateObserver)
        } else if (viewType == ItemType.LIST.ordinal) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_adapter_chat_setting_delete_member, parent, false)
            // The holder captures the current selectObserver here, with the same rule as the other
            // holders.
            return DeleteMemberVH(view, selectObserver)
        }
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_adapter_chat_setting_people, parent, false)
        return PeopleVH(view, operateObserver)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val chatPeople = getItem(position)
        // Add and remove holders have nothing to bind, so they fall through both branches.
        if (holder is PeopleVH) {
            var vh = holder
            // Position and member are stored on the holder for its click handler, and each rebind
            // overwrites them.
            vh.position = position
            vh.chatPeople = chatPeople
            vh.mPeopleName?.text = chatPeople.userName
            // A groupLeaderFlag of "1" shows the leader badge; any other value, including null,
            // hides it.
            if (TextUtils.equals("1", chatPeople.groupLeaderFlag))
                vh.mGroupLeader?.visibility = View.VISIBLE
            else vh.mGroupLeader?.visibility = View.GONE
            // A failed avatar load falls back to um_ic_no_image.
            loadImage(vh.mPeopleAvatar!!, chatPeople.userHeadUrl, R.drawable.um_ic_no_image)
        } else if (holder is DeleteMemberVH) {
            val vh = holder
            vh.position = position
            vh.mPeopleName?.text = chatPeople.userName
            // The checkbox image only mirrors isSelect. The adapter never changes isSelect itself,
            // so the image changes only after the data is updated and the row is rebound.
            if (chatPeople.isSelect) vh.selectImage?.setImageResource(R.drawable.um_ic_delete_checked) else vh.selectImage?.setImageResource(R.drawable.um_ic_delete_unchecked)
            loadImage(vh.mPeopleAvatar!!, chatPeople.userHeadUrl, R.drawable.um_ic_no_image)
        }
    }

    private fun loadImage(imageView: ImageView, imageUrl: String?, error: Int) {
       val ctx=imageView.context
       // Loading goes through GlideUtil, using the image view's own context.
       GlideUtil.load(ctx,imageUrl,imageView,error)
    }

    override fun getItemId(position: Int): Long {
        // Ids equal positions, so they shift when items are inserted.
        return position.toLong()
    }
}
