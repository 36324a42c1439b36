package ru.gardetra.sbis.calendar.create_overtime;

public final class R {
  private R() {}

  public static final class id {
    public static int additional_scheme = 2131362035;

    public static int calendar_icon = 2131363106;

    public static int comment_block = 2131363680;

    public static int comment_icon = 2131363681;

    public static int comment_overtime = 2131363683;

    public static int container_additional_scheme = 2131364089;

    public static int container_time_off_scheme = 2131364099;

    public static int overtime_date_time = 2131367315;

    public static int overtime_icon = 2131367316;

    public static int overtime_name = 2131367317;

    public static int payment_scheme_view = 2131367356;

    public static int period_picker_end_date = 2131367409;

    public static int period_picker_start_date = 2131367416;

    public static int person_block = 2131367427;

    public static int person_department_view = 2131367510;

    public static int person_name_view = 2131367512;

    public static int person_photo_view = 2131367513;

    public static int person_position_view = 2131367515;

    public static int picker_period_dash = 2131367518;

    public static int text_additional_coefficient = 2131368370;

    public static int text_additional_scheme = 2131368371;

    public static int text_additional_time_off = 2131368372;

    public static int timesheet_marks_hint = 2131368530;

    public static int timesheet_marks_icon = 2131368531;

    public static int timesheet_marks_scheme = 2131368532;

    private id() {}
  }

  public static final class layout {
    public static int create_overtime_fragment = 2131559042;

    public static int create_overtime_item_payment = 2131559043;

    private layout() {}
  }

  public static final class string {
    public static int create_overtime_payment_scheme_hint = 2132019721;

    public static int create_overtime_payment_scheme_no_additional = 2132019722;

    public static int create_overtime_payment_scheme_time_off = 2132019723;

    public static int create_overtime_payment_scheme_with_additional = 2132019724;

    public static int create_overtime_reason_placeholder = 2132019725;

    public static int create_overtime_time_label = 2132019726;

    private string() {}
  }

  public static final class style {
    public static int ContainerDimCornerRadius = 2132083335;

    private style() {}
  }
}
