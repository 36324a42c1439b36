package ru.gardetra.sbis.calendar.events.calendarsselection;

public final class R {

    public static final class id {
        public static final int arrow_right = 2131362047;
        public static final int calendar_color_image = 2131362771;
        public static final int calendar_type_label = 2131363084;
        public static final int calendar_type_list_item_label = 2131363085;
        public static final int calendars_list = 2131363086;
        public static final int checkbox = 2131363207;
        public static final int color_image = 2131363338;

        private id() {}
    }

    public static final class layout {
        public static final int calendar_selection_calendar_item = 2131558781;
        public static final int calendar_selection_edit_event_content = 2131558782;
        public static final int calendar_selection_selected_calendars = 2131558783;

        private layout() {}
    }

    private R() {}
}
