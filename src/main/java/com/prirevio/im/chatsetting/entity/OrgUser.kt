/*
 * Named list of ChatPeople; @Parcelize generates its Parcelable implementation.
 */
package com.prirevio.im.chatsetting.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OrgUser(
    var groupName: String? = null,
    var groupChildren: List<ChatPeople>? = null
) : Parcelable
