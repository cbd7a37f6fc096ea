package com.netease.nim.demo;

import android.content.Context;

import com.netease.nim.uikit.api.NimUIKit;

/**
 * Process-wide state of the IM side: the application context and the logged-in IM account.
 */
public class DemoCache {

    private static Context context;

    private static String account;

    public static void clear() {
        account = null;
    }

    public static String getAccount() {
        if (account == null || account.isEmpty()) {
            // the account UIKit was told at login
            String uikitAccount = NimUIKit.getAccount();
            return uikitAccount == null ? "" : uikitAccount;
        }
        return account;
    }

    public static void setAccount(String account) {
        DemoCache.account = account;
    }

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        DemoCache.context = context.getApplicationContext();
    }
}
