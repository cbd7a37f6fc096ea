/*
 * Callbacks the profile presenter delivers to a screen: the fetched short profile, a finished
 * edit, and an image upload outcome.
 */
package com.prirevio.hy.app.main.main.mine.myinfo;

import com.prirevio.hy.app.main.base.BaseUserView;
import com.prirevio.hy.common.model.HttpEntity_UploadResource;

public interface IMyInfoView extends BaseUserView {

    void getUserShortInfoResult(UserShortInfo userInfo);
    void editUserInfoResult();
    void onUploadResult(boolean isUpLoadSuccess, String uploadTips, HttpEntity_UploadResource data);
}
