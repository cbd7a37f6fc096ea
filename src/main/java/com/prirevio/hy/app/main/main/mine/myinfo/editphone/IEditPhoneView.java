/*
 * Callbacks the presenter invokes on the phone-change screens; network errors arrive through
 * dealNetError, inherited via BaseView.
 */
package com.prirevio.hy.app.main.main.mine.myinfo.editphone;

import com.cg.baseproject.base.BaseView;
import com.prirevio.hy.app.main.login.entity.ImageCode;

public interface IEditPhoneView extends BaseView {

    void onImageCodeResult(ImageCode imageCode);

    void onSmsCodeResult();

    void checkPhoneResult();
}
