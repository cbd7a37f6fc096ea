/*
 * Extension helpers for the one-to-one call screens: looking up avatars and nicknames for an
 * account id, and converting call data between CallParam and the signalling invite types. Each
 * lookup first reads the "userInfoHelper" field of ExtensionHelper by reflection and defers to it
 * when it returns true; otherwise it falls back to the NIM SDK user and team services. Channel and
 * request ids travel in CallParam.extras under "invent_channelId" and "invent_requestId", written
 * by toCallParam and channelId and read by getChannelId and toInviteParamBuilder.
 */
package com.prirevio.im.call.p2p

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.hl.utils.ReflectHelper
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.avsignalling.builder.InviteParamBuilder
import com.netease.nimlib.sdk.nos.NosService
import com.netease.nimlib.sdk.team.TeamService
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.model.UserInfo
import com.netease.yunxin.nertc.nertcvideocall.bean.InvitedInfo
import com.netease.yunxin.nertc.ui.CallKitUI
import com.netease.yunxin.nertc.ui.base.CallParam
import com.netease.yunxin.nertc.ui.base.ExtensionHelper
import com.netease.yunxin.nertc.ui.base.UserInfoHelper
import com.prirevio.im.R

fun String.loadAvatarByAccId(context: Context, imageView: ImageView) {
    // A custom UserInfoHelper registered on ExtensionHelper takes precedence over the default lookup
    ReflectHelper(ExtensionHelper.javaClass)
        .getFiledValue(ExtensionHelper, "userInfoHelper")
        ?.let { it as UserInfoHelper }?.let {
        // A true result means the helper has handled the image itself; false falls through to the
        // SDK lookup below.
        if(it.loadAvatar(context, this,imageView)) {
            return
        }
    }
    val applicationContext = context.applicationContext
    // The safe cast leaves info null for a missing or differently typed result, which sends the
    // load down the null-url path.
    val info = NIMClient.getService(UserService::class.java).getUserInfo(this) as? UserInfo
    val defaultAvatarDrawable = R.drawable.t_avchat_avatar_default
    val defaultAvatarSize =
        applicationContext.resources.getDimension(R.dimen.avatar_max_size).toInt()
    // Loads through the application context, not the caller's context, with a fixed square size
    // from avatar_max_size and the default drawable as placeholder and error image.
    val loadAction: (String?) -> Unit = { url ->
        Glide.with(applicationContext)
            .asBitmap()
            .load(url)
            .apply(
                RequestOptions()
                    .centerCrop()
                    .placeholder(defaultAvatarDrawable)
                    .error(defaultAvatarDrawable)
                    .override(defaultAvatarSize, defaultAvatarSize)
            )
            .into(imageView)
    }
    if (info?.avatar != null) {
        // The stored avatar is resolved asynchronously to its origin URL; the callback ignores
        // code and passes result through, so a failed lookup loads whatever result holds.
        NIMClient.getService(NosService::class.java).getOriginUrlFromShortUrl(info.avatar)
            .setCallback(
                object : RequestCallbackWrapper<String?>() {
                    override fun onResult(code: Int, result: String?, exception: Throwable?) {
                        loadAction(result)
                    }
                })
    } else {
        loadAction(null)
    }
}

fun String.fetchNicknameByTeam(teamId: String, notify: (String) -> Unit) {
    ReflectHelper(ExtensionHelper.javaClass)
        .getFiledValue(ExtensionHelper, "userInfoHelper")
        ?.let { it as UserInfoHelper }?.let {
        // When the helper returns true it delivers the nickname through the callback, and the SDK
        // lookup is skipped.
        if(it.fetchNicknameByTeam(this, teamId) {
                notify(it)
            }) {
            return
        }
    }
    // The member is read directly with no callback, so notify below runs before this function
    // returns.
    val info = NIMClient.getService(TeamService::class.java)
        .queryTeamMemberBlock(teamId, this)
    val teamNick = info?.teamNick
    // A team nickname that is null, empty or only spaces falls back to the account nickname from
    // fetchNickname.
    if (teamNick?.trim()?.isNotEmpty() == true) {
        notify(teamNick)
    } else {
        fetchNickname {
            notify(it)
        }
    }
}

fun String.fetchNickname(notify: (String) -> Unit) {
    ReflectHelper(ExtensionHelper.javaClass)
        .getFiledValue(ExtensionHelper, "userInfoHelper")
        ?.let { it as UserInfoHelper }?.let {
            if(it.fetchNickname(this) {
                    notify(it)
                }) {
                return
            }
        }
    val info = NIMClient.getService(UserService::class.java).getUserInfo(this)
    val defaultNickname = this
    // A blank name falls back to the account id itself: name "  " for account "a1" notifies "a1";
    // a non-blank name is passed untrimmed.
    val userInfoName = if (info?.name?.trim()?.isNotEmpty() == true) info.name else defaultNickname
    notify(userInfoName)
}

fun CallParam.currentUserIsCaller(): Boolean {
    // Both ids must match and be non-empty, so two empty ids give false rather than true.
    return !TextUtils.isEmpty(callerAccId) && TextUtils.equals(callerAccId, currentAccId)
}

fun CallParam.toInviteParamBuilder(): InviteParamBuilder {
    // A missing key, or a value that is not a String, yields a null id.
    val channelId = this.extras?.get("invent_channelId") as? String
    val requestId = this.extras?.get("invent_requestId") as? String
    return InviteParamBuilder(channelId, this.callerAccId, requestId)
}

fun CallParam.getChannelId(): String? {
    return this.extras?.get("invent_channelId") as? String
}

fun CallParam.channelId(channelId: String?) {
    // Creates the map when extras is null, so the put below is not skipped by the safe call.
    extras = extras ?: HashMap()
    extras?.put("invent_channelId", channelId)
}

/**
 * The inviter becomes the caller, the current user the callee, and the signalling channel and
 * request ids are kept in extras for toInviteParamBuilder.
 */
fun InvitedInfo.toCallParam(): CallParam {
    return CallParam(
        true,
        channelType,
        invitor,
        CallKitUI.getCurrentUserAccId(),
        userIds,
        groupId,
        extras = mutableMapOf(
            "invent_channelId" to channelId,
            "invent_requestId" to requestId
        )
    )
}
