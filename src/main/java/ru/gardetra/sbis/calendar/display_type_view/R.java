package ru.gardetra.sbis.calendar.display_type_view;

public final class R {
    private R() {}

    public static final class id {
        public static final int calendar_display_type_view_by_hour = 2131362827;
        public static final int calendar_display_type_view_display_type_by_dynamic = 2131362828;
        public static final int calendar_display_type_view_display_type_by_hours = 2131362829;
        public static final int calendar_display_type_view_item_image = 2131362830;
        public static final int calendar_display_type_view_item_mark = 2131362831;
        public static final int calendar_display_type_view_item_title = 2131362832;

        private id() {}
    }

    public static final class layout {
        public static final int calendar_display_type_view_item = 2131558722;
        public static final int calendar_display_type_view_root = 2131558723;

        private layout() {}
    }
}
