// Stand-in for Baidu OCR (com.baidu.ocr.sdk.OCR): there is no recognition service here. A business licence is "read"
// from the picture's content: a JPEG comment (COM segment) holding one "单位名称:…" line for each of 单位名称,
// 社会信用代码, 法人, 地址 and 成立日期; any other picture answers an error (not the real library).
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
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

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
            Map<String, String> fields = new HashMap<>();
            try {
                for (String line : comments(Files.readAllBytes(image.toPath())).split("\n")) {
                    String[] kv = line.split("[:：]", 2);
                    if (kv.length == 2) fields.put(kv[0].trim(), kv[1].trim());
                }
            } catch (IOException e) {
                listener.onError(new OCRError(ERROR_IMAGE, e.getMessage()));
                return;
            }
            String[] keys = {"单位名称", "社会信用代码", "法人", "地址", "成立日期"};
            if (!fields.keySet().containsAll(Arrays.asList(keys))) {
                listener.onError(new OCRError(ERROR_NOT_RECOGNISED, "no business licence recognised"));
                return;
            }
            try {
                JSONObject words = new JSONObject();
                for (String key : keys) {
                    words.put(key, new JSONObject().put("words", fields.get(key)));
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

    /** The text of a JPEG's comment segments (before its image data), one per line; empty for any other file. */
    private static String comments(byte[] b) {
        StringBuilder text = new StringBuilder();
        if (b.length < 2 || (b[0] & 0xff) != 0xFF || (b[1] & 0xff) != 0xD8) return "";
        int i = 2;
        while (i + 3 < b.length && (b[i] & 0xff) == 0xFF) {
            int marker = b[i + 1] & 0xff, length = ((b[i + 2] & 0xff) << 8) | (b[i + 3] & 0xff);
            if (marker == 0xD9 || marker == 0xDA || length < 2 || i + 2 + length > b.length) break;
            if (marker == 0xFE) text.append(new String(b, i + 4, length - 2, StandardCharsets.UTF_8)).append('\n');
            i += 2 + length;
        }
        return text.toString();
    }
}
