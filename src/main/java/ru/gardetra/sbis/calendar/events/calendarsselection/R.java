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
}
