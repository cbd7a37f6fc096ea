package com.hl.pay;

public final class R {
    private R() {
    }

    public static final class layout {
        public static final int activity_wxpay_entry = 2131558522;

        private layout() {
        }

    }
}
