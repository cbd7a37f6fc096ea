/*
 * Backs the search screen with four requests: hot search terms, two search variants and a jump
 * link lookup. Every request is built from RequestBusiness's API and subscribed through its
 * toSubscribe. Its result or error goes to the matching SearchView method, but only while a view
 * is attached. onHotSearch uses a CustomSubscriber with no Context, while the other three use a
 * ProgressSubscriber built on the caller's Context.
 */
package com.prirevio.hy.app.main.workspace.presenter;

import android.content.Context;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.retrofit.subscriber.CustomSubscriber;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.prirevio.hy.app.main.workspace.entity.AppLib;
import com.prirevio.hy.app.main.workspace.entity.AppLink;
import com.prirevio.hy.app.main.workspace.entity.AppLinkParam;
import com.prirevio.hy.app.main.workspace.view.SearchView;
import com.prirevio.hy.base.BasePresenter;
import com.prirevio.hy.network.RequestBusiness;

import java.util.List;

public class SearchPresenter extends BasePresenter<SearchView> {

    /**
     * Takes no input, and the list of terms is passed to the view unchanged.
     */
    public void onHotSearch(){
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getApi().onHotSearch(),
                new CustomSubscriber<>(new SubscriberOnNextListener<List<String>>() {
                    @Override
                    public void onNext(List<String> result) {
                        // Guarded because the reply may come after the view is gone.
                        if (hasView()) {
                            getView().onHotSearch(result);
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
     * Both search methods send the same string but call different endpoints and return different
     * shapes: onSearch yields AppLib entries and onSearch2 yields AppLib.App items, each routed to
     * its own view method.
     */
    public void onSearch(Context mContext ,String params){
       RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getApi().onSearch(params),
                new ProgressSubscriber<>(new SubscriberOnNextListener<List<AppLib>>() {
                    @Override
                    public void onNext(List<AppLib> result) {
                        if (hasView()){
                            getView().onSearch(result);
                        }
                    }

                    @Override
                    public void onError(int code, Throwable e) {
                        if (hasView()){
                            getView().dealNetError(code,e);
                        }
                    }
                },mContext));
    }
    /**
     * Same request pattern as onSearch; only the endpoint and the element type change.
     */
    public void onSearch2(Context mContext ,String params){
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getApi().onSearch2(params),
                new ProgressSubscriber<>(new SubscriberOnNextListener<List<AppLib.App>>() {
                    @Override
                    public void onNext(List<AppLib.App> result) {
                        if (hasView()){
                            getView().onSearch2(result);
                        }
                    }

                    @Override
                    public void onError(int code, Throwable e) {
                        if (hasView()){
                            getView().dealNetError(code,e);
                        }
                    }
                },mContext));
    }

    /**
     * Resolves an AppLinkParam into one AppLink for the view; errors take the same dealNetError
     * path as the searches.
     */
    public void getJumpAppLink(Context mContext ,AppLinkParam param){
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getApi().getJumpAppLink(param),
                new ProgressSubscriber<>(new SubscriberOnNextListener<AppLink>() {
                    @Override
                    public void onNext(AppLink result) {
                        if (hasView()){
                            getView().onAppLinkResult(result);
                        }
                    }

                    @Override
                    public void onError(int code, Throwable e) {
                        if (hasView()){
                            getView().dealNetError(code,e);
                        }
                    }
                },mContext));
    }
}
