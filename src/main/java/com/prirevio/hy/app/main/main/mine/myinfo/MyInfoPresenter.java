/*
 * Runs the profile requests for IMyInfoView screens: fetching the short profile, sending edits,
 * and uploading a new avatar before editing. Each request callback reaches the view only when
 * hasView() is true; otherwise the result is dropped. Network failures go to the view's
 * dealNetError. Upload outcomes reach onUploadResult either from saveHeadImage's failure branch or
 * from the onComplete override.
 */
package com.prirevio.hy.app.main.main.mine.myinfo;

import android.content.Context;

import com.cg.baseproject.interfaces.SubscriberOnNextListener;
import com.cg.baseproject.request.retrofit.subscriber.ProgressSubscriber;
import com.cg.baseproject.utils.StringUtils;
import com.prirevio.hy.app.main.base.BaseUserPresenter;
import com.prirevio.hy.common.model.HttpEntity_UploadResource;
import com.prirevio.hy.network.FileTransMgr;
import com.prirevio.hy.network.RequestBusiness;

import java.util.ArrayList;

public class MyInfoPresenter extends BaseUserPresenter<IMyInfoView> {


    /**
     * A non-empty userHeadImg is treated as a local file to upload first. An empty one sends the
     * edit at once, with the other fields as given.
     */
    public void saveHeadImage(Context context, EditUserInfoParam userInfoParam) {

        if (StringUtils.isNotEmpty(userInfoParam.userHeadImg)) {

            ArrayList<String> files = new ArrayList<>();
            files.add(userInfoParam.userHeadImg);
            FileTransMgr.uploadImage(userInfoParam.userHeadImg, new FileTransMgr.UpLoadCompleteListenner() {

                @Override
                public void onProgress(int progress) {

                }

                @Override
                public void onComplecte(boolean isUpLoadSuccess, String uploadTips, HttpEntity_UploadResource data) {
                    // On failure or an empty body, the view gets the upload result and the edit is
                    // not sent.
                    if (isUpLoadSuccess && data != null && data.data != null) {
                        // Replaces the local path with the server's fileFullPath in the caller's
                        // own param object, then sends the edit.
                        userInfoParam.userHeadImg = data.data.fileFullPath;
                        editUserInfo(context, userInfoParam);
                    } else if (hasView()) {
                        getView().onUploadResult(false, uploadTips, data);
                    }
                }
            });
        } else {
            editUserInfo(context, userInfoParam);
        }

    }

    public void getUserShortInfo(Context context) {

        // The fetched object is passed on as it is and may be null; MyInfoActivity ignores a null
        // result.
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getApi().getUserShortInfo(),
                new ProgressSubscriber(new SubscriberOnNextListener<UserShortInfo>() {

                    @Override
                    public void onNext(UserShortInfo data) {
                        if (hasView()) {
                            getView().getUserShortInfoResult(data);
                        }
                    }

                    @Override
                    public void onError(int code, Throwable e) {
                        if (hasView()) {
                            getView().dealNetError(code, e);
                        }
                    }

                },context));
    }

    public void editUserInfo(Context context, EditUserInfoParam userInfoParam) {

        // The response body is ignored; any success only tells the view to refresh.
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().getApi().editUserInfo(userInfoParam),
                new ProgressSubscriber(new SubscriberOnNextListener<Object>() {

                    @Override
                    public void onNext(Object data) {
                        if (hasView()) {
                            getView().editUserInfoResult();
                        }
                    }

                    @Override
                    public void onError(int code, Throwable e) {
                        if (hasView()) {
                            getView().dealNetError(code, e);
                        }
                    }

                },context));
    }


    @Override
    public void onComplete(boolean isUpLoadSuccess, String uploadTips, HttpEntity_UploadResource data) {
        // The base handling runs first, then the raw outcome, success or not, is passed on
        // unchanged to the view.
        super.onComplete(isUpLoadSuccess, uploadTips, data);
        if (hasView()) {
            getView().onUploadResult(isUpLoadSuccess, uploadTips, data);
        }
    }
}
