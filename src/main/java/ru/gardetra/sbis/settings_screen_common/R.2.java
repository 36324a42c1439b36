package ru.gardetra.sbis.settings_screen_common;

public final class R {
  private R() {
  }

  public static final class layout {
    public static final int settings_screen_button = 2131559971;

    public static final int settings_screen_compound_button = 2131559972;

    public static final int settings_screen_header = 2131559974;

    public static final int settings_screen_switcher = 2131559976;

    private layout() {
    }
  }

  public static final class id {
    public static final int settings_screen_barrier = 2131366656;

    public static final int settings_screen_container = 2131366657;

    public static final int settings_screen_counter = 2131366658;

    public static final int settings_screen_extra = 2131366659;

    public static final int settings_screen_icon = 2131366660;

    public static final int settings_screen_summary = 2131366664;

    public static final int settings_screen_switch_view = 2131366665;

    public static final int settings_screen_title = 2131366666;

    public static final int txt_arrow = 2131367306;

    public static final int txt_icon = 2131367307;

    private id() {
    }
  }
}
