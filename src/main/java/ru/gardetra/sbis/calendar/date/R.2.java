package ru.gardetra.sbis.calendar.date;

public final class R
{
    private R()
    {
    }

    public static final class attr
    {
        public static final int busy_day = 0x7f040345;

        public static final int backIconVisibility = 0x7f0402d0;
        public static final int backIconVisible = 0x7f0402d1;
        public static final int eventsCountPosition = 0x7f040523;
        public static final int showHintMode = 0x7f040aa6;

        public static final int dateTextSize = 0x7f04048f;
        public static final int date_text = 0x7f0404a5;
        public static final int date_text_font = 0x7f0404a6;
        public static final int events_text = 0x7f040524;
        public static final int hintTextSize = 0x7f0405e8;
        public static final int showHint = 0x7f040aa5;
        public static final int labelTextSize = 0x7f040755;

        public static final int isTabletMode = 0x7f040723;

        public static final int is_current = 0x7f040728;
        public static final int maxTextSize = 0x7f040883;
        public static final int CalendarDateViewStyle = 0x7f040018;

        public static final int calendar_date_view_color_date_text = 0x7f040363;
        public static final int calendar_date_view_color_date_text_selected = 0x7f040364;
        public static final int calendar_date_view_color_events_count_text = 0x7f040368;
        public static final int calendar_date_view_color_divider = 0x7f040366;
        public static final int calendar_date_view_color_arrow_back = 0x7f040359;

        public static final int calendar_date_view_color_busy_level_default = 0x7f04035c;
        public static final int calendar_date_view_color_busy_level_report = 0x7f04035d;
        public static final int calendar_date_view_color_current_day_circle = 0x7f040362;
        public static final int calendar_date_view_color_current_day_border = 0x7f040361;

        public static final int calendar_date_view_color_workday_text = 0x7f040377;
        public static final int calendar_date_view_color_workday_background = 0x7f040376;
        public static final int calendar_date_view_color_day_off_background = 0x7f040365;

        public static final int calendar_date_view_color_truancy_background = 0x7f040375;
        public static final int calendar_date_view_color_plan_vacation_background = 0x7f04036f;
        public static final int calendar_date_view_color_crossed_vacation_background = 0x7f040360;
        public static final int calendar_date_view_color_first_day_background = 0x7f04036a;
        public static final int calendar_date_view_color_time_off_background = 0x7f040374;
        public static final int calendar_date_view_color_birthday_background = 0x7f04035a;
        public static final int calendar_date_view_color_business_trip_background = 0x7f04035b;
        public static final int calendar_date_view_color_sick_leave_background = 0x7f040373;
        public static final int calendar_date_view_color_downtime_background = 0x7f040367;
        public static final int calendar_date_view_color_fact_vacation_background = 0x7f040369;
        public static final int calendar_date_view_color_plan_vacation_on_agreement_background = 0x7f040370;
        public static final int calendar_date_view_color_plan_vacation_on_deletion_background = 0x7f040371;
        public static final int calendar_date_view_color_cross_vacation_holiday_background = 0x7f04035f;
        public static final int calendar_date_view_not_hired_background = 0x7f04037b;

        public static final int calendar_date_view_color_holiday_text = 0x7f04036e;
        public static final int calendar_date_view_color_first_day_text = 0x7f04036c;
        public static final int calendar_date_view_color_first_day_workday_text = 0x7f04036d;
        public static final int calendar_date_view_color_first_day_holiday_text = 0x7f04036b;
        public static final int calendar_date_view_color_cross_vacation_holiday = 0x7f04035e;
        public static final int calendar_date_view_color_report = 0x7f040372;

        public static final int calendar_date_view_corner_radius = 0x7f040378;
        public static final int calendar_date_view_events_count_text_size = 0x7f040379;

        public static final int calendar_date_view_legend_offset = 0x7f04037a;

        private attr()
        {
        }
    }

    public static final class drawable
    {
        public static final int calendar_date_view_top_shadow = 0x7f0800e0;
        public static final int calendar_date_view_month_hood_background = 0x7f0800df;

        private drawable()
        {
        }
    }

    public static final class dimen
    {
        public static final int tablet_margin = 0x7f070a1f;
        public static final int top_bar_phone_height = 0x7f070ad9;
        public static final int top_bar_tablet_height = 0x7f070ada;
        public static final int design_standard_padding_minimum = 0x7f0704ff;
        public static final int design_month_picker_horizontal_margin = 0x7f07048a;
        public static final int design_month_picker_text_start_margin = 0x7f07048b;
        public static final int design_hatch_standard_padding_minimum_half = 0x7f07043f;
        public static final int design_hatch_day_border_dash_gap = 0x7f07043b;
        public static final int design_hatch_day_border_dash_width = 0x7f07043c;
        public static final int design_hatch_day_unwanted_vacation_width = 0x7f07043e;
        public static final int design_hatch_day_unwanted_vacation_border_width = 0x7f07043d;
        public static final int calendar_day_text_size = 0x7f07019a;
        public static final int calendar_day_select_line_width = 0x7f070199;
        public static final int calendar_day_view_lines_width = 0x7f07019b;
        public static final int calendar_day_padding = 0x7f070198;
        public static final int design_marker_stroke_depth = 0x7f070445;
        public static final int calendar_busy_text_size = 0x7f070195;
        public static final int calendar_year_picker_day_text_size = 0x7f070297;
        public static final int smiles_padding = 0x7f0709da;
        public static final int legend_back_icon_width = 0x7f0706a3;
        public static final int legend_back_icon_height = 0x7f0706a2;
        public static final int legend_layout_first_item_min_width = 0x7f0706ae;
        public static final int legend_layout_first_item_width_another_year = 0x7f0706af;
        public static final int legend_layout_height = 0x7f0706b0;
        public static final int legend_layout_item_height = 0x7f0706b1;
        public static final int legend_layout_item_width = 0x7f0706b2;
        public static final int legend_header_view_date_margin_start = 0x7f0706ad;
        public static final int legend_standard_padding = 0x7f0706b4;
        public static final int legend_standard_padding_small = 0x7f0706b8;
        public static final int legend_standard_padding_small_scale_on = 0x7f0706b9;
        public static final int legend_standard_padding_middle = 0x7f0706b7;
        public static final int legend_standard_padding_medium_increased = 0x7f0706b6;
        public static final int legend_standard_padding_medium = 0x7f0706b5;
        public static final int legend_preference_item_height = 0x7f0706b3;
        public static final int legend_date_margin_top = 0x7f0706a4;
        public static final int legend_week_days_font_size = 0x7f0706bb;
        public static final int legend_week_days_events_font_size = 0x7f0706ba;
        public static final int legend_day_first_day_text_margin = 0x7f0706a6;
        public static final int legend_day_header_day_of_the_month_padding_start = 0x7f0706a7;
        public static final int legend_day_margin_bottom = 0x7f0706a8;
        public static final int legend_day_margin_bottom_2 = 0x7f0706a9;
        public static final int legend_day_margin_end = 0x7f0706aa;
        public static final int legend_day_margin_end_scale_on = 0x7f0706ab;
        public static final int legend_divider_height = 0x7f0706ac;
        public static final int calendar_year_month_month_height = 0x7f070296;
        public static final int legend_day_date_top_offset = 0x7f0706a5;
        public static final int calendar_event_fragment_current_day_margin = 0x7f070292;

        private dimen()
        {
        }
    }

    public static final class color
    {
        public static final int calendar_date_view_day_off_background_dark = 0x7f060079;
        public static final int calendar_date_view_work_day_background_dark = 0x7f06007e;
        public static final int calendar_date_view_unwanted_vacation_day_hatch = 0x7f06007c;
        public static final int calendar_date_view_unwanted_vacation_day_line = 0x7f06007d;
        public static final int calendar_date_view_cross_vacation_holiday = 0x7f060077;
        public static final int calendar_date_view_cross_vacation_holiday_background = 0x7f060078;
        public static final int calendar_date_view_unwanted_vacation_day_border = 0x7f06007a;
        public static final int calendar_date_view_unwanted_vacation_day_fill = 0x7f06007b;
        public static final int calendar_date_view_color_arrow_back_dark = 0x7f060073;
        public static final int calendar_date_view_color_time_off_background = 0x7f060076;
        public static final int calendar_date_view_color_day_off_background = 0x7f060074;
        public static final int calendar_date_view_color_divider_dark = 0x7f060075;

        private color()
        {
        }
    }

    public static final class id
    {
        public static final int day = 0x7f0a07c3;
        public static final int day_week = 0x7f0a07c6;
        public static final int bottom = 0x7f0a02dc;
        public static final int top = 0x7f0a1565;
        public static final int text_date = 0x7f0a14fc;
        public static final int text_events_count = 0x7f0a14fe;
        public static final int busyLevel = 0x7f0a038d;

        public static final int event_additionalTimeString = 0x7f0a0ace;
        public static final int event_date_start_to_date_finish = 0x7f0a0ad2;
        public static final int simple_event_period_icon = 0x7f0a1338;
        public static final int period_day_flipper = 0x7f0a1131;

        public static final int eventsCount = 0x7f0a0ad7;
        public static final int month_picker = 0x7f0a0dc0;
        public static final int right_button = 0x7f0a1200;
        public static final int left_button = 0x7f0a0c6c;
        public static final int month_days_header_id = 0x7f0a0db9;
        public static final int month_view = 0x7f0a0dc3;
        public static final int month_text = 0x7f0a0dc1;
        public static final int month_name = 0x7f0a0dbb;
        public static final int year_view = 0x7f0a165c;
        public static final int collapsedPicker = 0x7f0a0608;
        public static final int shadow = 0x7f0a130c;
        public static final int top_bar = 0x7f0a1568;
        public static final int calendar_date_view_id = 0x7f0a03d9;
        public static final int calendar_date_view_month_picker_date_string = 0x7f0a03da;
        public static final int legend_first_day_view_id = 0x7f0a0c70;
        public static final int legend_first_recycler_view_id = 0x7f0a0c71;

        private id()
        {
        }
    }

    public static final class layout
    {
        public static final int date_picker_item = 0x7f0d0233;
        public static final int month_picker_day = 0x7f0d040e;
        public static final int month_picker = 0x7f0d040d;
        public static final int year_picker = 0x7f0d06f8;

        public static final int hidable_month_picker_view = 0x7f0d0374;

        public static final int calendar_date_view_date_string_layout = 0x7f0d0139;
        public static final int month_days_header = 0x7f0d040b;
        public static final int month_label_text = 0x7f0d040c;

        private layout()
        {
        }
    }

    public static final class style
    {
        public static final int CalendarDateViewDark = 0x7f140194;
        public static final int CalendarMonthDaysHeaderStyle_Holiday = 0x7f1401ad;
        public static final int CalendarDateViewBaseStyle = 0x7f140193;

        public static final int CalendarMonthDaysHeaderStyle = 0x7f1401ac;

        private style()
        {
        }
    }

    public static final class styleable
    {
        public static final int DayView_hintTextSize = 5;
        public static final int DayView_date_text_font = 3;
        public static final int DayView_events_text = 4;
        public static final int DayView_dateTextSize = 1;
        public static final int DayView_date_text = 2;
        public static final int DayView_busy_day = 0;
        public static final int DayView_showHint = 7;
        public static final int DayView_is_current = 6;

        public static final int HidableMonthPicker_maxTextSize = 0;
        public static final int LegendView_backIconVisibility = 0;
        public static final int LegendView_backIconVisible = 1;
        public static final int LegendView_eventsCountPosition = 2;
        public static final int LegendView_showHintMode = 3;

        public static final int LegendDayView_labelTextSize = 1;
        public static final int LegendDayView_dateTextSize = 0;

        public static final int MonthCaption_maxTextSize = 0;

        public static final int YearPicker_isTabletMode = 0;

        public static final int DateView_is_current = 0;

        public static final int[] DateView = {0x7f040728};

        public static final int[] DayView = {0x7f040345, 0x7f04048f, 0x7f0404a5, 0x7f0404a6, 0x7f040524, 0x7f0405e8, 0x7f040728, 0x7f040aa5};

        public static final int[] HidableMonthPicker = {0x7f040883};

        public static final int[] LegendDayView = {0x7f04048f, 0x7f040755};

        public static final int[] LegendView = {0x7f0402d0, 0x7f0402d1, 0x7f040523, 0x7f040aa6};

        public static final int[] MonthCaption = {0x7f040883};

        public static final int[] YearPicker = {0x7f040723};

        private styleable()
        {
        }
    }

}
