/*
 * Marker view interface for the team settings screen.
 */
package com.prirevio.im.team.setting

import com.hl.arch.mvp.MvpBaseView

interface ITeamSettingView : MvpBaseView
