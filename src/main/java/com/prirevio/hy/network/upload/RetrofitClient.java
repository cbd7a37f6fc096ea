/*
 * Lazily created singleton that sends a file as a multipart upload through the shared API from
 * RequestBusiness. The file is wrapped in UploadFileRequestBody together with the observer. The
 * call runs on the io scheduler, and the observer receives its results on the main thread.
 */
package com.prirevio.hy.network.upload;

import com.prirevio.hy.app.main.network.RequestApiInterface;
import com.prirevio.hy.network.RequestBusiness;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class RetrofitClient {

	private static volatile RetrofitClient mInstance;

	/**
	 * Fetched once, when the singleton is constructed.
	 */
	private RequestApiInterface api = RequestBusiness.getInstance().getApi();

	private RetrofitClient() {

	}

	public  static RetrofitClient getInstance() {

		// Double-checked locking; volatile on mInstance makes the fully built instance visible to
		// other threads.
		if (mInstance == null) {
			synchronized (RetrofitClient.class) {
				if (mInstance == null) {
					mInstance = new RetrofitClient();
				}
			}
		}
		return mInstance;
	}


	public void upLoadFile(File file, FileUploadObserver<ResponseBody> responseBodyFileUploadObserver) {
		final UploadFileRequestBody uploadFileRequestBody = new UploadFileRequestBody(file, responseBodyFileUploadObserver);
		// Sent as the form field "files" under the file's own name.
		MultipartBody.Part body_file =  MultipartBody.Part.createFormData("files", file.getName(), uploadFileRequestBody);

		RequestBody des = RequestBody.create(MediaType.parse("multipart/form-data"), "Android上传的压缩文件");


		api.uploadFile(des,body_file).
				subscribeOn(Schedulers.io()).
				observeOn(AndroidSchedulers.mainThread()).
				subscribe(responseBodyFileUploadObserver);
	}

}
