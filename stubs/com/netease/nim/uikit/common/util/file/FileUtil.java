// Stand-in for NetEase NIM UIKit: small working version of the classes the app uses (not the real library).
package com.netease.nim.uikit.common.util.file;

import java.util.Locale;

public final class FileUtil {
    private FileUtil() {
    }

    /** 512 -> "512 B", 2048 -> "2.00 KB", 3145728 -> "3.00 MB". */
    public static String formatFileSize(long size) {
        if (size < 1024) return size + " B";
        if (size < 1024L * 1024) return String.format(Locale.US, "%.2f KB", size / 1024.0);
        if (size < 1024L * 1024 * 1024) return String.format(Locale.US, "%.2f MB", size / (1024.0 * 1024));
        return String.format(Locale.US, "%.2f GB", size / (1024.0 * 1024 * 1024));
    }

    public static String getExtensionName(String filename) {
        if (filename == null) return "";
        int dot = filename.lastIndexOf('.');
        return dot >= 0 && dot < filename.length() - 1 ? filename.substring(dot + 1) : "";
    }
}
