package ru.gardetra.sbis.logging;

public final class R {

    private R() {
    }

    public static final class id {
        public static final int logging_batches_list = 2131365006;
        public static final int logging_body = 2131365007;
        public static final int logging_confirmation_checkbox = 2131365008;
        public static final int logging_confirmation_text = 2131365009;
        public static final int logging_current = 2131365010;
        public static final int logging_delivery_status = 2131365011;
        public static final int logging_dismiss_button = 2131365012;
        public static final int logging_enable_switch = 2131365013;
        public static final int logging_file_browser_container = 2131365014;
        public static final int logging_floating_container = 2131365015;
        public static final int logging_fragment_container = 2131365016;
        public static final int logging_icon = 2131365017;
        public static final int logging_label = 2131365018;
        public static final int logging_list_component = 2131365019;
        public static final int logging_log_to_db_switch = 2131365020;
        public static final int logging_progress = 2131365022;
        public static final int logging_recycler_view = 2131365023;
        public static final int logging_root = 2131365024;
        public static final int logging_size = 2131365025;
        public static final int logging_slider_label = 2131365026;
        public static final int logging_stub_view = 2131365027;
        public static final int logging_success_button = 2131365028;
        public static final int logging_swipeable_layout = 2131365029;
        public static final int logging_time = 2131365030;
        public static final int logging_title = 2131365031;
        public static final int logging_toolbar = 2131365032;
        public static final int logging_total_size = 2131365033;
        public static final int logging_value = 2131365034;
        public static final int logging_view = 2131365035;
        public static final int logging_wifi_switch = 2131365036;

        private id() {
        }
    }

    public static final class drawable {
        public static final int logging_bg_ripple = 2131231416;
        public static final int logging_progress_background = 2131231417;
        public static final int logging_progress_drawable = 2131231418;

        private drawable() {
        }
    }

    public static final class layout {
        public static final int logging_force_log_delivery_activity = 2131559312;
        public static final int logging_host_fragment = 2131559313;
        public static final int logging_item_slider = 2131559314;
        public static final int logging_log_package_item = 2131559315;
        public static final int logging_log_package_progress = 2131559316;
        public static final int logging_main_fragment = 2131559317;
        public static final int logging_packages_fragment = 2131559318;
        public static final int logging_send_log_dialog = 2131559319;
        public static final int logging_setting_header = 2131559320;
        public static final int logging_settings_fragment = 2131559321;
        public static final int logging_settings_item_category = 2131559322;
        public static final int logging_settings_item_log_query_plan = 2131559323;
        public static final int logging_settings_item_value = 2131559324;
        public static final int logging_settings_item_wifi_slider = 2131559325;

        private layout() {
        }
    }

    public static final class string {
        public static final int logging_copy_to_clipboard = 2131954909;
        public static final int logging_disable_log_stub_description = 2131954910;
        public static final int logging_disable_log_stub_title = 2131954911;
        public static final int logging_floating_send_btn_text = 2131954912;
        public static final int logging_force_log_delivery_launcher_label = 2131954913;
        public static final int logging_host_toolbar_title = 2131954914;
        public static final int logging_log_package_size_kilobytes = 2131954915;
        public static final int logging_log_package_size_megabytes = 2131954916;
        public static final int logging_mobile_icon_check = 2131954917;
        public static final int logging_mobile_icon_clock = 2131954918;
        public static final int logging_preparing_sending_logs = 2131954919;
        public static final int logging_sending_logs_in_progress = 2131954920;
        public static final int logging_settings_delay_label = 2131954921;
        public static final int logging_settings_diagnostic_settings_full = 2131954922;
        public static final int logging_settings_diagnostic_settings_only_logs = 2131954923;
        public static final int logging_settings_diagnostic_settings_selective = 2131954924;
        public static final int logging_settings_header_title_diagnostic_settings = 2131954925;
        public static final int logging_settings_header_title_level = 2131954926;
        public static final int logging_settings_header_title_root = 2131954927;
        public static final int logging_settings_header_title_storage_interval = 2131954928;
        public static final int logging_settings_header_title_writing_mode = 2131954929;
        public static final int logging_settings_level_label = 2131954930;
        public static final int logging_settings_log_delay_delayed = 2131954931;
        public static final int logging_settings_log_delay_immediate = 2131954932;
        public static final int logging_settings_log_level_debug = 2131954933;
        public static final int logging_settings_log_level_disabled = 2131954934;
        public static final int logging_settings_log_level_extended = 2131954935;
        public static final int logging_settings_log_level_minimal = 2131954936;
        public static final int logging_settings_log_level_standart = 2131954937;
        public static final int logging_settings_log_query_to_db = 2131954938;
        public static final int logging_settings_log_storage_interval_day = 2131954939;
        public static final int logging_settings_log_storage_interval_three_days = 2131954940;
        public static final int logging_settings_log_storage_interval_two_days = 2131954941;
        public static final int logging_settings_log_storage_interval_week = 2131954942;
        public static final int logging_settings_storage_interval_label = 2131954943;
        public static final int logging_settings_wifi_label = 2131954944;
        public static final int logging_slider_label = 2131954945;
        public static final int logging_waiting_inet_sending_logs = 2131954946;
        public static final int logging_waiting_sending_logs = 2131954947;
        public static final int logging_waiting_wifi_sending_logs = 2131954948;
        public static final int logging_confirmation_total_size_text = 2131954908;
        public static final int logging_confirmation_text = 2131954907;
        public static final int logging_confirmation_success = 2131954906;
        public static final int logging_confirmation_dismiss = 2131954905;

        private string() {
        }
    }

    public static final class style {
        public static final int LoggingFragmentContainer = 2132017928;
        public static final int LoggingSelectionWindow = 2132017929;

        private style() {
        }
    }
}
