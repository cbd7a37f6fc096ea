/*
 * Menu entry with the create-team icon and label that runs a caller's action.
 */
package com.prirevio.im.popwindow

import com.prirevio.im.R

class CreateTeamMenu(action: () -> Unit) : PopMoreMenu(R.drawable.icon_create_team, "创建群组", action)
