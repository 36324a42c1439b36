package ru.gardetra.sbis.settings_screen;

/**
 * Скомпилированный класс R.
 */
public final class R {

    private R() {}

    public static final class dimen {
        public static final int settings_screen_container_dialog_width = 0x7f0709be;

        private dimen() {}
    }

    public static final class id {
        public static int settings_supported_links_list = 0x7f0a1ce3;
        public static int settings_supported_links_toolbar = 0x7f0a1ce4;
        public static final int settings_app_version_item_container = 0x7f0a12fe;
        public static final int settings_screen_installation_date = 0x7f0a1305;
        public static final int settings_screen_installation_date_title = 0x7f0a1306;
        public static final int settings_screen_list = 0x7f0a1307;

        private id() {}
    }

    public static final class layout {
        public static int settings_screen_fragment_supported_links = 0x7f0d0759;
        public static int settings_screen_item_supported_links = 0x7f0d075a;
        public static final int settings_screen_app_version = 0x7f0d0622;
        public static final int settings_screen_container = 0x7f0d0625;
        public static final int settings_screen_installation_date = 0x7f0d0627;

        private layout() {}
    }

    public static final class string {
        public static int settings_debug_compose_title = 0x7f1419d3;
        public static int settings_debug_features_title = 0x7f1419d4;
        public static int settings_links_settings = 0x7f1419d5;
        public static int settings_links_settings_security_exception = 0x7f1419d6;
        public static int settings_supported_links = 0x7f1419d7;
        public static int design_version_toast = 0x7f1419d8;
        public static final int auth_switch_account_label = 0x7f130211;
        public static final int device_linking_error = 0x7f130a59;
        public static final int device_linking_success = 0x7f130a5a;
        public static final int settings_application_version_key = 0x7f1311f1;
        public static final int settings_application_version_title = 0x7f1311f2;
        public static final int settings_clear_cache_summary = 0x7f1311f4;
        public static final int settings_clear_cache_title = 0x7f1311f5;
        public static final int settings_debug_font_check_key = 0x7f1311f6;
        public static final int settings_debug_font_check_title = 0x7f1311f7;
        public static final int settings_debug_key = 0x7f1311f8;
        public static final int settings_debug_logging_title = 0x7f1311f9;
        public static final int settings_debug_title = 0x7f1311fa;
        public static final int settings_debug_update_version_key = 0x7f1311fb;
        public static final int settings_debug_updating_title = 0x7f1311fc;
        public static final int settings_disable_debug_mode_key = 0x7f1311fd;
        public static final int settings_disable_debug_mode_summary = 0x7f1311fe;
        public static final int settings_disable_debug_mode_title = 0x7f1311ff;
        public static final int settings_e_sign_title = 0x7f131200;
        public static final int settings_enable_history_recording_title = 0x7f131201;
        public static final int settings_installation_date_title = 0x7f131203;
        public static final int settings_log_crashes_key = 0x7f131204;
        public static final int settings_notifications_category_title = 0x7f131209;
        public static final int settings_privacy_policy_title = 0x7f131219;
        public static final int settings_push_history_summary = 0x7f13121a;
        public static final int settings_qr_scanner_title = 0x7f13121e;
        public static final int settings_screen_application_version_title = 0x7f13121f;
        public static final int settings_screen_debug_font_check_title = 0x7f131220;
        public static final int settings_screen_debug_mode_already_enabled_message = 0x7f131221;
        public static final int settings_screen_debug_mode_click_hint_format = 0x7f131222;
        public static final int settings_screen_debug_mode_enabled_message = 0x7f131223;
        public static final int settings_screen_list_tag = 0x7f131224;
        public static final int settings_screen_log_in_by_qr_title = 0x7f131225;
        public static final int settings_screen_log_out_confirmation = 0x7f131226;
        public static final int settings_screen_log_out_title = 0x7f131227;
        public static final int settings_screen_logout_message_negative = 0x7f131228;
        public static final int settings_screen_logout_message_positive = 0x7f131229;
        public static final int settings_security_key = 0x7f13122a;
        public static final int settings_security_title = 0x7f13122b;
        public static final int settings_show_history_key = 0x7f13122c;
        public static final int settings_show_history_title = 0x7f13122d;
        public static final int settings_stable_push_service_summary = 0x7f13122e;
        public static final int settings_switch_user_account_key = 0x7f13122f;

        private string() {}
    }

}
