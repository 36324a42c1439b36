package ru.gardetra.sbis.calendar.docs.schedule_vacation_common;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int schedule_vacation_common_dots_more = 2131231691;

    private drawable() {
    }
  }

  public static final class plurals {
    public static int schedule_vacation_common_advance = 2131886225;

    public static int schedule_vacation_common_holidays = 2131886226;

    public static int schedule_vacation_common_unwanted = 2131886227;

    private plurals() {
    }
  }

  public static final class string {
    public static int schedule_vacation_common_closed_for_changes = 2132023130;

    public static int schedule_vacation_common_opened_for_changes = 2132023131;

    public static int schedule_vacation_common_timeline = 2132023132;

    public static int schedule_vacation_list_legend_fact = 2132023138;

    public static int schedule_vacation_list_legend_not_planned = 2132023140;

    public static int schedule_vacation_list_legend_on_advance = 2132023141;

    public static int schedule_vacation_list_legend_on_agreement = 2132023142;

    public static int schedule_vacation_list_legend_on_deletion = 2132023143;

    public static int schedule_vacation_list_legend_planned = 2132023144;

    public static int schedule_vacation_list_legend_with_colleagues = 2132023145;

    public static int schedule_vacation_list_legend_with_unwanted_days = 2132023146;

    private string() {
    }
    public static int schedule_vacation_common_vacation_period = 0x7f1311dc;

  }
}
