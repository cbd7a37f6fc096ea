package com.hl.arch;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int colorTitlePrimary = 2131099806;
        public static final int colorTitleText = 2131099807;
        public static final int main_color = 2131100491;
        public static final int text_color_black = 2131100977;
        public static final int text_color_hint = 2131100978;

        private color() {
        }
    }

    public static final class id {
        public static final int backgroud_view = 2131362028;
        public static final int container = 2131362289;
        public static final int emptyLayout = 2131362543;
        public static final int errorLayout = 2131362579;

        public static final int fraLayoutContent = 2131362698;

        public static final int fraLayoutHeadView = 2131362699;
        public static final int imgEmpty = 2131362835;
        public static final int iv_back = 2131362995;
        public static final int iv_menu = 2131363013;
        public static final int progress_webView = 2131363645;
        public static final int relLayoutBase = 2131363761;
        public static final int resetLayout = 2131363769;
        public static final int reset_textView = 2131363770;
        public static final int toolbar_layout = 2131364227;
        public static final int tvEmtyHit = 2131364281;
        public static final int tv_base_back = 2131364324;
        public static final int tv_menu = 2131364394;
        public static final int tv_tab_title = 2131364452;
        public static final int video_layout = 2131364559;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_base_mvp = 2131558457;
        public static final int activity_fragment_container = 2131558478;

        public static final int fragment_web_view = 2131558672;

        public static final int reset_error_layout = 2131559121;
        public static final int view_empty_layout = 2131559200;

        private layout() {
        }
    }
}
