/*
 * Extracts a zip archive into a folder. Before anything is written, each entry's canonical path is
 * checked against the target folder. Directory entries only create folders, and file entries are
 * copied through one shared buffer.
 */
package com.cg.baseproject.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Unpacks a zip file into a folder.
 */
public class ZipDecompressingUtil {

    /**
     * Unpacks every entry of the zip at zipPath under destPath, keeping the folders. Entries that
     * would land outside destPath are refused.
     */
    public static void decompressing(String zipPath, String destPath) throws IOException {
        File dest = new File(destPath);
        // mkdirs also returns false for a folder that already exists, so it runs only when the
        // folder is missing.
        if (!dest.exists() && !dest.mkdirs()) {
            throw new IOException("cannot create " + destPath);
        }
        // The trailing separator makes the prefix test exact: with target /data/out, an entry
        // resolving to /data/out2/a does not pass as inside it.
        String destCanonical = dest.getCanonicalPath() + File.separator;
        try (ZipFile zip = new ZipFile(zipPath)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            byte[] buffer = new byte[8192];
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File out = new File(dest, entry.getName());
                // Canonical paths resolve ".." segments, so an entry named ../x ends above the
                // target and is refused before it is written.
                if (!out.getCanonicalPath().startsWith(destCanonical)) {
                    throw new IOException("zip entry outside target folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                // An archive may list a file without an entry for its folder, so the parent
                // folders are made here.
                File parent = out.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                try (InputStream in = zip.getInputStream(entry);
                     OutputStream os = new FileOutputStream(out)) {
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        os.write(buffer, 0, n);
                    }
                }
            }
        }
    }
}
