package ru.gardetra.sbis.calendar.events.time_off;

public final class R {





  private R() {}

  public static final class id {
    public static int fragment_calendar_time_off_document = 0x7f0a1d5c;
    public static int fragment_time_off_toolbar_icon_barrier = 0x7f0a1d5d;
    public static int fragment_time_off_toolbar_icon_done = 0x7f0a1d5e;
    public static int fragment_time_off_toolbar_icon_more = 0x7f0a1d5f;
    public static int fragment_time_off_toolbar_progress = 0x7f0a1d60;
    public static int calendar_time_off_fragment_content = 2131363279;
    public static int calendar_time_off_tablet_date_string = 2131363280;
    public static int duration_view = 2131364934;
    public static int fragment_time_off_additional_fields = 2131365770;
    public static int fragment_time_off_container_description = 2131365771;
    public static int fragment_time_off_delta_time = 2131365772;
    public static int fragment_time_off_delta_time_view = 2131365773;
    public static int fragment_time_off_description = 2131365774;
    public static int fragment_time_off_description_icon = 2131365775;
    public static int fragment_time_off_duration = 2131365776;
    public static int fragment_time_off_employee_position_selection = 2131365777;
    public static int fragment_time_off_error = 2131365778;
    public static int fragment_time_off_error_icon = 2131365779;
    public static int fragment_time_off_error_msg = 2131365780;
    public static int fragment_time_off_free_space = 2131365781;
    public static int fragment_time_off_loading = 2131365782;
    public static int fragment_time_off_month_end_date = 2131365783;
    public static int fragment_time_off_month_end_datetime = 2131365784;
    public static int fragment_time_off_month_end_time = 2131365785;
    public static int fragment_time_off_month_picker = 2131365786;
    public static int fragment_time_off_progress_bar = 2131365787;
    public static int fragment_time_off_root_view = 2131365788;
    public static int fragment_time_off_scroll = 2131365789;
    public static int fragment_time_off_scroll_view = 2131365790;
    public static int fragment_time_off_stub_view = 2131365791;
    public static int fragment_time_off_subtype = 2131365792;
    public static int fragment_time_off_title_view = 2131365793;
    public static int fragment_time_off_toolbar = 2131365794;
    public static int fragment_time_off_toolbar_title = 2131365795;
    public static int fragment_time_off_toolbar_title_layout = 2131365796;
    public static int short_period = 2131368009;
    public static int short_time_delimiter = 2131368016;
    public static int short_time_end = 2131368017;
    public static int short_time_hint = 2131368018;
    public static int short_time_start = 2131368019;

    private id() {}
  }

  public static final class layout {
    public static int calendar_time_off_toolbar = 0x7f0d0791;
    public static int calendar_time_off_container_description_view = 2131558858;
    public static int calendar_time_off_date = 2131558859;
    public static int calendar_time_off_delta_time_view = 2131558860;
    public static int calendar_time_off_duration = 2131558861;
    public static int calendar_time_off_error_info = 2131558862;
    public static int calendar_time_off_fragment = 2131558863;
    public static int calendar_time_off_fragment_content = 2131558864;
    public static int calendar_time_off_toolbar_content = 2131558865;

    private layout() {}
  }

  public static final class style {
    public static int CalendarTimeOffFragmentStyle = 2132083172;
    public static int ContainerDimCornerRadius = 2132083335;

    private style() {}
  }
}
