package ru.gardetra.sbis.login.push;

public final class R {
    private R() {
        // No impl NOSONAR
    }

    public static final class layout {

        private layout() {
            // No impl NOSONAR
        }

        public static int auth_push_qr_dialog_content = 2131558606;
    }

    public static final class id {

        private id() {
            // No impl NOSONAR
        }

        public static int auth_common_browser_title = 2131362312;
        public static int auth_common_browser_value = 2131362313;
        public static int auth_common_device_title = 2131362315;
        public static int auth_common_device_value = 2131362316;
        public static int auth_common_ip_title = 2131362317;
        public static int auth_common_ip_value = 2131362318;
        public static int auth_common_location_title = 2131362319;
        public static int auth_common_location_value = 2131362320;
    }
}
