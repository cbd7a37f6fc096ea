package com.prirevio.im.team.setting.manage;

import com.prirevio.base.BasePresenter;

/**
 * 讨论组管理
 */
public class TeamManagePresenter extends BasePresenter<ITeamManageView> {
}
