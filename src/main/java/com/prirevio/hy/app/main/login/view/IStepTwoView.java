/*
 * BaseView callbacks for receiving a public key string and a final success signal.
 */
package com.prirevio.hy.app.main.login.view;

import com.cg.baseproject.base.BaseView;

public interface IStepTwoView extends BaseView {


    void onPublicKeySuccess(String publicKey);

    void onSuccess();


}
