/*
 * Serves the enterprise-creation screen: it loads the category list and the area tree, submits the
 * creation request, and passes upload results from its BaseUploadPresenter parent on to the view.
 * The two lookups use a CustomSubscriber without a Context, while creation uses a
 * ProgressSubscriber tied to one. Each callback forwards to the view only when hasView is true,
 * and all network errors go to dealNetError.
 */
package com.prirevio.hy.app.main.enterprise.presenter;

import android.content.Context;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.retrofit.subscriber.CustomSubscriber;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.prirevio.hy.app.main.base.BaseUploadPresenter;
import com.prirevio.hy.app.main.enterprise.entity.AreaTree;
import com.prirevio.hy.app.main.enterprise.entity.Category;
import com.prirevio.hy.app.main.enterprise.entity.CreateParam;
import com.prirevio.hy.app.main.enterprise.view.IEnterpriseCreateView;
import com.prirevio.hy.common.model.HttpEntity_UploadResource;
import com.prirevio.hy.network.RequestBusiness;

import java.util.List;

public class EnterpriseCreatePresenter extends BaseUploadPresenter<IEnterpriseCreateView> {

    /**
     * Fetches the full category list and hands it unchanged to onCategory.
     */
    public void getCategory() {
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getApi().getCategory(),
                new CustomSubscriber<>(new SubscriberOnNextListener<List<Category>>() {
                    @Override
                    public void onNext(List<Category> category) {
                        if (hasView()) {
                            getView().onCategory(category);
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


    /**
     * Fetches the area tree as a list of root AreaTree nodes; sub-areas arrive nested in each
     * node's children.
     */
    public void getAreaTree() {
        RequestBusiness.getInstance()
                .toSubscribe(RequestBusiness.getInstance().getApi().getAreaTree(),
                        new CustomSubscriber<>(new SubscriberOnNextListener<List<AreaTree>>() {
                            @Override
                            public void onNext(List<AreaTree> areaTrees) {
                                if (hasView()) {
                                    getView().onAreaTree(areaTrees);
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

    /**
     * Submits the CreateParam; the response object is discarded and only onCreateSuccess is
     * signalled.
     */
    public void toCreateEnterprise(Context context, CreateParam param) {
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance()
                        .getApi().toCreateEnterprise(param),
                new ProgressSubscriber<>(new SubscriberOnNextListener<Object>() {
                    @Override
                    public void onNext(Object isSuccess) {
                        if (hasView()) {
                            getView().onCreateSuccess();
                        }
                    }

                    @Override
                    public void onError(int errorType, Throwable e) {
                        if (hasView()) {
                            getView().dealNetError(errorType, e);
                        }
                    }
                }, context));
    }

    /**
     * Upload-completion callback from the base presenter; super runs first, so its own handling is
     * done before the view receives the same success flag, message and resource.
     */
    @Override
    public void onComplete(boolean isSuccess, String msg, HttpEntity_UploadResource result) {
        super.onComplete(isSuccess, msg, result);
        if (hasView()) {
            getView().onUploadResult(isSuccess, msg, result);
        }
    }

}
