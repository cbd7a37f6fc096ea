/*
 * Login screen callbacks on top of BaseCodeView: refresh and entry success signals, plus the
 * LoginResult of a code login.
 */
package com.prirevio.hy.app.main.login.view;

import com.prirevio.hy.app.main.login.common.BaseCodeView;
import com.prirevio.hy.app.main.login.entity.LoginResult;

public interface ILoginView extends BaseCodeView {

    void refreshSuccess();

    void intoSuccess();

    void onCodeLoginResult(LoginResult loginResult);

}
