/*
 * Shows a payment screen for an order passed in as JSON, lets the user pick one payment channel
 * and starts the payment. getData parses the payJson extra into h5PayJson. execute then asks the
 * presenter for payment modes, onPayModeResult preselects the first mode and requests the order
 * info, and onOrderInfoResult shows the amount. Tapping the pay button requests pay info for the
 * selected channel, and onPayInfoResult either starts WeChat pay or returns at once. Each path
 * that closes the screen returns RESULT_OK with an H5PayEntity under PAY_RESULT whose status is
 * 1206502.
 */
package com.prirevio.hy.app.main.pay;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hl.pay.PaymentHelper;
import com.hl.pay.weixin.PayState;
import com.hl.pay.weixin.WxPayResponse;
import com.prirevio.hy.R;
import com.prirevio.hy.app.main.base.XBaseActivity;
import com.prirevio.hy.app.main.pay.entity.OrderInfo;
import com.prirevio.hy.app.main.pay.entity.OrderInfoParam;
import com.prirevio.hy.app.main.pay.entity.PayInfo;
import com.prirevio.hy.app.main.pay.entity.PayInfoParam;
import com.prirevio.hy.app.main.pay.entity.PayMode;
import com.prirevio.hy.app.main.pay.entity.PayModeParam;
import com.prirevio.hy.app.main.pay.presenter.OrderPayPresenter;
import com.prirevio.hy.app.main.pay.view.OrderPayView;
import com.prirevio.hy.app.main.web.entity.H5PayEntity;
import com.prirevio.hy.app.main.web.entity.H5PayJson;
import com.prirevio.hy.wigget.NoScrollRecycleView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 说明：支付订单界面
 */

public class OrderPayActivity extends XBaseActivity<OrderPayPresenter> implements OrderPayView {

    /**
     * Supplies the platform order number, solution flag and business order uuid to every presenter
     * request made here.
     */
    private H5PayJson h5PayJson;

    @BindView(R.id.order_pay_symbol)
    TextView mSymbol;
    @BindView(R.id.order_pay_price)
    TextView mPrice;
    @BindView(R.id.order_pay_pay_mode_recycler_view)
    NoScrollRecycleView mRecyclerView;
    @BindView(R.id.order_pay_to_pay)
    TextView mToPay;

    private PayModeAdapter mAdapter;
    private List<PayMode> payModes;


    @Override
    protected OrderPayPresenter createPresenter() {
        return new OrderPayPresenter();
    }

    @Override
    protected boolean getData(Intent intent) {
        // Returns false only when Gson throws on malformed JSON; Gson returns null for a null
        // string, so a missing extra leaves h5PayJson null and still returns true.
        try {

            Gson gson = new Gson();
            h5PayJson= gson.fromJson(intent.getStringExtra("payJson"),H5PayJson.class);

            return true;
        } catch (Exception e) {
            return false;
        }
    }


    @Override
    public void onIntentError() {
        showToast("参数错误");
    }


    @Override
    protected void initView() {

        payModes = new ArrayList<>();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PayModeAdapter(this);
        // Single selection with toggling: the tapped item's old state is saved, every mode is
        // unchecked, and the tapped one gets the inverse. With A checked and B not, tapping B
        // checks only B, while tapping A leaves none checked and disables the pay button.
        mAdapter.setOnItemClickListener(position -> {

            boolean isChecked = payModes.get(position).isChecked;
            for (PayMode mode : payModes) {
                mode.isChecked = false;
            }
            payModes.get(position).isChecked = !isChecked;
            mAdapter.refreshView(payModes);
            mToPay.setEnabled(isCanPressed());
            // Must follow setEnabled, since seToPayState picks the background by reading
            // isEnabled.
            seToPayState();

        });
        mRecyclerView.setAdapter(mAdapter);

    }

    /**
     * 是否可以点击支付
     */
    private boolean isCanPressed() {

        for (PayMode payMode : payModes) {
            if (payMode.isChecked) {
                return true;
            }
        }

        return false;

    }

    /**
     * 设置支付按钮状态
     */
    private void seToPayState() {

        if (mToPay.isEnabled()) {
            mToPay.setBackgroundResource(R.drawable.selector_button_pressed_pay_bg);
        } else {
            mToPay.setBackgroundResource(R.drawable.selector_button_enable_pay_bg);
        }
    }


    /**
     * Returns the first checked mode, or a fresh empty PayMode when none is checked, so callers
     * can read payChannelCode without checking the mode for null.
     */
    private PayMode getPayMode() {

        for (PayMode payMode : payModes) {
            if (payMode.isChecked) {
                return payMode;
            }
        }

        return new PayMode();

    }


    @OnClick({R.id.order_pay_to_pay})
    public void onViewOnClick(View view) {
        if (view.getId() == R.id.order_pay_to_pay) {

            PayInfoParam payInfoParam = new PayInfoParam();

            payInfoParam.payChannelCode = getPayMode().payChannelCode;
            payInfoParam.platformOrderNumber =h5PayJson.platformOrderNumber;
            payInfoParam.solutionFlag = h5PayJson.solutionFlag;
            payInfoParam.businessOrderUuid = h5PayJson.businessOrderUuid;
            // The answer arrives in onPayInfoResult, which calls getPayMode again, so the
            // selection at that moment decides the branch.
            getPresenter().getPayInfo(this, payInfoParam);

        }
    }

    @Override
    protected void execute() {

        PayModeParam payModeParam = new PayModeParam();
        payModeParam.platformOrderNumber = h5PayJson.platformOrderNumber;

        getPresenter().queryPayMode(this, payModeParam);
    }

    @Override
    public void onPayModeResult(List<PayMode> response) {

        payModes.clear();
        payModes.addAll(response);

        // The first mode is preselected so the button starts enabled; with an empty list nothing
        // is checked and the button keeps its earlier state.
        if (payModes.size() > 0) {
            payModes.get(0).isChecked = true;

            mToPay.setEnabled(isCanPressed());
            seToPayState();

        }
        mAdapter.refreshView(payModes);

        OrderInfoParam orderInfoParam = new OrderInfoParam();
        orderInfoParam.businessOrderUuid = h5PayJson.businessOrderUuid;
        // Order info is requested only after the modes arrive, so the price stays unset until both
        // calls have answered.
        getPresenter().getOrderInfo(orderInfoParam);


    }

    @Override
    public void onOrderInfoResult(OrderInfo response) {

        mPrice.setText(response.orderAmount);

        // Status 1206502 is sent back to the caller as is, the same value a successful WeChat pay
        // returns. A toast and loading dialog show, then a one-shot Timer finishes the screen
        // after 2000 ms.
        if(TextUtils.equals("1206502",response.orderStatusCode)) {
            showToast("支付中...");
            showLoadingDialog();
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // The task runs on the Timer's own thread, and cancelling it here ends that
                    // thread after this single run.
                    timer.cancel();

                    H5PayEntity h5PayEntity = new H5PayEntity();
                    h5PayEntity.orderStatusCode = 1206502;

                    Intent intent = new Intent();
                    intent.putExtra("PAY_RESULT", h5PayEntity);
                    setResult(RESULT_OK, intent);
                    hideLoadingDialog();
                    finish();
                }
            }, 2000);

        }

    }

    @Override
    public void onPayInfoResult(PayInfo response) {


        String payChannelCode = getPayMode().payChannelCode;

        // Only channel code "2" does anything; any other code, including the empty PayMode's,
        // falls to default. A null code would throw NullPointerException, as a switch on a String
        // does.
        switch (payChannelCode) {
            case "2":

                // 1206501 starts WeChat pay, 1206502 returns the result at once without paying,
                // and any other status leaves the screen as it is.
                if ("1206501".equals(response.orderStatusCode)) {
                    startWxPay(response);
                }
                else if ("1206502".equals(response.orderStatusCode)) {
                    H5PayEntity h5PayEntity = new H5PayEntity();
                    h5PayEntity.orderStatusCode = 1206502;

                    Intent intent = new Intent();
                    intent.putExtra("PAY_RESULT", h5PayEntity);
                    setResult(RESULT_OK, intent);
                    finish();
                }

                break;

            default:
                break;
        }


    }


    private void startWxPay(PayInfo payInfo) {

        // Each field of the server's wxpay block is copied one to one into the request the pay
        // library expects.
        PayInfo.WxPay wxpay = payInfo.wxpay;

        WxPayResponse wxPayResponse = new WxPayResponse();

        wxPayResponse.setAppid(wxpay.appId);
        wxPayResponse.setNoncestr(wxpay.nonceStr);
        wxPayResponse.setPackage(wxpay.packageValue);
        wxPayResponse.setPartnerid(wxpay.partnerId);
        wxPayResponse.setPrepayid(wxpay.prepayId);
        wxPayResponse.setTimestamp(wxpay.timeStamp);
        wxPayResponse.setSign(wxpay.sign);

        // Only SUCCESS sets a result and closes the screen; FAILED and CANCEL show a toast and
        // keep the screen open so the user can try again.
        PaymentHelper.INSTANCE.startWeChatPay(this, wxpay.appId, wxPayResponse, (payState, s) -> {

            H5PayEntity h5PayEntity = new H5PayEntity();
            if (payState == PayState.SUCCESS) {

                h5PayEntity.orderStatusCode = 1206502;
                Intent intent = new Intent();
                intent.putExtra("PAY_RESULT", h5PayEntity);
                setResult(RESULT_OK, intent);
                finish();
            } else if (payState == PayState.FAILED) {
                h5PayEntity.orderStatusCode = 1206504;
                showToast("支付失败" + s);
            } else if (payState == PayState.CANCEL) {
                h5PayEntity.orderStatusCode = 1206503;
                showToast("支付取消");
            }
        });


    }


    @Override
    public String getBarTitle() {
        return "支付订单";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_pay;
    }
}
