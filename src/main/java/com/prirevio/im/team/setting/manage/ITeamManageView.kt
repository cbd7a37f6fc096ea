/*
 * Marker view interface for the team management screen.
 */
package com.prirevio.im.team.setting.manage

import com.hl.arch.mvp.MvpBaseView

interface ITeamManageView : MvpBaseView
