package ru.gardetra.sbis.notification.push_history;

public final class R {
    private R() {}

    public static final class attr {
        public static final int pushHistoryTheme = 2130971078;
        private attr() {}
    }

    public static final class drawable {
        public static final int push_history_message_ic = 2131231599;
        private drawable() {}
    }

    public static final class id {
        public static final int body = 2131362518;
        public static final int enable_switch = 2131364493;
        public static final int erase_button = 2131364502;
        public static final int favorite = 2131364635;
        public static final int list_view = 2131364998;
        public static final int receive_time = 2131366350;
        public static final int receive_time_label = 2131366351;
        public static final int repeat_button = 2131366372;
        public static final int root = 2131366406;
        public static final int searchPanel = 2131366539;
        public static final int send_time = 2131366650;
        public static final int send_time_label = 2131366651;
        public static final int title = 2131367212;
        public static final int toolbar = 2131367218;
        public static final int type = 2131367308;
        private id() {}
    }

    public static final class layout {
        public static final int activity_send_push_report = 2131558458;
        public static final int fragment_push_history = 2131559269;
        public static final int list_item_history_view = 2131559305;
        private layout() {}
    }

    public static final class string {
        public static final int push_history_activity_label = 2131956036;
        public static final int push_history_loading_failed_message = 2131956037;
        public static final int push_history_open_item_failed_message = 2131956038;
        public static final int push_history_receive_time_label = 2131956039;
        public static final int push_history_repeat_item_failed_message = 2131956040;
        public static final int push_history_report_activity_label = 2131956041;
        public static final int push_history_send_time_label = 2131956042;
        public static final int push_history_snapshot_action_erase = 2131956043;
        public static final int push_history_snapshot_action_repeat = 2131956044;
        public static final int settings_enable_history_recording_title = 2131956225;
        public static final int settings_menu_option_clear_all = 2131956231;
        public static final int settings_menu_option_send_report = 2131956232;
        private string() {}
    }

    public static final class style {
        public static final int PushHistoryActivityTheme = 2132018298;
        public static final int PushHistoryAlertButtonStyle = 2132018299;
        public static final int PushHistoryButtonStyle = 2132018300;
        public static final int PushHistoryToolbar = 2132018301;
        public static final int PushReportActivityTheme = 2132018303;
        public static final int PushShapshotAlertDialog = 2132018304;
        private style() {}
    }
}
