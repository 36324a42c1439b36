package ru.gardetra.sbis.profile;

public final class R {
    private R() {
    }

    public static final class color {

        public static final int profile_visibility_spinner_adapter_selector = 0x7f060348;

        private color() {
        }
    }

    public static final class drawable {

        public static final int profile_offline_status = 0x7f08036c;

        public static final int profile_online_status = 0x7f08036d;

        public static final int profile_outside_status = 0x7f08036e;


        private drawable() {
        }
    }
}
