// Stand-in for NetEase NIM UIKit: small working version of the classes the app uses (not the real library).
package com.netease.nim.uikit.common.util.file;

import android.text.TextUtils;

import java.io.File;

public final class AttachmentStore {
    private AttachmentStore() {
    }

    public static boolean isFileExist(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    public static long getFileLength(String path) {
        return isFileExist(path) ? new File(path).length() : -1;
    }

    public static boolean delete(String path) {
        return isFileExist(path) && new File(path).delete();
    }
}
