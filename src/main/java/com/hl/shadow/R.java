package com.hl.shadow;

public final class R {
    private R() {
    }

    public static final class style {
        public static final int PluginContainerActivity = 2132017599;

        private style() {
        }
    }
}
