package ru.gardetra.sbis.calendar.docs.schedule_vacation;

public final class R {
  private R() {
  }

  public static final class color {
    public static final int schedule_vacation_single_gradient_green = 2131100540;

    public static final int schedule_vacation_single_gradient_grey = 2131100541;

    private color() {
    }
  }

  public static final class drawable {
    public static final int schedule_vacation_single_gradient_movable_panel = 2131231620;

    public static final int schedule_vacation_single_gradient_toolbar = 2131231621;

    public static final int schedule_vacation_single_rounded_corners_bg = 2131231622;

    private drawable() {
    }
  }

  public static final class id {
    public static final int container_view = 2131363692;

    public static final int fragment_container_schedule_vacation_single_month_picker = 2131364717;

    public static final int fragment_schedule_vacation_single_activity = 2131364739;

    public static final int fragment_schedule_vacation_single_balance = 2131364740;

    public static final int fragment_schedule_vacation_single_error = 2131364741;

    public static final int fragment_schedule_vacation_single_line_add = 2131364742;

    public static final int fragment_schedule_vacation_single_plus = 2131364743;

    public static final int fragment_schedule_vacation_single_root_view = 2131364744;

    public static final int fragment_schedule_vacation_single_scroll_view = 2131364745;

    public static final int fragment_schedule_vacation_single_stub_view = 2131364746;

    public static final int fragment_schedule_vacation_single_toolbar = 2131364747;

    public static final int fragment_schedule_vacation_single_toolbar_icon_done = 2131364748;

    public static final int fragment_schedule_vacation_single_toolbar_icon_more = 2131364749;

    public static final int fragment_schedule_vacation_single_toolbar_layout = 2131364750;

    public static final int fragment_schedule_vacation_single_toolbar_progress_bar = 2131364751;

    public static final int fragment_schedule_vacation_single_toolbar_title = 2131364752;

    public static final int fragment_schedule_vacation_single_unwanted = 2131364753;

    public static final int fragment_schedule_vacation_single_vacations = 2131364754;

    public static final int fragment_schedule_vacation_single_verified = 2131364755;

    public static final int fragment_schedule_vacation_single_warning_icon = 2131364756;

    public static final int schedule_vacation_movable_panel = 2131366517;

    public static final int schedule_vacation_panel_content = 2131366518;

    public static final int schedule_vacation_single_detail_advance = 2131366523;

    public static final int schedule_vacation_single_detail_cross_list = 2131366524;

    public static final int schedule_vacation_single_detail_cross_title = 2131366525;

    public static final int schedule_vacation_single_detail_holiday = 2131366526;

    public static final int schedule_vacation_single_detail_person_cross = 2131366527;

    public static final int schedule_vacation_single_detail_person_view = 2131366528;

    public static final int schedule_vacation_single_detail_unwanted = 2131366529;

    public static final int schedule_vacation_single_vacation_item_swipe = 2131366530;

    public static final int schedule_vacation_single_vacation_item_text = 2131366531;

    public static final int vacation_cancel_btn = 2131367320;

    public static final int vacation_hint_container = 2131367321;

    public static final int vacation_list_checkbox = 2131367322;

    public static final int vacation_list_title = 2131367323;

    public static final int vacation_list_view = 2131367324;

    public static final int vacation_on_holidays = 2131367325;

    public static final int vacation_replace_btn = 2131367326;

    private id() {
    }
  }

  public static final class layout {
    public static final int calendar_vacation_list_item_holder = 2131558813;

    public static final int calendar_vacation_single_selection_dialog = 2131558815;

    public static final int schedule_vacation_single_activity = 2131559919;

    public static final int schedule_vacation_single_agree = 2131559920;

    public static final int schedule_vacation_single_created = 2131559921;

    public static final int schedule_vacation_single_deleted = 2131559922;

    public static final int schedule_vacation_single_detail = 2131559923;

    public static final int schedule_vacation_single_detail_person = 2131559924;

    public static final int schedule_vacation_single_empty = 2131559925;

    public static final int schedule_vacation_single_fragment = 2131559926;

    public static final int schedule_vacation_single_info = 2131559927;

    public static final int schedule_vacation_single_panel = 2131559928;

    public static final int schedule_vacation_single_stub = 2131559929;

    public static final int schedule_vacation_single_vacation_item = 2131559930;

    private layout() {
    }
  }
}
