/*
 * Screen for renaming a group chat. start packs the group id, current name and image URL into an
 * Intent, getData copies them into fields, and onViewCreated prefills the input, loads the image
 * and wires up the confirm and clear buttons. Confirm builds an UpdateGroupInfoParam from the id
 * and the typed text and hands it to the presenter. updateSuccess, the GroupNameView callback,
 * posts a refresh event and closes the screen.
 */
package com.prirevio.im.chatsetting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.hl.uikit.onClick
import com.hl.uikit.toast
import com.hl.utils.GlideUtil
import com.prirevio.base.BaseActivity
import com.prirevio.im.R
import com.prirevio.im.chatsetting.entity.UpdateGroupInfoParam
import com.prirevio.im.chatsetting.event.EventBusTag
import com.prirevio.im.chatsetting.event.EventMsg
import com.prirevio.im.chatsetting.presenter.GroupNamePresenter
import com.prirevio.im.chatsetting.view.GroupNameView
import kotlinx.android.synthetic.main.activity_chat_setting_group_name.*
import org.greenrobot.eventbus.EventBus

class GroupNameActivity : BaseActivity<GroupNamePresenter>(), GroupNameView {

    companion object {

        private const val GROUP_ID = "GROUP_ID"
        private const val GROUP_NAME = "GROUP_NAME"
        private const val GROUP_IMAGE = "GROUP_IMAGE"

        @JvmStatic
        fun start(context: Context?, groupId: String, groupName: String, imGroupChatImage: String?) =
            context?.let {
                val intent = Intent(context, GroupNameActivity::class.java)
                intent.putExtra(GROUP_ID, groupId)
                intent.putExtra(GROUP_NAME, groupName)
                intent.putExtra(GROUP_IMAGE, imGroupChatImage)
                context.startActivity(intent)
            }

    }

    /**
     * These default to empty strings, so later code never handles null, even when the Intent or an
     * extra is missing.
     */
    private var groupId = ""
    private var groupName = ""
    private var groupImage = ""


    override fun getData(intent: Intent?): Boolean {
        intent?.let {
            groupName = it.getStringExtra(GROUP_NAME) ?: ""
            groupId = it.getStringExtra(GROUP_ID) ?: ""
            groupImage = it.getStringExtra(GROUP_IMAGE) ?: ""
        }
        return true
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_chat_setting_group_name
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        group_name_activity_input.setText(groupName)
        if (!TextUtils.isEmpty(groupName)) {
            // Puts the cursor after the prefilled name, for example at index 4 for a
            // four-character name.
            group_name_activity_input.setSelection(groupName.length)
        }
        // groupImage may be an empty string when start was given a null image.
        GlideUtil.load(this, groupImage, group_name_activity_image, R.drawable.um_ic_no_image)
        group_name_activity_sure.onClick {
            // The text is read when the button is clicked, so it includes every edit made after
            // the input was prefilled.
            val inputName = group_name_activity_input.text.toString()
            val param = UpdateGroupInfoParam().also {
                it.groupId = groupId
                it.groupName = inputName
            }
            // The !! throws if the presenter is null at click time; the trailing lambda shows a
            // toast.
            presenter!!.updateGroupChatInfo(param) {
                toast("修改群组名称成功")
            }
        }
        // The watcher is registered after the initial setText, so the clear button starts with the
        // visibility set in the layout. From the first edit on, it shows only while the field
        // holds text.
        group_name_activity_input.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty()) {
                    group_name_activity_input_clear.visibility = View.VISIBLE
                } else {
                    group_name_activity_input_clear.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        group_name_activity_input_clear.onClick {
            // Emptying the field fires afterTextChanged, which hides this clear button.
            group_name_activity_input.setText("")
        }
    }

    override fun updateSuccess() {
        // Posted before finish so that subscribers to REFRESH_GROUP_CHAT_SETTING are notified as
        // this screen closes.
        EventBus.getDefault().post(EventMsg(EventBusTag.REFRESH_GROUP_CHAT_SETTING))
        finish()
    }

}
