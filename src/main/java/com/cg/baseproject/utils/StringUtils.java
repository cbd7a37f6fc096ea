package com.cg.baseproject.utils;

/**
 * Null-safe string helpers.
 */
public class StringUtils {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    /** The string, or "" for null. */
    public static String nullToEmpty(String str) {
        return str == null ? "" : str;
    }

    /** The string, or a dash for null or empty: a value that is not known. */
    public static String nullToBar(String str) {
        return isEmpty(str) ? "-" : str;
    }

    /** Equal contents; two nulls are equal. */
    public static boolean equalsStr(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
