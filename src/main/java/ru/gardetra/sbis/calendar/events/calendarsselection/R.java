package ru.gardetra.sbis.calendar.events.calendarsselection;

public final class R {
  private R() {
  }

  public static final class drawable {
    private drawable() {
    }

    public static int calendar_selection_calendar_rounded_icon = 0x7f080123;
  }

  public static final class id {
        public static int arrow_right = 2131362047;
        public static int calendar_color_image = 2131362771;
        public static int calendar_type_label = 2131363084;
        public static int calendar_type_list_item_label = 2131363085;
        public static int calendars_list = 2131363086;
        public static int checkbox = 2131363207;
        public static int color_image = 2131363338;

    private id() {
    }

    public static int calendar_selection_calendar_checkbox = 0x7f0a05a2;

    public static int calendar_selection_calendar_image = 0x7f0a05a3;

    public static int calendar_selection_calendar_name = 0x7f0a05a4;

    public static int calendar_selection_root = 0x7f0a05a5;

    public static int calendar_selection_selected_calendars_view_arrow = 0x7f0a05a6;

    public static int calendar_selection_selected_calendars_view_image = 0x7f0a05a7;

    public static int calendar_selection_selected_calendars_view_label = 0x7f0a05a8;
  }
    public static final class layout {
        private layout() {
        }

        public static int calendar_selection_calendar_item = 2131558781;
        public static int calendar_selection_edit_event_content = 2131558782;
        public static int calendar_selection_selected_calendars = 2131558783;
    }
}
