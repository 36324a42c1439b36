package ru.gardetra.sbis.calendar.date;

public final class R {
  private R() {}

  public static final class attr {
    public static int backIconVisibility=0x7f040321;

    public static int backIconVisible=0x7f040322;

    public static int busy_day=0x7f0403a1;

    public static int CalendarDateViewStyle=0x7f040035;

    public static int calendar_date_view_color_arrow_back=0x7f0403ba;

    public static int calendar_date_view_color_birthday_background=0x7f0403bb;

    public static int calendar_date_view_color_business_trip_background=0x7f0403bc;

    public static int calendar_date_view_color_busy_level_default=0x7f0403bd;

    public static int calendar_date_view_color_busy_level_report=0x7f0403be;

    public static int calendar_date_view_color_cross_vacation_holiday=0x7f0403bf;

    public static int calendar_date_view_color_cross_vacation_holiday_background=0x7f0403c0;

    public static int calendar_date_view_color_crossed_vacation_hatch=0x7f0403c1;

    public static int calendar_date_view_color_current_day_border=0x7f0403c2;

    public static int calendar_date_view_color_current_day_circle=0x7f0403c3;

    public static int calendar_date_view_color_date_text=0x7f0403c4;

    public static int calendar_date_view_color_date_text_selected=0x7f0403c5;

    public static int calendar_date_view_color_day_off_background=0x7f0403c6;

    public static int calendar_date_view_color_divider=0x7f0403c7;

    public static int calendar_date_view_color_downtime_background=0x7f0403c8;

    public static int calendar_date_view_color_events_count_text=0x7f0403c9;

    public static int calendar_date_view_color_fact_vacation_background=0x7f0403ca;

    public static int calendar_date_view_color_first_day_background=0x7f0403cb;

    public static int calendar_date_view_color_first_day_holiday_text=0x7f0403cc;

    public static int calendar_date_view_color_first_day_text=0x7f0403cd;

    public static int calendar_date_view_color_first_day_workday_text=0x7f0403ce;

    public static int calendar_date_view_color_holiday_text=0x7f0403cf;

    public static int calendar_date_view_color_plan_vacation_background=0x7f0403d0;

    public static int calendar_date_view_color_plan_vacation_on_agreement_background=0x7f0403d1;

    public static int calendar_date_view_color_plan_vacation_on_deletion_background=0x7f0403d2;

    public static int calendar_date_view_color_report=0x7f0403d3;

    public static int calendar_date_view_color_sick_leave_background=0x7f0403d4;

    public static int calendar_date_view_color_time_off_background=0x7f0403d5;

    public static int calendar_date_view_color_truancy_background=0x7f0403d6;

    public static int calendar_date_view_color_workday_background=0x7f0403d7;

    public static int calendar_date_view_color_workday_text=0x7f0403d8;

    public static int calendar_date_view_corner_radius=0x7f0403d9;

    public static int calendar_date_view_events_count_text_size=0x7f0403da;

    public static int calendar_date_view_legend_offset=0x7f0403db;

    public static int calendar_date_view_not_hired_background=0x7f0403dc;

    public static int currentDateScrollLimit=0x7f0404ee;

    public static int dateTextSize=0x7f040514;

    public static int date_text=0x7f040515;

    public static int date_text_font=0x7f040516;

    public static int eventsCountPosition=0x7f0405bd;

    public static int events_text=0x7f0405be;

    public static int hintTextSize=0x7f0406aa;

    public static int isTabletMode=0x7f040848;

    public static int is_current=0x7f04084c;

    public static int labelTextSize=0x7f04088b;

    public static int maxTextSize=0x7f0409ee;

    public static int showHint=0x7f040c8a;

    public static int showHintMode=0x7f040c8b;

    private attr() {}
    public static int calendar_date_view_color_crossed_vacation_background = 0x7f040360;

  }

  public static final class color {
    public static int calendar_date_view_color_arrow_back_dark=0x7f060074;

    public static int calendar_date_view_color_divider_dark=0x7f060075;

    public static int calendar_date_view_day_off_background_dark=0x7f060076;

    public static int calendar_date_view_work_day_background_dark=0x7f060077;

    private color() {}
    public static int calendar_date_view_unwanted_vacation_day_hatch = 0x7f06007c;

    public static int calendar_date_view_unwanted_vacation_day_line = 0x7f06007d;

    public static int calendar_date_view_cross_vacation_holiday = 0x7f0608f4;

    public static int calendar_date_view_cross_vacation_holiday_background = 0x7f060078;

    public static int calendar_date_view_unwanted_vacation_day_border = 0x7f06007a;

    public static int calendar_date_view_unwanted_vacation_day_fill = 0x7f06007b;

    public static int calendar_date_view_color_time_off_background = 0x7f060076;

    public static int calendar_date_view_color_day_off_background = 0x7f060074;

  }

  public static final class dimen {
    public static int calendar_day_select_line_width=0x7f07044d;

    public static int calendar_day_text_size=0x7f07044e;

    public static int calendar_day_view_lines_width=0x7f07044f;

    public static int calendar_year_month_month_height=0x7f070507;

    public static int calendar_year_picker_day_text_size=0x7f070508;

    public static int design_hatch_day_border_dash_gap=0x7f070666;

    public static int design_hatch_day_border_dash_width=0x7f070667;

    public static int design_hatch_day_unwanted_vacation_border_width=0x7f070668;

    public static int design_hatch_day_unwanted_vacation_width=0x7f070669;

    public static int design_month_picker_horizontal_margin=0x7f0706bb;

    public static int design_month_picker_text_start_margin=0x7f0706bc;

    public static int design_standard_padding_minimum=0x7f07073b;

    public static int legend_back_icon_width=0x7f0708be;

    public static int legend_date_margin_top=0x7f0708bf;

    public static int legend_day_date_top_offset=0x7f0708c0;

    public static int legend_divider_height=0x7f0708c1;

    public static int legend_layout_height=0x7f0708c2;

    public static int legend_preference_item_height=0x7f0708c3;

    public static int legend_standard_padding=0x7f0708c4;

    public static int legend_standard_padding_medium_increased=0x7f0708c5;

    public static int legend_standard_padding_middle=0x7f0708c6;

    public static int legend_standard_padding_small=0x7f0708c7;

    public static int tablet_margin=0x7f070d75;

    public static int top_bar_phone_height=0x7f070dcd;

    public static int top_bar_tablet_height=0x7f070dce;

    private dimen() {}
    public static int design_hatch_standard_padding_minimum_half = 0x7f07043f;

    public static int calendar_day_padding = 0x7f070198;

    public static int design_marker_stroke_depth = 0x7f070445;

    public static int calendar_busy_text_size = 0x7f070195;

    public static int smiles_padding = 0x7f0709da;

    public static int legend_back_icon_height = 0x7f0706a2;

    public static int legend_layout_first_item_min_width = 0x7f0706ae;

    public static int legend_layout_first_item_width_another_year = 0x7f0706af;

    public static int legend_layout_item_height = 0x7f0706b1;

    public static int legend_layout_item_width = 0x7f0706b2;

    public static int legend_header_view_date_margin_start = 0x7f0706ad;

    public static int legend_standard_padding_small_scale_on = 0x7f0706b9;

    public static int legend_standard_padding_medium = 0x7f0706b5;

    public static int legend_week_days_font_size = 0x7f0706bb;

    public static int legend_week_days_events_font_size = 0x7f0706ba;

    public static int legend_day_first_day_text_margin = 0x7f0706a6;

    public static int legend_day_header_day_of_the_month_padding_start = 0x7f0706a7;

    public static int legend_day_margin_bottom = 0x7f0706a8;

    public static int legend_day_margin_bottom_2 = 0x7f0706a9;

    public static int legend_day_margin_end = 0x7f0706aa;

    public static int legend_day_margin_end_scale_on = 0x7f0706ab;

    public static int calendar_event_fragment_current_day_margin = 0x7f070292;

  }

  public static final class drawable {
    public static int calendar_date_view_month_hood_background=0x7f080104;

    public static int calendar_date_view_top_shadow=0x7f080105;

    private drawable() {}
  }

  public static final class id {
    public static int bottom=0x7f0a03a3;

    public static int busyLevel=0x7f0a0496;

    public static int calendar_date_view_id=0x7f0a04d6;

    public static int calendar_date_view_month_picker_date_string=0x7f0a04d7;

    public static int collapsedPicker=0x7f0a0754;

    public static int day=0x7f0a09d4;

    public static int day_week=0x7f0a09d6;

    public static int event_additionalTimeString=0x7f0a0e76;

    public static int event_date_start_to_date_finish=0x7f0a0e7b;

    public static int eventsCount=0x7f0a0e83;

    public static int left_button=0x7f0a10bf;

    public static int legend_first_day_view_id=0x7f0a10c4;

    public static int legend_first_recycler_view_id=0x7f0a10c5;

    public static int month_days_header_id=0x7f0a11e9;

    public static int month_name=0x7f0a11ec;

    public static int month_picker=0x7f0a11f1;

    public static int month_text=0x7f0a11f4;

    public static int month_view=0x7f0a11f6;

    public static int period_day_flipper=0x7f0a15eb;

    public static int right_button=0x7f0a16ec;

    public static int shadow=0x7f0a182e;

    public static int simple_event_period_icon=0x7f0a1872;

    public static int text_date=0x7f0a19b5;

    public static int text_events_count=0x7f0a19b7;

    public static int top=0x7f0a1a8f;

    public static int top_bar=0x7f0a1a93;

    public static int year_view=0x7f0a1c0d;

    private id() {}
  }

  public static final class layout {
    public static int calendar_date_view_date_string_layout=0x7f0d0179;

    public static int date_picker_item=0x7f0d029a;

    public static int hidable_month_picker_view=0x7f0d03ca;

    public static int month_days_header=0x7f0d0463;

    public static int month_label_text=0x7f0d0464;

    public static int month_picker=0x7f0d0465;

    public static int month_picker_day=0x7f0d0466;

    public static int year_picker=0x7f0d0734;

    private layout() {}
  }

  public static final class style {
    public static int CalendarDateViewBaseStyle=0x7f1501be;

    public static int CalendarDateViewDark=0x7f1501bf;

    public static int CalendarMonthDaysHeaderStyle=0x7f1501db;

    public static int CalendarMonthDaysHeaderStyle_Holiday=0x7f1501dc;

    private style() {}
  }

  public static final class styleable {
    public static int[] DateView={
      0x7f04084c
    };

    public static int DateView_is_current=0;

    public static int[] DayView={
      0x7f040069, 0x7f04006a, 0x7f0403a1, 0x7f040514,
      0x7f040515, 0x7f040516, 0x7f0405be, 0x7f0406aa,
      0x7f04084c, 0x7f040c8a
    };

    public static int DayView_DayView_counterTextSize=0;

    public static int DayView_DayView_textSize=1;

    public static int DayView_busy_day=2;

    public static int DayView_dateTextSize=3;

    public static int DayView_date_text=4;

    public static int DayView_date_text_font=5;

    public static int DayView_events_text=6;

    public static int DayView_hintTextSize=7;

    public static int DayView_is_current=8;

    public static int DayView_showHint=9;

    public static int[] HidableMonthPicker={
      0x7f0409ee
    };

    public static int HidableMonthPicker_maxTextSize=0;

    public static int[] LegendDayView={
      0x7f040514, 0x7f04088b
    };

    public static int LegendDayView_dateTextSize=0;

    public static int LegendDayView_labelTextSize=1;

    public static int[] LegendView={
      0x7f040321, 0x7f040322, 0x7f0404ee, 0x7f0405bd,
      0x7f040c8b
    };

    public static int LegendView_backIconVisibility=0;

    public static int LegendView_backIconVisible=1;

    public static int LegendView_currentDateScrollLimit=2;

    public static int LegendView_eventsCountPosition=3;

    public static int LegendView_showHintMode=4;

    public static int[] LegendViewFirstDay={
    };

    public static int[] MonthCaption={
      0x7f0409ee
    };

    public static int MonthCaption_maxTextSize=0;

    public static int[] YearPicker={
      0x7f040848
    };

    public static int YearPicker_isTabletMode=0;

    private styleable() {}
  }
}
