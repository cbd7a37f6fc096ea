package com.netease.nimlib.avsignalling;

public final class R {

    public static final class string {
        public static final int app_name = 2131951661;

        private string() {
        }
    }

    private R() {
    }
}
