package ru.gardetra.sbis.pushnotification_utils;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static int pushNotificationColor = 0x7f040b74;
        public static int pushNotificationSmallIcon = 0x7f040b75;
        public static int pushNotificationTheme = 0x7f040b76;
    }

    public static final class bool {
        private bool() {}

        public static int push_notification_utils_default_value_push_notification_sound = 0x7f050010;
        public static int push_notification_utils_default_value_push_notification_vibrate = 0x7f050011;
    }

    public static final class drawable {
        private drawable() {}

        public static int push_notification_utils_push_icon_bird = 0x7f0803ac;
    }

    public static final class string {
        private string() {}

        public static int push_notification_utils_file_loading_channel_name = 0x7f1416ca;
        public static int push_notification_utils_settings_notification_sound_key = 0x7f1416cb;
        public static int push_notification_utils_settings_notification_vibration_key = 0x7f1416cc;
        public static int push_notification_utils_settings_stable_push_service_key = 0x7f1416cd;
    }

    public static final class style {
        private style() {}

        public static int PushNotificationTheme = 0x7f150586;
    }
}
