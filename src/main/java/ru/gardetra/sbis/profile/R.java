package ru.gardetra.sbis.profile;

/**
 * Class for ids
 *
 */
public final class R {

    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static int profile_online_status = 2131231657;
        public static int profile_outside_status = 2131231658;
        public static int profile_offline_status = 2131231656;
    }

    public static final class color {
        private color() {
        }

        public static int profile_visibility_spinner_adapter_selector = 2131101024;
    }
}
