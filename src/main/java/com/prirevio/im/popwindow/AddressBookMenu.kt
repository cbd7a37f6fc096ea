/*
 * Menu entry with a fixed icon and address-book label that runs a caller's action.
 */
package com.prirevio.im.popwindow

import com.prirevio.im.R

class AddressBookMenu(action: () -> Unit) : PopMoreMenu(R.drawable.icon_cloud_desk, "通讯录", action)
