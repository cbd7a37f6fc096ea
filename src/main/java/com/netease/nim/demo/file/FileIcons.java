/*
 * Maps a file name to a drawable by its lower-cased extension. A name without an extension, or
 * with one not listed, gets the unknown icon.
 */
package com.netease.nim.demo.file;

import com.netease.nim.demo.R;

import java.util.Locale;

/**
 * Picks the small file-type icon for a file name by its extension.
 */
public class FileIcons {

    public static int smallIcon(String fileName) {
        String ext = extension(fileName);
        // extension never returns null, so this switch on a string cannot throw.
        switch (ext) {
            case "ppt":
            case "pptx":
                return R.drawable.ic_file_ppt;
            case "xls":
            case "xlsx":
            // The bare word "excel" is also accepted as an extension.
            case "excel":
                return R.drawable.ic_file_excel;
            case "pdf":
                return R.drawable.ic_file_pdf;
            case "txt":
                return R.drawable.ic_file_txt;
            case "zip":
            case "rar":
            case "7z":
                return R.drawable.ic_file_zip;
            case "mp3":
            case "wav":
            case "aac":
                return R.drawable.ic_file_mp3;
            case "mp4":
            case "mov":
            case "3gp":
                return R.drawable.ic_file_mp4;
            case "html":
            case "htm":
                return R.drawable.ic_file_html;
            default:
                return R.drawable.ic_file_unknown;
        }
    }

    /**
     * For example, "Report.PDF" gives "pdf", "a.tar.gz" gives "gz", and "README" or "notes." gives
     * "" and so the unknown icon.
     */
    private static String extension(String fileName) {
        if (fileName == null) {
            return "";
        }
        int dot = fileName.lastIndexOf('.');
        return dot < 0 ? "" : fileName.substring(dot + 1).toLowerCase(Locale.ROOT);
    }
}
