/*
 * Screen for editing the user's own nickname within a group. start puts the group id and a name
 * into the Intent, getData copies them into groupId and nickName, and onViewCreated prefills the
 * input, shows a fixed image and wires up the confirm and clear buttons. Confirm sends a
 * SetGroupInfoParam, with the typed text as userNickname, through the presenter. updateSuccess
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
import com.prirevio.base.BaseActivity
import com.prirevio.im.R
import com.prirevio.im.chatsetting.entity.SetGroupInfoParam
import com.prirevio.im.chatsetting.event.EventBusTag
import com.prirevio.im.chatsetting.event.EventMsg
import com.prirevio.im.chatsetting.presenter.GroupNameOfMePresenter
import com.prirevio.im.chatsetting.view.GroupNickNameView
import kotlinx.android.synthetic.main.activity_chat_setting_group_name_of_me.*
import org.greenrobot.eventbus.EventBus

class GroupNameOfMeActivity : BaseActivity<GroupNameOfMePresenter>(), GroupNickNameView {

    companion object {

        private const val GROUP_ID = "GROUP_ID"
        private const val NICK_NAME = "NICK_NAME"

        @JvmStatic
        fun start(context: Context?, groupId: String, groupName: String) =
            context?.let {
                val intent = Intent(context, GroupNameOfMeActivity::class.java)
                intent.putExtra(GROUP_ID, groupId)
                // The groupName argument is stored under NICK_NAME, so getData reads it back as
                // nickName.
                intent.putExtra(NICK_NAME, groupName)
                context.startActivity(intent)
            }

    }

    private var groupId = ""
    /**
     * Stays empty when the Intent or extra is absent; the field then starts blank and no selection
     * is set.
     */
    private var nickName = ""


    override fun getData(intent: Intent?): Boolean {
        intent?.let {
            groupId = it.getStringExtra(GROUP_ID) ?: ""
            nickName = it.getStringExtra(NICK_NAME) ?: ""
        }
        return true
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_chat_setting_group_name_of_me
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        group_name_of_me_input.setText(nickName)
        if (!TextUtils.isEmpty(nickName)) {
            group_name_of_me_input.setSelection(nickName.length)
        }
        // This screen always shows the placeholder resource, because start passes no image extra.
        group_nick_name_activity_image.setImageResource(R.drawable.um_ic_no_image)
        group_name_of_me_sure.onClick {
            // The text is read at click time, so it reflects every edit made after the prefill.
            val inputName = group_name_of_me_input.text.toString()
            val param = SetGroupInfoParam().also {
                it.groupId = groupId
                it.userNickname = inputName
            }
            // The !! throws if the presenter is null when the button is tapped.
            presenter!!.setGroupChatInfo(param) {
                toast("修改我在群组中的昵称成功")
            }
        }
        // The watcher is added after the prefill, so the clear button's first visibility comes
        // from the layout. After that, it is visible only while the field is non-empty.
        group_name_of_me_input.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().isNotEmpty()) {
                    group_name_of_me_input_clear.visibility = View.VISIBLE
                } else {
                    group_name_of_me_input_clear.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        group_name_of_me_input_clear.onClick {
            // Clearing the text triggers afterTextChanged, which hides the clear button.
            group_name_of_me_input.setText("")
        }
    }

    override fun updateSuccess() {
        // Notifies REFRESH_GROUP_CHAT_SETTING subscribers before this screen finishes.
        EventBus.getDefault().post(EventMsg(EventBusTag.REFRESH_GROUP_CHAT_SETTING))
        finish()
    }

}
