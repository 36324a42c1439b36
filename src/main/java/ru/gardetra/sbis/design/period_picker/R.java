package ru.gardetra.sbis.design.period_picker;

public final class R {
  private R() {
  }

  public static final class array {
    public static int quantum_list = 0x7f030022;

    public static int short_quantum_list = 0x7f030026;

    private array() {
    }
  }

  public static final class attr {
    public static int BackgroundDrawable_borderRadius = 0x7f040027;

    public static int BackgroundDrawable_compactCornerRadius = 0x7f040028;

    public static int BackgroundDrawable_cornerRadius = 0x7f040029;

    public static int DayView_counterTextSize = 0x7f040069;

    public static int DayView_textSize = 0x7f04006a;

    public static int HeaderLabel_monthLabelHeight = 0x7f0400b8;

    public static int HeaderLabel_textSize = 0x7f0400b9;

    public static int HeaderLabel_weekDaysHeight = 0x7f0400ba;

    public static int MonthLabel_textSize = 0x7f0400e5;

    public static int QuantumLabel_halfYearHeight = 0x7f040114;

    public static int QuantumLabel_margin = 0x7f040115;

    public static int QuantumLabel_quarterHeight = 0x7f040116;

    public static int SelectionView_margin = 0x7f04023a;

    public static int sbisPeriodPickerViewTheme = 0x7f040bfa;

    private attr() {
    }
  }

  public static final class dimen {
    public static int period_picker_divider_border_radius = 0x7f070c26;

    public static int period_picker_divider_width = 0x7f070c27;

    public static int period_picker_header_divider_height = 0x7f070c28;

    public static int period_picker_preview_quantum_double_height = 0x7f070c29;

    public static int period_picker_preview_quantum_height = 0x7f070c2a;

    public static int period_picker_preview_quantum_width = 0x7f070c2b;

    public static int period_picker_quantum_width = 0x7f070c2c;

    public static int period_picker_width = 0x7f070c2d;

    public static int period_picker_zero_dimen = 0x7f070c2e;

    public static int short_period_picker_divider_vertical_margin = 0x7f070d15;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int period_picker_quantum_divider = 0x7f08039e;

    private drawable() {
    }
  }

  public static final class id {
    public static int april_title = 0x7f0a011f;

    public static int august_title = 0x7f0a01fb;

    public static int calendar = 0x7f0a04b6;

    public static int calendar_container = 0x7f0a04d1;

    public static int complete_button = 0x7f0a08d9;

    public static int current_date = 0x7f0a09a2;

    public static int date_picker_day_item = 0x7f0a09bf;

    public static int date_picker_day_item_type_id = 0x7f0a09c0;

    public static int date_picker_empty_item = 0x7f0a09c1;

    public static int date_picker_empty_item_type_id = 0x7f0a09c2;

    public static int date_picker_half_year_item_type_id = 0x7f0a09c3;

    public static int date_picker_month_item_type_id = 0x7f0a09c4;

    public static int date_picker_month_label_item = 0x7f0a09c5;

    public static int date_picker_month_label_item_type_id = 0x7f0a09c6;

    public static int date_picker_quarter_item_type_id = 0x7f0a09c7;

    public static int date_picker_year_item = 0x7f0a09c8;

    public static int date_picker_year_item_type_id = 0x7f0a09c9;

    public static int date_picker_year_label_item = 0x7f0a09ca;

    public static int date_picker_year_label_item_type_id = 0x7f0a09cb;

    public static int date_range_input = 0x7f0a09cd;

    public static int december_title = 0x7f0a09e5;

    public static int divider = 0x7f0a0b6f;

    public static int elevation_view = 0x7f0a0d4c;

    public static int february_title = 0x7f0a0ee0;

    public static int half_year_1_divider = 0x7f0a0fd8;

    public static int half_year_1_title = 0x7f0a0fd9;

    public static int half_year_2_divider = 0x7f0a0fda;

    public static int half_year_2_title = 0x7f0a0fdb;

    public static int half_year_barrier = 0x7f0a0fdc;

    public static int half_year_divider = 0x7f0a0fdd;

    public static int half_year_group = 0x7f0a0fde;

    public static int half_year_recycler_view = 0x7f0a0fdf;

    public static int half_year_title = 0x7f0a0fe0;

    public static int header_layout = 0x7f0a0fec;

    public static int january_title = 0x7f0a1044;

    public static int july_title = 0x7f0a1045;

    public static int june_title = 0x7f0a1048;

    public static int left_button = 0x7f0a10bf;

    public static int march_title = 0x7f0a1135;

    public static int may_title = 0x7f0a1151;

    public static int mode_button = 0x7f0a11e8;

    public static int month_label = 0x7f0a11eb;

    public static int month_recycler_view = 0x7f0a11f2;

    public static int month_title = 0x7f0a11f5;

    public static int november_title = 0x7f0a1545;

    public static int october_title = 0x7f0a154b;

    public static int period_picker_period_date = 0x7f0a15f5;

    public static int quarter_1_divider = 0x7f0a169d;

    public static int quarter_1_title = 0x7f0a169e;

    public static int quarter_2_divider = 0x7f0a169f;

    public static int quarter_2_title = 0x7f0a16a0;

    public static int quarter_3_divider = 0x7f0a16a1;

    public static int quarter_3_title = 0x7f0a16a2;

    public static int quarter_4_divider = 0x7f0a16a3;

    public static int quarter_4_title = 0x7f0a16a4;

    public static int quarter_barrier = 0x7f0a16a5;

    public static int quarter_divider = 0x7f0a16a6;

    public static int quarter_group = 0x7f0a16a7;

    public static int quarter_recycler_view = 0x7f0a16a8;

    public static int quarter_title = 0x7f0a16a9;

    public static int right_button = 0x7f0a16ec;

    public static int root_container = 0x7f0a16f5;

    public static int selection_view = 0x7f0a1811;

    public static int september_title = 0x7f0a1819;

    public static int short_period_picker_header = 0x7f0a184a;

    public static int short_period_picker_header_button_left = 0x7f0a184b;

    public static int short_period_picker_header_button_right = 0x7f0a184c;

    public static int short_period_picker_header_title = 0x7f0a184d;

    public static int short_period_picker_list = 0x7f0a184e;

    public static int single_date_input = 0x7f0a1874;

    public static int week_days = 0x7f0a1bc6;

    public static int week_days_container = 0x7f0a1bc7;

    public static int year_labels = 0x7f0a1c08;

    public static int year_labels_layout = 0x7f0a1c09;

    public static int year_title = 0x7f0a1c0c;

    private id() {
    }
  }

  public static final class layout {
    public static int period_picker_fragment = 0x7f0d05bc;

    public static int period_picker_month_mode_fragment = 0x7f0d05bd;

    public static int period_picker_year_mode_fragment = 0x7f0d05be;

    public static int period_picker_year_mode_half_year_item = 0x7f0d05bf;

    public static int period_picker_year_mode_item = 0x7f0d05c0;

    public static int period_picker_year_mode_month_item = 0x7f0d05c1;

    public static int period_picker_year_mode_quarter_item = 0x7f0d05c2;

    public static int short_period_picker_fragment = 0x7f0d0679;

    public static int short_period_picker_half_year_item = 0x7f0d067a;

    public static int short_period_picker_month_item = 0x7f0d067b;

    public static int short_period_picker_quarter_item = 0x7f0d067c;

    public static int short_period_picker_year_item = 0x7f0d067d;

    private layout() {
    }
  }

  public static final class string {
    public static int accessibility_text = 0x7f14007e;

    public static int all_period = 0x7f1400e5;

    public static int april = 0x7f14011c;

    public static int august = 0x7f1401ef;

    public static int december = 0x7f140a7b;

    public static int february = 0x7f1410e3;

    public static int half_year = 0x7f141118;

    public static int half_year_1 = 0x7f141119;

    public static int half_year_2 = 0x7f14111a;

    public static int january = 0x7f141132;

    public static int july = 0x7f141137;

    public static int june = 0x7f141138;

    public static int march = 0x7f141278;

    public static int may = 0x7f14128f;

    public static int november = 0x7f14162a;

    public static int october = 0x7f14162b;

    public static int quantum_1 = 0x7f1416ce;

    public static int quantum_2 = 0x7f1416cf;

    public static int quantum_3 = 0x7f1416d0;

    public static int quantum_4 = 0x7f1416d1;

    public static int quarter = 0x7f1416d2;

    public static int quarter_1 = 0x7f1416d3;

    public static int quarter_2 = 0x7f1416d4;

    public static int quarter_3 = 0x7f1416d5;

    public static int quarter_4 = 0x7f1416d6;

    public static int september = 0x7f141794;

    public static int symbol_dash = 0x7f141899;

    private string() {
    }
  }

  public static final class style {
    public static int PeriodPickerDividerView = 0x7f150540;

    public static int PeriodPickerHalfYearSbisTextView = 0x7f150541;

    public static int PeriodPickerMonthSbisTextView = 0x7f150542;

    public static int PeriodPickerQuarterSbisTextView = 0x7f150543;

    public static int PeriodPickerSbisRegularTextView = 0x7f150545;

    public static int SbisPeriodPickerViewTheme = 0x7f15062a;

    public static int ShortPeriodPickerDividerView = 0x7f150743;

    public static int ShortPeriodPickerFirstColumnHalfYearSbisTextView = 0x7f150744;

    public static int ShortPeriodPickerFirstColumnSbisTextView = 0x7f150745;

    public static int ShortPeriodPickerNextColumnHalfYearSbisTextView = 0x7f150746;

    public static int ShortPeriodPickerNextColumnSbisTextView = 0x7f150747;

    public static int ShortPeriodPickerSbisTextView = 0x7f150748;

    public static int ShortPeriodPickerSelectionView = 0x7f150749;

    private style() {
    }
  }

  public static final class styleable {
    public static int BackgroundDrawable_BackgroundDrawable_borderRadius = 0;

    public static int BackgroundDrawable_BackgroundDrawable_compactCornerRadius = 1;

    public static int BackgroundDrawable_BackgroundDrawable_cornerRadius = 2;

    public static int DayView_DayView_counterTextSize = 0;

    public static int DayView_DayView_textSize = 1;

    public static int DayView_busy_day = 2;

    public static int DayView_dateTextSize = 3;

    public static int DayView_date_text = 4;

    public static int DayView_date_text_font = 5;

    public static int DayView_events_text = 6;

    public static int DayView_hintTextSize = 7;

    public static int DayView_is_current = 8;

    public static int DayView_showHint = 9;

    public static int HeaderLabel_HeaderLabel_monthLabelHeight = 0;

    public static int HeaderLabel_HeaderLabel_textSize = 1;

    public static int HeaderLabel_HeaderLabel_weekDaysHeight = 2;

    public static int MonthLabel_MonthLabel_textSize = 0;

    public static int QuantumLabel_QuantumLabel_halfYearHeight = 0;

    public static int QuantumLabel_QuantumLabel_margin = 1;

    public static int QuantumLabel_QuantumLabel_quarterHeight = 2;

    public static int SelectionView_SelectionView_margin = 0;

    public static int[] BackgroundDrawable = new int[]{
    0x7f040027,
    0x7f040028,
    0x7f040029};

    public static int[] DayView = new int[]{
    0x7f040069,
    0x7f04006a,
    0x7f0403a1,
    0x7f040514,
    0x7f040515,
    0x7f040516,
    0x7f0405be,
    0x7f0406aa,
    0x7f04084c,
    0x7f040c8a};

    public static int[] HeaderLabel = new int[]{
    0x7f0400b8,
    0x7f0400b9,
    0x7f0400ba};

    public static int[] MonthLabel = new int[]{
    0x7f0400e5};

    public static int[] QuantumLabel = new int[]{
    0x7f040114,
    0x7f040115,
    0x7f040116};

    public static int[] SelectionView = new int[]{
    0x7f04023a};

    private styleable() {
    }
  }
}
