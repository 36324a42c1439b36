package ru.gardetra.sbis.notification_settings;

public final class R {
    private R() {}

    public static final class attr {
        public static int notificationSettingsActivityTheme = 2130971261;

        private attr() {}
        public static int notificationPreferenceTheme = 0x7f040919;
    }

    public static final class dimen {
        public static int notification_settings_time_interval_selector_height = 2131168255;
        public static int notification_settings_time_picker_from_to_hours_picker_height = 2131168256;
        public static int notification_settings_time_picker_horizontal_padding = 2131168257;
        public static int notification_settings_time_picker_vertical_padding = 2131168258;

        private dimen() {}
        public static int notification_settings_item_padding = 0x7f0708a8;
        public static int notification_settings_type_item_min_height = 0x7f0708ac;
        public static int notification_settings_dialog_width_options = 0x7f0708a7;
    }

    public static final class drawable {
        public static int notification_settings_ic_sound = 2131231620;
        public static int notification_settings_ic_vibration = 2131231621;
        public static int notification_settings_picker_bottom_selector_gradient = 2131231622;
        public static int notification_settings_picker_time_select_bkg = 2131231623;
        public static int notification_settings_picker_top_selector_gradient = 2131231624;

        private drawable() {}
    }

    public static final class id {
        public static int bottom_gradient = 2131362727;
        public static int content_layout = 2131364108;
        public static int end_hours_picker = 2131365280;
        public static int end_minute_picker = 2131365281;
        public static int end_time_prefix = 2131365283;
        public static int hours_picker = 2131365887;
        public static int list_view = 2131366118;
        public static int notification_settings_content_container = 2131367188;
        public static int notification_settings_host_container = 2131367189;
        public static int notification_settings_item_title = 2131367190;
        public static int notification_settings_top_navigation_view = 2131367191;
        public static int notify_interval_accent_block = 2131367230;
        public static int notify_interval_container = 2131367231;
        public static int notify_interval_gradient = 2131367232;
        public static int notify_interval_header = 2131367233;
        public static int notify_interval_selection_center_guideline = 2131367234;
        public static int notify_interval_selector = 2131367235;
        public static int notify_intervals_view = 2131367236;
        public static int period_picker_horizontal_center = 2131367411;
        public static int period_picker_left_oval = 2131367412;
        public static int period_picker_right_oval = 2131367414;
        public static int selector_container = 2131367954;
        public static int settings_screen_arrow = 2131367964;
        public static int settings_screen_switch_view = 2131367973;
        public static int settings_subtitle = 2131367975;
        public static int settings_title = 2131367980;
        public static int start_hours_picker = 2131368135;
        public static int start_minutes_picker = 2131368137;
        public static int start_time_prefix = 2131368138;
        public static int stub_view = 2131368192;
        public static int switch_view = 2131368226;
        public static int top_gradient = 2131368597;

        private id() {}
        public static int days_to_notify_anchor = 0x7f0a07c7;
        public static int time_to_notify_anchor = 0x7f0a152b;
        public static int text_value = 0x7f0a1508;
        public static int notification_settings_subtype_selection_recycler_view = 0x7f0a10c8;
        public static int toolbar = 0x7f0a1532;
        public static int selection_fragment_container = 0x7f0a12ce;
        public static int subtype_checkbox = 0x7f0a13bb;
    }

    public static final class layout {
        public static int notification_settings_category_divider_zero_height = 2131559757;
        public static int notification_settings_fragment = 2131559758;
        public static int notification_settings_fragment_channel_host = 2131559759;
        public static int notification_settings_fragment_host = 2131559760;
        public static int notification_settings_fragment_main = 2131559761;
        public static int notification_settings_item_notify_interval = 2131559762;
        public static int notification_settings_item_simple_toggle = 2131559763;
        public static int notification_settings_item_with_nested = 2131559764;
        public static int notification_settings_notify_interval_content = 2131559765;
        public static int notification_settings_notify_interval_selector = 2131559766;
        public static int notification_settings_selector_accent_blocks = 2131559767;
        public static int notification_settings_selector_gradient = 2131559768;
        public static int notification_settings_time_selection_content_layout = 2131559769;

        private layout() {}
        public static int notification_settings_item_days = 0x7f0d057b;
        public static int notification_settings_item_header = 0x7f0d057c;
        public static int notification_settings_item_text = 0x7f0d057d;
        public static int notification_settings_item_time = 0x7f0d057e;
        public static int notification_settings_item_toggle = 0x7f0d057f;
        public static int notification_settings_item_type_toggle = 0x7f0d0580;
        public static int notification_settings_subtype_selection_content = 0x7f0d0582;
        public static int notification_settings_subtype_selection_container = 0x7f0d0581;
        public static int notification_settings_subtype_selection_item = 0x7f0d0583;
    }

    public static final class string {
        public static int notification_settings_time_work_days = 0x7f1419ff;
        public static int notification_settings_time_any_days = 0x7f141a00;
        public static int notification_settings_time_weekend_days = 0x7f141a01;
        public static int notification_settings_time_label_anytime = 0x7f141a02;
        public static int notification_settings_time_label_pattern = 0x7f141a03;
        public static int notification_settings_demo_mode_stub_title = 2132022714;
        public static int notification_settings_edit_channel_title = 2132022715;
        public static int notification_settings_empty_details = 2132022716;
        public static int notification_settings_empty_title = 2132022717;
        public static int notification_settings_enable_state_off = 2132022718;
        public static int notification_settings_enable_state_on = 2132022719;
        public static int notification_settings_group_action_title = 2132022720;
        public static int notification_settings_notification_sound_title = 2132022722;
        public static int notification_settings_notification_vibration_title = 2132022723;
        public static int notification_settings_notify_interval_all_title = 2132022724;
        public static int notification_settings_notify_interval_anytime_button_text = 2132022725;
        public static int notification_settings_notify_interval_end_prefix = 2132022726;
        public static int notification_settings_notify_interval_start_prefix = 2132022727;
        public static int notification_settings_notify_interval_video_call_title = 2132022728;
        public static int notification_settings_stable_push_title = 2132022729;
        public static int notification_settings_time_send_interval_less_than_hour_error = 2132022730;
        public static int notification_settings_title = 2132022731;

        private string() {}
        public static int notification_settings_enable_action_title = 0x7f13107e;
        public static int notification_settings_event_type_header = 0x7f131081;
        public static int notification_settings_time_action_title = 0x7f131087;
        public static int notification_settings_time_anytime_dialog_button_text = 0x7f131089;
        public static int notification_settings_day_action_title = 0x7f13107b;
    }

    public static final class style {
        public static int NotificationSettingsActivityTheme = 2132083991;
        public static int NotificationSettingsTheme = 2132083992;
        public static int notification_settings_item_base_container_style = 2132085533;
        public static int notification_settings_item_container_style = 2132085534;
        public static int notification_settings_item_subtitle_style = 2132085535;
        public static int notification_settings_item_title_style = 2132085536;
        public static int notification_settings_time_interval_prefix = 2132085537;

        private style() {}
        public static int notification_settings_base_preference_style = 0x7f1408a2;
        public static int notification_settings_type_preference_style = 0x7f1408a4;
        public static int NotificationPreferenceTheme = 0x7f14040e;
        public static int notification_settings_details_text_appearance = 0x7f1408a3;
    }

    public static final class xml {
        public static int notification_settings_channel_preferences = 2132213769;

        private xml() {}
    }
}
