// Stand-in for Baidu OCR (com.baidu.ocr.sdk.model): a recognition result as JSON text (not the real library).
package com.baidu.ocr.sdk.model;

public class OcrResponseResult {
    private String jsonRes;

    public String getJsonRes() {
        return jsonRes;
    }

    public void setJsonRes(String jsonRes) {
        this.jsonRes = jsonRes;
    }
}
