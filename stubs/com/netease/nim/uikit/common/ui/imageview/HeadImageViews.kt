// Stand-in for NetEase NIM UIKit: small working version of the classes the app uses (not the real library).
@file:JvmName("HeadImageViewsKt")

package com.netease.nim.uikit.common.ui.imageview

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.team.model.Team
import com.netease.nimlib.sdk.uinfo.UserService

/** A plain circle, coloured from the id, shown while loading or when there is no picture. */
private fun placeholder(id: String?): GradientDrawable = GradientDrawable().apply {
    shape = GradientDrawable.OVAL
    val h = (id ?: "").hashCode()
    setColor(Color.rgb(90 + (h and 0x3f), 130 + (h shr 6 and 0x3f), 180 + (h shr 12 and 0x3f)))
}

private fun ImageView.loadRound(url: String?, id: String?) {
    val ph = placeholder(id)
    if (url.isNullOrBlank()) {
        setImageDrawable(ph)
        return
    }
    Glide.with(context).load(url)
        .apply(RequestOptions().circleCrop().placeholder(ph).error(ph))
        .into(this)
}

/** The avatar of an account, from the IM's user info. */
fun ImageView.loadBuddyAvatar(account: String?) {
    val info = account?.let { NIMClient.getService(UserService::class.java).getUserInfo(it) }
    loadRound(info?.avatar, account)
}

fun ImageView.loadTeamIconByTeam(team: Team?) {
    loadRound(team?.icon, team?.id)
}

fun ImageView.loadSuperTeamIconByTeam(team: Team?) {
    loadRound(team?.icon, team?.id)
}
