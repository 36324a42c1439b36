package ru.gardetra.sbis.calendar.yearpicker;

public final class R {
  private R() {
  }

  public static final class id {
    public static int fragment_calendar_year_picker = 0x7f0a0f45;

    private id() {
    }
  }

  public static final class layout {
    public static int calendar_year_picker_fragment = 0x7f0d01ed;

    private layout() {
    }
  }
}
