/*
 * View callbacks for an upload flow: a bare success signal, and an upload result with flag,
 * message and resource entity.
 */
package com.prirevio.hy.app.main.login.view;

import com.cg.baseproject.base.BaseView;
import com.prirevio.hy.common.model.HttpEntity_UploadResource;

public interface IEVPIView extends BaseView {

    void onSuccess();

    void onUploadResult(boolean success, String msg, HttpEntity_UploadResource uploadResource);
}
