package ru.gardetra.sbis.calendar.calendar_activity_list;

public final class R {
  private R() {}

  public static final class dimen {
    private dimen() {}

    public static int calendar_activity_list_working_time_schedule_margin = 0x7f07044b;
  }

  public static final class id {
    private id() {}

    public static int calendar_activity_list_border_view = 0x7f0a04c0;

    public static int calendar_activity_list_content_list_view = 0x7f0a04c1;

    public static int calendar_activity_list_date_text = 0x7f0a04c2;

    public static int calendar_activity_list_day_text = 0x7f0a04c3;

    public static int calendar_activity_list_header = 0x7f0a04c4;

    public static int calendar_activity_list_header_month_container = 0x7f0a04c5;

    public static int calendar_activity_list_item_content_container = 0x7f0a04c6;

    public static int calendar_activity_list_month_text = 0x7f0a04c7;

    public static int calendar_activity_list_organization_text = 0x7f0a04c8;

    public static int calendar_activity_list_schedule_view = 0x7f0a04c9;

    public static int calendar_activity_list_stub_view = 0x7f0a04ca;

    public static int calendar_activity_list_total_month_text = 0x7f0a04cb;

    public static int calendar_activity_list_total_text = 0x7f0a04cc;
    public static int calendar_activity_list_organization_more = 2131362760;

  }

  public static final class layout {
    private layout() {}

    public static int calendar_activity_list_fragment = 0x7f0d016c;

    public static int calendar_activity_list_item_data_deleted_view = 0x7f0d016d;

    public static int calendar_activity_list_item_view = 0x7f0d016e;
  }
}
