// Stand-in for VasDolly (com.tencent.vasdolly.helper): reads the channel written into the installed package. Here the
// channel is the package file's zip comment (not the real library, which uses its own format).
package com.tencent.vasdolly.helper;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.zip.ZipFile;

public class ChannelReaderUtil {
    private static String cached;
    private static boolean read;

    /** The channel name, or null when the package carries none or can't be read. */
    public static synchronized String getChannel(Context context) {
        if (!read) {
            cached = readChannel(new File(context.getApplicationInfo().sourceDir == null ? "" : context.getApplicationInfo().sourceDir));
            read = true;
        }
        return cached;
    }

    static String readChannel(File apk) {
        if (!apk.isFile()) return null;
        try (ZipFile zip = new ZipFile(apk)) {
            String comment = zip.getComment();
            if (comment == null || comment.trim().isEmpty()) return null;
            return comment.trim();
        } catch (IOException e) {
            return null;
        }
    }
}
