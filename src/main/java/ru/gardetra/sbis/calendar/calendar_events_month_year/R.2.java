package ru.gardetra.sbis.calendar.calendar_events_month_year;

public final class R {
  private R() {}

  public static final class id {
    public static final int calendar_events_month_year_app_bar_layout = 2131362836;

    public static final int calendar_events_month_year_calendar_list = 2131362837;

    public static final int calendar_events_month_year_list = 2131362838;

    public static final int calendar_events_month_year_schedule_vacation_request = 2131362839;

    public static final int calendar_events_month_year_sticky_header = 2131362840;

    private id() {}
  }

  public static final class layout {
    public static final int calendar_events_month_year_month_fragment = 2131558731;

    public static final int calendar_events_month_year_month_list_item_layout = 2131558732;

    public static final int calendar_events_month_year_month_view = 2131558733;

    public static final int calendar_events_month_year_year_fragment = 2131558734;

    public static final int calendar_events_month_year_year_view = 2131558735;

    private layout() {}
  }
}
