/*
 * Wraps two network calls for the app selection screen and hands their results to the attached
 * AppSelectView: a search for apps in other groups and adding an app to a group. Each call goes
 * through RequestBusiness with a ProgressSubscriber built on the caller's Context. Both results
 * and errors are dropped when no view is attached.
 */
package com.prirevio.hy.app.main.workspace.presenter;

import android.content.Context;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.prirevio.hy.app.main.workspace.entity.AppAddParam;
import com.prirevio.hy.app.main.workspace.entity.AppLib;
import com.prirevio.hy.app.main.workspace.view.AppSelectView;
import com.prirevio.hy.base.BasePresenter;
import com.prirevio.hy.network.RequestBusiness;

import java.util.List;

public class AppSelectPresenter extends BasePresenter<AppSelectView> {
    public void onQueryOtherGroupAppInfo(Context mContext,String searchKey){
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getApi().onQueryOtherGroupAppInfo(searchKey)
        ,new ProgressSubscriber<>(new SubscriberOnNextListener<List<AppLib>>() {
            @Override
            public void onNext(List<AppLib> result) {
                // Checked at delivery time because the response can arrive after the view has been
                // released.
                if (hasView()){
                    getView().onOtherGroupAppResult(result);
                }
            }

            @Override
            public void onError(int type, Throwable t) {
                if (hasView()){
                    getView().dealNetError(type,t);
                }
            }
        },mContext));
    }
    /**
     * position is not sent to the server; it is only passed back through onGroupAddAppSuccess so
     * the view knows which row was added.
     */
    public void onGroupAddApp(Context mContext,AppAddParam param,int position){
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getApi().onGroupAddApp(param)
        ,new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
            @Override
            public void onNext(Object result) {
                if (hasView()){
                    getView().onGroupAddAppSuccess(position);
                }
            }

            @Override
            public void onError(int type, Throwable t) {
                if (hasView()){
                    getView().dealNetError(type,t);
                }
            }
        },mContext));
    }
}
