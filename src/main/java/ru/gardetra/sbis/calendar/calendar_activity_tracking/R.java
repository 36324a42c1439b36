package ru.gardetra.sbis.calendar.calendar_activity_tracking;

public final class R {
    private R() {}

    public static final class string {
        private string() {}

        public static int calendar_activity_tracking_device_has_no_camera = 2132018148;
        public static int calendar_activity_tracking_device_has_no_gallery = 2132018149;
    }
}
