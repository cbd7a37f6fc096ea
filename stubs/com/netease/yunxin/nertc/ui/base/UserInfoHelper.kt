// Stand-in for NERtc CallKit (com.netease.yunxin.nertc.ui.base): the app's own way to show users on call screens;
// each method answers false to leave it to the default (not the real library).
package com.netease.yunxin.nertc.ui.base

import android.content.Context
import android.widget.ImageView

interface UserInfoHelper {
    fun loadAvatar(context: Context, accId: String, imageView: ImageView): Boolean = false
    fun fetchNickname(accId: String, notify: (String) -> Unit): Boolean = false
    fun fetchNicknameByTeam(accId: String, teamId: String, notify: (String) -> Unit): Boolean = false
}
