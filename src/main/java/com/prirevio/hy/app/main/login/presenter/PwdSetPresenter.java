package com.prirevio.hy.app.main.login.presenter;

import com.prirevio.hy.app.main.login.common.BaseCodePresenter;
import com.prirevio.hy.app.main.login.view.IPwdSetView;

/**
 * 描述：设置密码 P
 */
public class PwdSetPresenter extends BaseCodePresenter<IPwdSetView> {
}
