package com.cg.baseproject.configs;

import java.io.File;

/**
 * App-wide settings.
 * <p>
 * BASE_URL is the REST root. It is read from the system property {@code app.base.url}, else the
 * environment variable {@code APP_BASE_URL}, else the local server at http://127.0.0.1:8080/.
 * Debug (HTTP logging, the base URL shown next to the version) is the property {@code app.debug}.
 */
public class AppConfig {

    public static final String APP_NAME = "prirevio";

    public static String BASE_URL = withSlash(setting("app.base.url", "APP_BASE_URL",
            "http://127.0.0.1:8080/"));

    public static boolean isDebug = Boolean.parseBoolean(setting("app.debug", "APP_DEBUG", "false"));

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

    private static String setting(String property, String env, String def) {
        String value = System.getProperty(property);
        if (value == null || value.isEmpty()) {
            value = System.getenv(env);
        }
        return value == null || value.isEmpty() ? def : value;
    }

    private static String withSlash(String url) {
        return url.endsWith("/") ? url : url + "/";
    }
}
