/*
 * Menu entry pairing the add-friend icon and label with a caller's action.
 */
package com.prirevio.im.popwindow

import com.prirevio.im.R

class AddFriendMenu(action: () -> Unit) : PopMoreMenu(R.drawable.icon_add_friend, "添加朋友", action)
