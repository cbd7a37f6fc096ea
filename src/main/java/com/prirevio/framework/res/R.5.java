package com.prirevio.framework.res;

public final class R {

    public static final class layout {
        public static final int activity_base = 0x7f0d0038;
        public static final int activity_image_detail_pager = 0x7f0d0054;
        public static final int activity_img_browse = 0x7f0d0055;
        public static final int dialog_loading = 0x7f0d00d0;
        public static final int dialogui_datepick_date_selector_layout = 0x7f0d00d5;
        public static final int dialogui_datepick_layout = 0x7f0d00d6;
        public static final int dialogui_holder_alert = 0x7f0d00d7;
        public static final int dialogui_holder_item_tie = 0x7f0d00d8;
        public static final int dialogui_holder_sheet = 0x7f0d00d9;
        public static final int dialogui_loading_horizontal = 0x7f0d00da;
        public static final int dialogui_loading_vertical = 0x7f0d00db;
        public static final int dialogui_popu_option_item = 0x7f0d00dc;
        public static final int dialogui_popu_options = 0x7f0d00dd;
        public static final int dialogui_toast = 0x7f0d00de;
        public static final int fancytoast_layout = 0x7f0d00f3;
        public static final int fragment_image_detail = 0x7f0d00fe;
        public static final int include_pickerview_topbar = 0x7f0d012b;
        public static final int layout_basepickerview = 0x7f0d0172;
        public static final int layout_checkbox_item = 0x7f0d0173;
        public static final int layout_count_view = 0x7f0d0174;
        public static final int layout_customspinner = 0x7f0d0175;
        public static final int layout_date_spinner = 0x7f0d0177;
        public static final int layout_horizontal_select = 0x7f0d017c;
        public static final int layout_horizontal_select_item = 0x7f0d017d;
        public static final int layout_image_grid = 0x7f0d017f;
        public static final int layout_image_grid_item = 0x7f0d0180;
        public static final int layout_line = 0x7f0d018d;
        public static final int layout_list_check_box = 0x7f0d018e;
        public static final int layout_my_editview = 0x7f0d0193;
        public static final int layout_recycler_empty_view = 0x7f0d019d;
        public static final int layout_refresh_list = 0x7f0d019e;
        public static final int layout_score_spinner = 0x7f0d019f;
        public static final int layout_spinnner_item = 0x7f0d01a0;
        public static final int pickerview_options = 0x7f0d0297;
        public static final int pickerview_time = 0x7f0d0298;
        public static final int progress_bar_layout = 0x7f0d02a2;
        public static final int progressbar_dialog = 0x7f0d02a3;
        public static final int reset_error_layout = 0x7f0d02d1;
        public static final int toolbar_layout = 0x7f0d02e4;
        public static final int view_empty_layout = 0x7f0d0320;

        private layout() {}
    }

    public static final class mipmap {
        public static final int app_back = 0x7f100002;
        public static final int arror_right_shixin = 0x7f10000e;
        public static final int btn_back_n = 0x7f10000f;
        public static final int dialog_loading = 0x7f100019;
        public static final int ic_back_white = 0x7f10001a;
        public static final int icon_error = 0x7f10001e;
        public static final int img_chao = 0x7f10002f;
        public static final int img_ji = 0x7f100030;
        public static final int img_tui = 0x7f100031;
        public static final int loading_img_small = 0x7f100032;
        public static final int notdata = 0x7f100033;
        public static final int shangla = 0x7f100034;
        public static final int star = 0x7f100035;
        public static final int star_true = 0x7f100036;
        public static final int xiala = 0x7f100037;

        private mipmap() {}
    }

    public static final class string {
        public static final int action_settings = 0x7f130020;
        public static final int app_name = 0x7f13002d;
        public static final int hello_blank_fragment = 0x7f130282;
        public static final int pickerview_cancel = 0x7f1303ed;
        public static final int pickerview_day = 0x7f1303ee;
        public static final int pickerview_hours = 0x7f1303ef;
        public static final int pickerview_minutes = 0x7f1303f0;
        public static final int pickerview_month = 0x7f1303f1;
        public static final int pickerview_seconds = 0x7f1303f2;
        public static final int pickerview_submit = 0x7f1303f3;
        public static final int pickerview_year = 0x7f1303f4;
        public static final int title_activity_main = 0x7f130513;

        private string() {}
    }

    public static final class style {
        public static final int AppTheme = 0x7f140017;
        public static final int AppTheme_AppBarOverlay = 0x7f140018;
        public static final int AppTheme_NoActionBar = 0x7f140019;
        public static final int AppTheme_PopupOverlay = 0x7f14001a;
        public static final int CustomTheme_Dialog = 0x7f14013d;
        public static final int MyDialogStyle = 0x7f1401a0;
        public static final int custom_dialog2 = 0x7f14054c;
        public static final int dialogui_datepick_FontStyleNormalLightBlackMiddle = 0x7f140555;
        public static final int dialogui_datepick_fontstyle_normal_blackmiddle = 0x7f140556;
        public static final int dialogui_datepick_fontstyle_normal_bluemiddle = 0x7f140557;
        public static final int lineHead = 0x7f140560;
        public static final int picker_view_scale_anim = 0x7f140563;

        private style() {}
    }

    public static final class styleable {
        public static final int[] CircleProgressBar = {
                0x7f0403f2, 0x7f0403f3, 0x7f0403f4, 0x7f0403f5, 0x7f0403f6, 0x7f0403f7, 0x7f0403f8,
                0x7f0403f9, 0x7f0403fa, 0x7f0403fb, 0x7f0403fc, 0x7f0403fd, 0x7f0403fe
        };
        public static final int CircleProgressBar_mlpb_arrow_height = 0;
        public static final int CircleProgressBar_mlpb_arrow_width = 1;
        public static final int CircleProgressBar_mlpb_background_color = 2;
        public static final int CircleProgressBar_mlpb_enable_circle_background = 3;
        public static final int CircleProgressBar_mlpb_inner_radius = 4;
        public static final int CircleProgressBar_mlpb_max = 5;
        public static final int CircleProgressBar_mlpb_progress = 6;
        public static final int CircleProgressBar_mlpb_progress_color = 7;
        public static final int CircleProgressBar_mlpb_progress_stoke_width = 8;
        public static final int CircleProgressBar_mlpb_progress_text_color = 9;
        public static final int CircleProgressBar_mlpb_progress_text_size = 10;
        public static final int CircleProgressBar_mlpb_progress_text_visibility = 11;
        public static final int CircleProgressBar_mlpb_show_arrow = 12;
        public static final int[] CountEditView = {0x7f0400fe, 0x7f0401a6, 0x7f04043f};
        public static final int CountEditView_cevBg = 0;
        public static final int CountEditView_countNum = 1;
        public static final int CountEditView_myHintText = 2;
        public static final int[] CountView = {0x7f0401a5, 0x7f04074a, 0x7f04074b, 0x7f04074c};
        public static final int CountView_countColor = 0;
        public static final int CountView_stateColor = 1;
        public static final int CountView_stateText = 2;
        public static final int CountView_stateTextSize = 3;
        public static final int[] CustomSpinner = {
                0x7f04006a, 0x7f0402a6, 0x7f04081a, 0x7f040823
        };
        public static final int CustomSpinner_backGround = 0;
        public static final int CustomSpinner_hintText = 1;
        public static final int CustomSpinner_titleColor = 2;
        public static final int CustomSpinner_titleSize = 3;
        public static final int[] FlikerProgressBar = {
                0x7f0400b6, 0x7f040383, 0x7f0405d2, 0x7f040759, 0x7f0407f3
        };
        public static final int FlikerProgressBar_borderWidth = 0;
        public static final int FlikerProgressBar_loadingColor = 1;
        public static final int FlikerProgressBar_radius = 2;
        public static final int FlikerProgressBar_stopColor = 3;
        public static final int FlikerProgressBar_textSize = 4;
        public static final int[] HorizontalChooseView = {
                0x7f0402e1, 0x7f0402e5, 0x7f04060a
        };
        public static final int HorizontalChooseView_isPatrol = 0;
        public static final int HorizontalChooseView_isSingleSelect = 1;
        public static final int HorizontalChooseView_row = 2;
        public static final int[] ImageGridView = {0x7f0402d9, 0x7f0402df, 0x7f04060b};
        public static final int ImageGridView_isHasNo = 0;
        public static final int ImageGridView_isNew = 1;
        public static final int ImageGridView_rowNum = 2;
        public static final int[] MaskViewGroup = {
                0x7f040770, 0x7f040771, 0x7f040772, 0x7f040773, 0x7f040774, 0x7f040775,
                0x7f040776, 0x7f040777, 0x7f040778
        };
        public static final int MaskViewGroup_svgCornerRadius = 0;
        public static final int MaskViewGroup_svgDeltaLength = 1;
        public static final int MaskViewGroup_svgDeltaX = 2;
        public static final int MaskViewGroup_svgDeltaY = 3;
        public static final int MaskViewGroup_svgEnable = 4;
        public static final int MaskViewGroup_svgGradientEndColor = 5;
        public static final int MaskViewGroup_svgGradientStartColor = 6;
        public static final int MaskViewGroup_svgShadowColor = 7;
        public static final int MaskViewGroup_svgShadowRadius = 8;
        public static final int[] MaterialRefreshLayout = {
                0x7f0402db, 0x7f040466, 0x7f0404b3, 0x7f0404b4, 0x7f0404b5, 0x7f0404b6,
                0x7f0404b7, 0x7f0404b8, 0x7f0404b9, 0x7f0404ba, 0x7f0404bb, 0x7f0404bc,
                0x7f0404bd, 0x7f0404be, 0x7f0404bf, 0x7f04095f, 0x7f040960, 0x7f040961
        };
        public static final int MaterialRefreshLayout_isLoadMore = 0;
        public static final int MaterialRefreshLayout_overlay = 1;
        public static final int MaterialRefreshLayout_progress_arrow_height = 2;
        public static final int MaterialRefreshLayout_progress_arrow_width = 3;
        public static final int MaterialRefreshLayout_progress_backgroud_color = 4;
        public static final int MaterialRefreshLayout_progress_colors = 5;
        public static final int MaterialRefreshLayout_progress_max_value = 6;
        public static final int MaterialRefreshLayout_progress_show_arrow = 7;
        public static final int MaterialRefreshLayout_progress_show_circle_backgroud = 8;
        public static final int MaterialRefreshLayout_progress_size_type = 9;
        public static final int MaterialRefreshLayout_progress_stoke_width = 10;
        public static final int MaterialRefreshLayout_progress_text_color = 11;
        public static final int MaterialRefreshLayout_progress_text_size = 12;
        public static final int MaterialRefreshLayout_progress_text_visibility = 13;
        public static final int MaterialRefreshLayout_progress_value = 14;
        public static final int MaterialRefreshLayout_wave_color = 15;
        public static final int MaterialRefreshLayout_wave_height_type = 16;
        public static final int MaterialRefreshLayout_wave_show = 17;
        public static final int[] NiceSpinner = {
                0x7f040059, 0x7f04005c, 0x7f040073, 0x7f0401fd, 0x7f04029d, 0x7f0407f6
        };
        public static final int NiceSpinner_arrowDrawable = 0;
        public static final int NiceSpinner_arrowTint = 1;
        public static final int NiceSpinner_backgroundSelector = 2;
        public static final int NiceSpinner_dropDownListPaddingBottom = 3;
        public static final int NiceSpinner_hideArrow = 4;
        public static final int NiceSpinner_textTint = 5;
        public static final int[] RecyclerEmptyView = {0x7f040612};
        public static final int RecyclerEmptyView_rvEmptyHit = 0;
        public static final int[] RefreshListView = {0x7f04020b, 0x7f0405dc};
        public static final int RefreshListView_emptyHit = 0;
        public static final int RefreshListView_refresh_is_loadmaore = 1;
        public static final int[] Search_View = {
                0x7f040639, 0x7f04063a, 0x7f0407e1, 0x7f0407e5, 0x7f0407f4
        };
        public static final int Search_View_searchBlockColor = 0;
        public static final int Search_View_searchBlockHeight = 1;
        public static final int Search_View_textColorSearch = 2;
        public static final int Search_View_textHintSearch = 3;
        public static final int Search_View_textSizeSearch = 4;
        public static final int[] SignatureView = {
                0x7f0403d8, 0x7f0403e9, 0x7f04047d, 0x7f040947
        };
        public static final int SignatureView_maxWidth = 0;
        public static final int SignatureView_minWidth = 1;
        public static final int SignatureView_penColor = 2;
        public static final int SignatureView_velocityFilterWeight = 3;
        public static final int[] Star = {
                0x7f04073b, 0x7f04073c, 0x7f04073d, 0x7f04073e, 0x7f04073f, 0x7f040740,
                0x7f040741
        };
        public static final int Star_starBackground = 0;
        public static final int Star_starClickable = 1;
        public static final int Star_starDistance = 2;
        public static final int Star_starDrawBackground = 3;
        public static final int Star_starHeight = 4;
        public static final int Star_starWidth = 5;
        public static final int Star_starsNum = 6;
        public static final int[] TagTextView = {0x7f0407ab, 0x7f0407ac, 0x7f0407ad};
        public static final int TagTextView_tagColor = 0;
        public static final int TagTextView_tagContentText = 1;
        public static final int TagTextView_tagText = 2;
        public static final int[] pickerview = {
                0x7f04096c, 0x7f04096d, 0x7f04096e, 0x7f04096f, 0x7f040970, 0x7f040971,
                0x7f040972
        };
        public static final int pickerview_wheelview_dividerColor = 0;
        public static final int pickerview_wheelview_dividerWidth = 1;
        public static final int pickerview_wheelview_gravity = 2;
        public static final int pickerview_wheelview_lineSpacingMultiplier = 3;
        public static final int pickerview_wheelview_textColorCenter = 4;
        public static final int pickerview_wheelview_textColorOut = 5;
        public static final int pickerview_wheelview_textSize = 6;

        private styleable() {}
    }
}
