package com.hl.api;

public final class R {
    private R() {
    }

    public static final class xml {
        public static final int network_security_config = 2132148226;

        private xml() {
        }
    }
}
