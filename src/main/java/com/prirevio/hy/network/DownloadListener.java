/*
 * Callbacks a download uses to report failure, its finished result, or progress.
 */
package com.prirevio.hy.network;

//进度回调接口
public interface DownloadListener {
    void onFailed(String errMsg);
    void onFinish(String filePath);
    void onProgress(int progress);
}
