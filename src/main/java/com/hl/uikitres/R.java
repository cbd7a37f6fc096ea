package com.hl.uikitres;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int uikit_color_1 = 2131101008;
        public static final int uikit_color_10 = 2131101009;
        public static final int uikit_color_2 = 2131101010;
        public static final int uikit_color_3 = 2131101011;
        public static final int uikit_color_4 = 2131101012;
        public static final int uikit_color_5 = 2131101013;
        public static final int uikit_color_6 = 2131101014;
        public static final int uikit_color_7 = 2131101015;
        public static final int uikit_color_8 = 2131101016;
        public static final int uikit_color_9 = 2131101017;
        public static final int uikit_fontcolor_1 = 2131101020;
        public static final int uikit_fontcolor_2 = 2131101021;

        private color() {
        }
    }

    public static final class dimen {
        public static final int uikit_font_size_1 = 2131168933;
        public static final int uikit_font_size_10 = 2131168934;
        public static final int uikit_font_size_2 = 2131168935;
        public static final int uikit_font_size_3 = 2131168936;
        public static final int uikit_font_size_4 = 2131168937;
        public static final int uikit_font_size_5 = 2131168938;
        public static final int uikit_font_size_6 = 2131168939;
        public static final int uikit_font_size_7 = 2131168940;
        public static final int uikit_font_size_8 = 2131168941;
        public static final int uikit_font_size_9 = 2131168942;

        private dimen() {
        }
    }
}
