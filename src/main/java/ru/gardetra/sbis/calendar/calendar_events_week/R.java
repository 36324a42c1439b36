package ru.gardetra.sbis.calendar.calendar_events_week;

public final class R {
  private R() {}

  public static final class id {
    private id() {}

    public static int calendar_events_week_app_bar_layout = 2131363086;

    public static int calendar_events_week_calendar_list = 2131363087;

    public static int calendar_events_week_events_view = 2131363088;

    public static int calendar_events_week_header_arrow_back = 2131363089;

    public static int calendar_events_week_header_day = 2131363090;

    public static int calendar_events_week_header_day_of_the_month = 2131363091;

    public static int calendar_events_week_header_month = 2131363092;

    public static int calendar_events_week_header_root_view = 2131363093;

    public static int calendar_events_week_header_space = 2131363094;

    public static int calendar_events_week_header_sync_icon = 2131363095;

    public static int calendar_events_week_header_type_day = 2131363096;

    public static int calendar_events_week_header_work_time = 2131363097;

    public static int calendar_events_week_header_workplace = 2131363098;

    public static int calendar_events_week_schedule_vacation_request = 2131363099;

    public static int calendar_events_week_sticky_header = 2131363100;
    public static int calendar_events_week_header_fact_loading = 2131362851;

    public static int calendar_events_week_header_guideline = 2131362852;

  }

  public static final class layout {
    private layout() {}

    public static int calendar_events_week_endless_list_header_layout_week = 2131558800;

    public static int calendar_events_week_fragment = 2131558801;

    public static int calendar_events_week_week_list_item_layout = 2131558802;
  }
}
