package ru.gardetra.sbis.calendar.settings;

public final class R {
  private R() {
  }

  public static final class id {
    public static final int calendar_settings_calendar_display_mode = 2131363022;

    public static final int calendar_settings_calendar_type_list_item_label = 2131363023;

    public static final int calendar_settings_calendars_list_view = 2131363024;

    public static final int calendar_settings_checkbox = 2131363025;

    public static final int calendar_settings_color_image = 2131363026;

    public static final int calendar_settings_scroll_view = 2131363027;

    private id() {
    }
  }

  public static final class layout {
    public static final int calendar_settings_calendar_type_list_item = 2131558784;

    public static final int calendar_settings_fragment = 2131558785;

    private layout() {
    }
  }
}
