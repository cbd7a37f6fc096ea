package com.hl.utils;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int hl_utils_download_progress_indeterminate_horizontal = 2131231264;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_sure = 2131361905;
        public static final int back = 2131362024;
        public static final int cancel_download = 2131362187;
        public static final int dot = 2131362459;
        public static final int download_progress_bar = 2131362465;
        public static final int file_name = 2131362656;
        public static final int hl_utils_tag_view_binding = 2131362786;
        public static final int img = 2131362832;
        public static final int jCamera_view = 2131363036;
        public static final int mSuperFileView = 2131363247;
        public static final int menu_save_file = 2131363300;
        public static final int menu_select_other_app_open = 2131363302;
        public static final int no_support_desc = 2131363473;
        public static final int no_support_file_container = 2131363474;
        public static final int open_file_with_other = 2131363501;
        public static final int preview_file_content = 2131363631;
        public static final int progress_bar = 2131363640;

        public static final int titleTv = 2131364207;
        public static final int toolbar2 = 2131364225;
        public static final int video_player = 2131364562;

        private id() {
        }
    }

    public static final class layout {
        public static final int hl_utils_activity_my_capture = 2131558678;
        public static final int hl_utils_activity_preview_file = 2131558679;
        public static final int hl_utils_fragment_no_support_file = 2131558680;

        public static final int hl_utils_item_file_download = 2131558681;
        public static final int hl_utils_pop_download = 2131558682;
        public static final int hl_utils_pop_request_open_gps = 2131558683;

        private layout() {
        }
    }

    public static final class menu {
        public static final int hl_utils_preview_file_menu = 2131689474;

        private menu() {
        }
    }

    public static final class string {
        public static final int hl_utils_ad_banner_tag = 2131952267;

        private string() {
        }
    }

    public static final class xml {
        public static final int hl_utils_public_file_paths = 2132148225;

        private xml() {
        }
    }
}
