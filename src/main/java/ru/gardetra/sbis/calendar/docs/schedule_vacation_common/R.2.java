package ru.gardetra.sbis.calendar.docs.schedule_vacation_common;

public final class R {
  private R() {
  }

  public static final class string {
    private string() {
    }

    public static final int schedule_vacation_common_vacation_period = 0x7f1311dc;
  }
}
