package ru.gardetra.sbis.pushnotification_utils;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int pushNotificationColor = 2130971079;

        public static final int pushNotificationSmallIcon = 2130971080;

        public static final int pushNotificationTheme = 2130971081;
    }

    public static final class bool {
        private bool() {}

        public static final int push_notification_utils_default_value_push_notification_sound = 2131034129;

        public static final int push_notification_utils_default_value_push_notification_vibrate = 2131034130;
    }

    public static final class drawable {
        private drawable() {}

        public static final int push_notification_utils_push_icon_bird = 2131231600;
    }

    public static final class string {
        private string() {}

        public static final int push_notification_utils_file_loading_channel_name = 2131956048;

        public static final int push_notification_utils_settings_notification_sound_key = 2131956049;

        public static final int push_notification_utils_settings_notification_vibration_key = 2131956050;

        public static final int push_notification_utils_settings_stable_push_service_key = 2131956051;
    }

    public static final class style {
        private style() {}

        public static final int PushNotificationTheme = 2132018302;
    }
}
