package com.zennotro.sjhjs;

public final class R {
    public static final class attr {
    }

    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f040000;
        public static final int activity_vertical_margin = 0x7f040001;
    }

    public static final class drawable {
        public static final int animator_progress_bar = 0x7f020002;
        public static final int app_icon = 0x7f020000;
        public static final int ic_launcher = 0x7f020001;
        public static final int selector_button = 0x7f020003;
        public static final int shape_dialog_loading_background = 0x7f020004;
        public static final int shape_stroke_4ac553_3r = 0x7f020005;
        public static final int zc_drawable_login_bg = 0x7f020006;
        public static final int zc_shape_solid_00af66_3r = 0x7f020007;
        public static final int zc_shape_solid_ffffff_5r = 0x7f020008;
        public static final int zc_shape_solid_ffffff_tlr_5r = 0x7f020009;
    }

    public static final class id {
        public static final int action_settings = 0x7f080002;
        public static final int conflict_login_btn = 0x7f080006;
        public static final int conflict_login_layout = 0x7f080004;
        public static final int conflict_login_username = 0x7f080005;
        public static final int frameLayout1 = 0x7f080000;
        public static final int myWebView = 0x7f080001;
        public static final int textView = 0x7f080003;
        public static final int zc_dialog_exit_btnl = 0x7f080009;
        public static final int zc_dialog_exit_btnr = 0x7f08000a;
        public static final int zc_dialog_exit_desc = 0x7f080007;
        public static final int zc_dialog_exit_img = 0x7f080008;
        public static final int zc_dialog_notice_btn = 0x7f08000d;
        public static final int zc_dialog_notice_btn_layout = 0x7f08000e;
        public static final int zc_dialog_notice_btnl = 0x7f08000f;
        public static final int zc_dialog_notice_btnr = 0x7f080010;
        public static final int zc_dialog_notice_desc = 0x7f08000c;
        public static final int zc_dialog_notice_title = 0x7f08000b;
        public static final int zc_dialog_perimission_btnl = 0x7f080012;
        public static final int zc_dialog_perimission_btnr = 0x7f080013;
        public static final int zc_dialog_perimission_desc = 0x7f080011;
    }

    public static final class layout {
        public static final int activity_main = 0x7f030000;
        public static final int dialog_loading = 0x7f030001;
        public static final int zc_dialog_conflict = 0x7f030002;
        public static final int zc_dialog_exit = 0x7f030003;
        public static final int zc_dialog_loading = 0x7f030004;
        public static final int zc_dialog_notice = 0x7f030005;
        public static final int zc_dialog_permission = 0x7f030006;
    }

    public static final class menu {
        public static final int main = 0x7f070000;
    }

    public static final class string {
        public static final int action_settings = 0x7f050001;
        public static final int app_name = 0x7f050000;
        public static final int hello_world = 0x7f050002;
    }

    public static final class style {
        public static final int AppBaseTheme = 0x7f060000;
        public static final int AppTheme = 0x7f060001;
    }

    public static final class xml {
        public static final int file_paths = 0x7f090000;
    }
}
