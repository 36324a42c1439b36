package ru.gardetra.sbis.application_tools;

public final class R {
    private R() {
    }

    public static final class bool {
        private bool() {
        }

        public static int leak_canary_watcher_auto_install = 2131034123;
    }

    public static final class dimen {
        private dimen() {
        }

        public static int application_tools_debug_font_check_item_padding = 2131166045;
        public static int application_tools_debug_info_item_data_size = 2131166046;
        public static int application_tools_debug_info_item_padding_bottom = 2131166047;
        public static int application_tools_debug_info_item_padding_left = 2131166048;
        public static int application_tools_debug_info_item_padding_right = 2131166049;
        public static int application_tools_debug_info_item_padding_top = 2131166050;
        public static int application_tools_debug_info_item_title_margin_bottom = 2131166051;
        public static int application_tools_debug_info_item_title_size = 2131166052;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int ic_push_notification_bird = 2131231398;
        public static int settings_debug_info_divider = 2131231715;
    }

    public static final class id {
        private id() {
        }

        public static int activity_main = 2131361986;
        public static int app_info_attr = 2131362071;
        public static int app_info_details = 2131362072;
        public static int app_info_val = 2131362073;
        public static int base_log_bugs_info_fragment = 2131362675;
        public static int clear_btn = 2131363453;
        public static int container_frame = 2131364093;
        public static int crash_location = 2131364141;
        public static int crash_reason = 2131364142;
        public static int crashes_btn = 2131364143;
        public static int debug_info_data = 2131364319;
        public static int debug_info_list = 2131364320;
        public static int debug_info_title = 2131364322;
        public static int device_android_version = 2131364702;
        public static int device_brand = 2131364703;
        public static int device_name = 2131364704;
        public static int list = 2131366105;
        public static int logs_btn = 2131366156;
        public static int sbisToolbar = 2131367722;
        public static int stacktrace = 2131368120;
        public static int subtitle = 2131368200;
        public static int title = 2131368533;
    }

    public static final class layout {
        private layout() {
        }

        public static int application_tools_activity_log_and_crashes_info_settings = 2131558467;
        public static int application_tools_app_info_row = 2131558468;
        public static int application_tools_base_log_and_crashes_info_fragment = 2131558469;
        public static int application_tools_crash_description_fragment = 2131558470;
        public static int application_tools_debug_info_list_item = 2131558471;
        public static int application_tools_debug_info_settings_fragment = 2131558472;
        public static int application_tools_device_info = 2131558473;
        public static int application_tools_settings_font_check_fragment = 2131558474;
        public static int application_tools_settings_font_check_list_item = 2131558475;
    }

    public static final class string {
        private string() {
        }

        public static int application_tools_build_config = 2132017398;
        public static int application_tools_clear_all = 2132017399;
        public static int application_tools_clear_crashes = 2132017400;
        public static int application_tools_clear_logs = 2132017401;
        public static int application_tools_crash_info_about_app = 2132017402;
        public static int application_tools_crash_info_about_phone = 2132017403;
        public static int application_tools_crash_info_android_api_version = 2132017404;
        public static int application_tools_crash_info_app_version = 2132017405;
        public static int application_tools_crash_info_brand = 2132017406;
        public static int application_tools_crash_info_phone_name = 2132017407;
        public static int application_tools_crash_info_share = 2132017408;
        public static int application_tools_crash_info_share_dialog_message = 2132017409;
        public static int application_tools_crash_info_stack_trace = 2132017410;
        public static int application_tools_crash_info_title = 2132017411;
        public static int application_tools_crashes_direction_name = 2132017412;
        public static int application_tools_crashes_list_title = 2132017413;
        public static int application_tools_crashes_not_exist = 2132017414;
        public static int application_tools_debug_font_check_title = 2132017415;
        public static int application_tools_device_information = 2132017416;
        public static int application_tools_font_check_main_text = 2132017417;
        public static int application_tools_font_check_sizeBody1 = 2132017418;
        public static int application_tools_font_check_sizeBody2 = 2132017419;
        public static int application_tools_font_check_sizeCaption1 = 2132017420;
        public static int application_tools_font_check_sizeDisplay0 = 2132017421;
        public static int application_tools_font_check_sizeDisplay1 = 2132017422;
        public static int application_tools_font_check_sizeTitle1 = 2132017423;
        public static int application_tools_font_check_sizeTitle2 = 2132017424;
        public static int application_tools_font_check_sizeTitle3 = 2132017425;
        public static int application_tools_logs_crashes_clear_button_title = 2132017426;
        public static int application_tools_logs_crashes_clear_dialog_title = 2132017427;
        public static int application_tools_logs_dump_notification_text = 2132017428;
        public static int application_tools_logs_dump_sender_process_name = 2132017429;
        public static int application_tools_logs_list_title = 2132017430;
        public static int application_tools_logs_not_exist = 2132017431;
        public static int application_tools_network_information = 2132017432;
        public static int application_tools_screen_information = 2132017433;
        public static int application_tools_settings_log_crashes_title = 2132017434;
    }

    public final static class attr {
        private attr() {
        }

        public static int application_tools_debugInfoTheme = 0x7f040e8a;

        public static int application_tools_fontTheme = 0x7f040e8b;

        public static int application_tools_settings_debug_info_background_color = 0x7f040e8c;

        public static int application_tools_settings_debug_info_header_text_color = 0x7f040e8d;

        public static int application_tools_settings_debug_info_toolbar_bg_color = 0x7f040e8e;

        public static int application_tools_settings_font_item_background_color = 0x7f040e8f;

        public static int application_tools_settings_font_toolbar_background_color = 0x7f040e90;
    }

    public final static class style {
        private style() {
        }

        public static int application_tools_DebugInfoLightTheme = 0x7f150b5e;

        public static int application_tools_FontLightTheme = 0x7f150b5f;
    }
}
