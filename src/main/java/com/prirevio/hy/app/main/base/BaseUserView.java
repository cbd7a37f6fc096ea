package com.prirevio.hy.app.main.base;

import com.cg.baseproject.base.BaseView;
import com.prirevio.hy.app.main.user.UserInfo;

/**
 * View of screens that load the current user (BaseUserPresenter): the user info and the RSA
 * public key. Screens that never ask for the key need not answer it.
 */
public interface BaseUserView extends BaseView {

    void onUserInfo(UserInfo userInfo);

    /**
     * The key may be null (error 3020 carries it in the error data).
     */
    default void onPublicKeySuccess(String publicKey) {
    }
}
