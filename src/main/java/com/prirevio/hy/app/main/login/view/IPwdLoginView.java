/*
 * Callbacks on top of BaseCodeView: refresh and entry success signals, plus the LoginResult passed
 * to onLoginResult.
 */
package com.prirevio.hy.app.main.login.view;

import com.prirevio.hy.app.main.login.common.BaseCodeView;
import com.prirevio.hy.app.main.login.entity.LoginResult;

public interface IPwdLoginView extends BaseCodeView {

    void refreshSuccess();

    void intoSuccess();

    void onLoginResult(LoginResult loginResult);
}
