/*
 * Fetches the QR code for one user account and passes it to PersonalCardView, dropping the result
 * if no view is attached.
 */
package com.prirevio.hy.app.main.enterprise.presenter;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.retrofit.subscriber.CustomSubscriber;
import com.prirevio.hy.app.main.enterprise.entity.UserQrcode;
import com.prirevio.hy.app.main.enterprise.view.PersonalCardView;
import com.prirevio.hy.base.BasePresenter;
import com.prirevio.hy.network.RequestBusiness;

public class PersonalCardPresenter extends BasePresenter<PersonalCardView> {

    /**
     * Uses a CustomSubscriber with no Context; on failure the view's dealNetError receives the
     * error type and cause.
     */
    public void getUserQrcode(String userAccountId) {
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getApi().
                        getUserQrcode(userAccountId),
                new CustomSubscriber<>(new SubscriberOnNextListener<UserQrcode>() {
                    @Override
                    public void onNext(UserQrcode userQrcode) {
                        if (hasView()) {
                            getView().onUserQrcode(userQrcode);
                        }
                    }

                    @Override
                    public void onError(int errorType, Throwable e) {
                        if (hasView()) {
                            getView().dealNetError(errorType, e);
                        }
                    }
                }));
    }
}
