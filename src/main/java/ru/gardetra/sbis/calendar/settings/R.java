package ru.gardetra.sbis.calendar.settings;

public final class R {
    private R() {
    }

    public static final class layout {
        public static int calendar_settings_calendar_type_list_item = 0x7f0d078e;
        public static int calendar_settings_fragment = 2131558833;

        private layout() {
        }
    }

    public static final class id {
        public static int calendar_settings_calendar_type_list_item_label = 0x7f0a1d4f;
        public static int calendar_settings_checkbox = 0x7f0a1d50;
        public static int calendar_settings_color_image = 0x7f0a1d51;
        public static int calendar_settings_scroll_view = 0x7f0a1d52;
        public static int calendar_display_type_view_item_image = 2131363051;
        public static int calendar_display_type_view_item_mark = 2131363052;
        public static int calendar_display_type_view_item_title = 2131363053;
        public static int calendar_settings_calendars_list_view = 2131363241;

        private id() {
        }
    }

    public static final class style {
        public static int CalendarSettingsHeaderTitleTheme = 2132083169;
        public static int CalendarSettingsHeaderViewTheme = 2132083170;
        public static int CalendarSettingsScreenTheme = 2132083171;

        private style() {
        }
    }
}
