package com.prirevio.im.team.setting;

import com.prirevio.base.BasePresenter;

/**
 * 讨论组设置
 */
public class TeamSettingPresenter extends BasePresenter<ITeamSettingView> {
}
