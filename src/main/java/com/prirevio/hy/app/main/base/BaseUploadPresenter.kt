package com.prirevio.hy.app.main.base

import com.cg.baseproject.base.BaseView
import com.prirevio.hy.base.BasePresenter
import com.prirevio.hy.common.model.HttpEntity_UploadResource
import com.prirevio.hy.network.FileTransMgr

/**
 * Presenter that can upload a picture (POST file_manage/file/upload). The result goes to
 * onComplete: on success msg is the stored file's full URL, on failure the error message.
 */
open class BaseUploadPresenter<T : BaseView> : BasePresenter<T>() {

    fun uploadImage(path: String) {
        FileTransMgr.uploadImage(path, object : FileTransMgr.UpLoadCompleteListenner {
            override fun onComplecte(isSuccess: Boolean, errMsg: String?, result: HttpEntity_UploadResource?) {
                val ok = isSuccess && result?.data != null
                val msg = if (ok) result!!.data.fileFullPath else (errMsg?.takeIf { it.isNotEmpty() } ?: result?.msg ?: "上传失败")
                onComplete(ok, msg, if (ok) result else null)
            }

            override fun onProgress(progress: Int) {}
        })
    }

    /**
     * Called once per upload. By default a failure is shown to the view.
     */
    open fun onComplete(isSuccess: Boolean, msg: String?, result: HttpEntity_UploadResource?) {
        if (!isSuccess && hasView()) view?.showMsg(msg)
    }
}
