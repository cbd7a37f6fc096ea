/*
 * Sends create and update requests for an app group and reports the outcome to a CreateGroupView.
 * Both calls use CustomSubscriber, which is built without a Context. Both end in the same
 * onSuccess or dealNetError hooks, so the view cannot tell from the callback which request
 * finished.
 */
package com.prirevio.hy.app.main.workspace.presenter;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.retrofit.subscriber.CustomSubscriber;
import com.prirevio.hy.app.main.workspace.entity.GroupInfoParam;
import com.prirevio.hy.app.main.workspace.view.CreateGroupView;
import com.prirevio.hy.base.BasePresenter;
import com.prirevio.hy.network.RequestBusiness;

public class CreateGroupPresenter extends BasePresenter<CreateGroupView> {
    /**
     * params is forwarded as one string already prepared by the caller, and the response body is
     * ignored.
     */
    public void onCreateAppGroup(String params){
            RequestBusiness.getInstance().toSubscribe(
            RequestBusiness.getInstance().getApi().onCreateAppGroup(params),
            new CustomSubscriber<>(new SubscriberOnNextListener<Object>() {
                @Override
                public void onNext(Object result) {
                    // Skipped if the view was released before the reply came.
                    if (hasView()) {
                        getView().onSuccess();
                    }
                }
                @Override
                public void onError(int type, Throwable t) {
                    if (hasView()){
                        getView().dealNetError(type,t);
                    }
                }
            }));

    }

    /**
     * Same flow as onCreateAppGroup, but with a structured GroupInfoParam; only success or failure
     * reaches the view.
     */
    public void onUpdateAppGroupInfo(GroupInfoParam param){
        RequestBusiness.getInstance().toSubscribe(
                RequestBusiness.getInstance().getApi().onUpdateAppGroupInfo(param),
                new CustomSubscriber<>(new SubscriberOnNextListener<Object>() {
                    @Override
                    public void onNext(Object result) {
                        if (hasView()) {
                            getView().onSuccess();
                        }
                    }
                    @Override
                    public void onError(int type, Throwable t) {
                        if (hasView()){
                            getView().dealNetError(type,t);
                        }
                    }
                }));
    }
}
