package com.netease.nim.demo.ysf.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Finds the http(s) address inside a jump link (which may also be a native route or plain text).
 */
public class UrlParseHelper {

    private static final Pattern HTTP_URL = Pattern.compile("https?://[^\\s\"'<>]+", Pattern.CASE_INSENSITIVE);

    public static String parseHttpUrl(String text) {
        if (text == null) {
            return null;
        }
        Matcher matcher = HTTP_URL.matcher(text);
        return matcher.find() ? matcher.group() : null;
    }
}
