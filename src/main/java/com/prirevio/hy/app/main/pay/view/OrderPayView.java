/*
 * Callbacks through which OrderPayPresenter delivers pay modes, order info and pay info; network
 * errors arrive through dealNetError, inherited from BaseView.
 */
package com.prirevio.hy.app.main.pay.view;

import com.cg.baseproject.base.BaseView;
import com.prirevio.hy.app.main.pay.entity.OrderInfo;
import com.prirevio.hy.app.main.pay.entity.PayInfo;
import com.prirevio.hy.app.main.pay.entity.PayMode;

import java.util.List;

public interface OrderPayView extends BaseView {

    void onPayModeResult(List<PayMode> list);

    void onOrderInfoResult(OrderInfo info);

    void onPayInfoResult(PayInfo info);
}
