// Stand-in for Baidu OCR (com.baidu.ocr.sdk.OCR): there is no recognition service here. A business licence is "read"
// from the picture's file name when it is written as 单位名称_社会信用代码_法人_地址_成立日期.jpg; any other picture
// answers an error (not the real library).
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

public class OCR {
    public static final int ERROR_IMAGE = 216200;
    public static final int ERROR_NOT_RECOGNISED = 282102;
    private static OCR instance;
    private final Handler main = new Handler(Looper.getMainLooper());

    private OCR() {
    }

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) instance = new OCR();
        return instance;
    }

    public void recognizeBusinessLicense(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        File image = params == null ? null : params.getImageFile();
        main.post(() -> {
            if (image == null || !image.isFile()) {
                listener.onError(new OCRError(ERROR_IMAGE, "image file not found"));
                return;
            }
            String name = image.getName();
            int dot = name.lastIndexOf('.');
            String[] parts = (dot > 0 ? name.substring(0, dot) : name).split("_");
            if (parts.length < 5) {
                listener.onError(new OCRError(ERROR_NOT_RECOGNISED, "no business licence recognised"));
                return;
            }
            String[] keys = {"单位名称", "社会信用代码", "法人", "地址", "成立日期"};
            try {
                JSONObject words = new JSONObject();
                for (int i = 0; i < keys.length; i++) {
                    words.put(keys[i], new JSONObject().put("words", parts[i]));
                }
                JSONObject json = new JSONObject().put("words_result", words).put("words_result_num", keys.length);
                OcrResponseResult result = new OcrResponseResult();
                result.setJsonRes(json.toString());
                listener.onResult(result);
            } catch (JSONException e) {
                listener.onError(new OCRError(ERROR_NOT_RECOGNISED, e.getMessage()));
            }
        });
    }
}
