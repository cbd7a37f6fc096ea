// Stand-in for EasyHttp (com.hjq.http.listener): progress of a download, called on the main thread (not the real library).
package com.hjq.http.listener;

import java.io.File;

public interface OnDownloadListener {
    default void onStart(File file) {
    }

    /** progress: 0..100. */
    void onProgress(File file, int progress);

    void onComplete(File file);

    void onError(File file, Exception e);

    /** Called last, after onComplete or onError. */
    default void onEnd(File file) {
    }
}
