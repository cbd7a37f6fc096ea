package com.cg.baseproject.configs;

import java.io.File;

/**
 * App-wide settings.
 * <p>
 * BASE_URL is the REST root: the system property {@code prirevio.baseUrl} (the one setting that
 * points the app at its server), else the local server at http://127.0.0.1:8080/.
 * Debug (HTTP logging, the base URL shown next to the version) is the property
 * {@code prirevio.debug}.
 */
public class AppConfig {

    public static final String APP_NAME = "prirevio";

    public static String BASE_URL = withSlash(setting("prirevio.baseUrl", "http://127.0.0.1:8080/"));

    public static boolean isDebug = Boolean.parseBoolean(setting("prirevio.debug", "false"));

    /** Working folder of the app's files (java.io.tmpdir is the app's cache folder on Android). */
    private static final String ROOT = System.getProperty("java.io.tmpdir", ".")
            + File.separator + APP_NAME;

    /** Folder a downloaded zip is unpacked into. */
    public static String filePath = ROOT + File.separator + "file" + File.separator;
    /** Where a downloaded zip is written. */
    public static String zipPath = ROOT + File.separator + "file.zip";
    /** Image prepared for upload, and its zip. */
    public static String upLoadImgPath = ROOT + File.separator + "upload" + File.separator + "img.jpg";
    public static String upLoadImgZip = ROOT + File.separator + "upload" + File.separator + "img.zip";

    private static String setting(String property, String def) {
        String value = System.getProperty(property);
        return value == null || value.trim().isEmpty() ? def : value.trim();
    }

    private static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }
}
