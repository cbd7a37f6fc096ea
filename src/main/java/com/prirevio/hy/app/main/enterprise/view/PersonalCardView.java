/*
 * Callback contract that hands a fetched UserQrcode object to an implementing screen.
 */
package com.prirevio.hy.app.main.enterprise.view;

import com.cg.baseproject.base.BaseView;
import com.prirevio.hy.app.main.enterprise.entity.UserQrcode;

public interface PersonalCardView extends BaseView {
    void onUserQrcode(UserQrcode userQrcode);
}
