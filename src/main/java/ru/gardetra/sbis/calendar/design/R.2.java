package ru.gardetra.sbis.calendar.design;

public final class R {

    private R() {}

    public static final class array {

        public static final int calendar_design_date_icons = 2130903041;

        public static final int calendar_design_date_icons_filled = 2130903042;

        public static final int calendar_design_days_of_week = 2130903043;

        public static final int calendar_design_event_card_lunch_every_work_days_of_week = 2130903044;

        public static final int calendar_design_event_card_lunch_every_work_days_of_week_names = 2130903045;

        public static final int calendar_design_time_off_types = 2130903046;

        public static final int calendar_design_vacation_types = 2130903047;

        private array() {}
    }

    public static final class attr {

        public static final int EditTextWithLinks_hint = 2130968654;

        public static final int EditTextWithLinks_maxHeight = 2130968655;

        public static final int EmployeePositionSelectionItem_itemMode = 2130968656;

        public static final int activityButtonIcon = 2130969206;

        public static final int backViewVisibility = 2130969298;

        public static final int borderColor = 2130969362;

        public static final int borderOverlay = 2130969364;

        public static final int borderWidth = 2130969380;

        public static final int circleBackgroundColor = 2130969542;

        public static final int displayModeImage = 2130969804;

        public static final int displayModeTitle = 2130969805;

        public static final int elementSpacing = 2130969852;

        public static final int elementWidth = 2130969853;

        public static final int ellipsizeSymbols = 2130969865;

        public static final int isMineShift = 2130970400;

        public static final int lineColor = 2130970570;

        public static final int needDrawBorder = 2130970892;

        public static final int originalText = 2130970956;

        public static final int toStatisticsIconVisibility = 2130971555;

        public static final int useCustomEllipsize = 2130971626;

        private attr() {}
    }

    public static final class color {

        public static final int calendar_day_off_background = 2131099780;

        public static final int calendar_design_activity_day_milestone_work_plan = 2131099783;

        public static final int calendar_design_activity_day_sale_checkpoint_color = 2131099784;

        public static final int calendar_design_activity_navigation_content_button_background_color = 2131099785;

        public static final int calendar_design_activity_navigation_content_button_background_color_label_null = 2131099786;

        public static final int calendar_design_activity_not_hired_background = 2131099787;

        public static final int calendar_design_activity_schedule_view_block_border = 2131099788;

        public static final int calendar_design_activity_schedule_view_fixed_background = 2131099789;

        public static final int calendar_design_activity_schedule_view_flexible_background = 2131099790;

        public static final int calendar_design_activity_schedule_view_main_text_color = 2131099791;

        public static final int calendar_design_activity_schedule_view_time_off_background = 2131099792;

        public static final int calendar_design_activity_schedule_view_vacation_background = 2131099793;

        public static final int calendar_design_activity_schedule_view_vacation_delete = 2131099794;

        public static final int calendar_design_activity_schedule_view_vacation_on_agree = 2131099795;

        public static final int calendar_design_activity_schedule_view_vacation_planned = 2131099796;

        public static final int calendar_design_activity_schedule_view_work_block = 2131099797;

        public static final int calendar_design_activity_shift_all_day_icon_color = 2131099798;

        public static final int calendar_design_activity_shift_day_icon_color = 2131099799;

        public static final int calendar_design_activity_shift_evening_icon_color = 2131099800;

        public static final int calendar_design_activity_shift_morning_icon_color = 2131099801;

        public static final int calendar_design_activity_shift_night_icon_color = 2131099802;

        public static final int calendar_design_activity_turnstile_in_icon_color = 2131099803;

        public static final int calendar_design_activity_turnstile_out_icon_color = 2131099804;

        public static final int calendar_design_activity_work_time = 2131099805;

        public static final int calendar_design_business_trip_card_toolbar_color = 2131099806;

        public static final int calendar_design_business_trip_mark = 2131099807;

        public static final int calendar_design_calendar_item_text_color = 2131099808;

        public static final int calendar_design_downtime_mark = 2131099809;

        public static final int calendar_design_empty_space_clicked = 2131099810;

        public static final int calendar_design_event_card_toolbar_color = 2131099811;

        public static final int calendar_design_events_schedule_time_mark = 2131099812;

        public static final int calendar_design_events_work_time_mark = 2131099813;

        public static final int calendar_design_fact_vacation_mark = 2131099814;

        public static final int calendar_design_map_activity_divider = 2131099815;

        public static final int calendar_design_month_calendar_events_mark_color = 2131099816;

        public static final int calendar_design_month_calendar_events_mark_color_report = 2131099817;

        public static final int calendar_design_order_background = 2131099818;

        public static final int calendar_design_order_mark = 2131099819;

        public static final int calendar_design_schedule_background_color = 2131099820;

        public static final int calendar_design_sick_leave_card_toolbar_color = 2131099821;

        public static final int calendar_design_sick_leave_mark = 2131099822;

        public static final int calendar_design_time_off_background = 2131099823;

        public static final int calendar_design_time_off_card_toolbar_color = 2131099824;

        public static final int calendar_design_time_off_mark = 2131099825;

        public static final int calendar_design_time_selection_no_active_text_color = 2131099826;

        public static final int calendar_design_truancy_mark = 2131099827;

        public static final int calendar_design_vacation_card_toolbar_color = 2131099828;

        public static final int calendar_time_off_background = 2131099856;

        private color() {}
    }

    public static final class dimen {

        public static final int activity_header_work_time_plan_size = 2131165288;

        public static final int calendar_design_activity_day_days_button_height = 2131165596;

        public static final int calendar_design_activity_day_days_button_width = 2131165597;

        public static final int calendar_design_activity_day_guideline_percent_padding = 2131165598;

        public static final int calendar_design_activity_day_header_height = 2131165599;

        public static final int calendar_design_activity_day_margins = 2131165600;

        public static final int calendar_design_activity_day_milestone_divider_height = 2131165601;

        public static final int calendar_design_activity_day_milestone_height = 2131165602;

        public static final int calendar_design_activity_day_milestone_width = 2131165603;

        public static final int calendar_design_activity_day_photo_margin = 2131165604;

        public static final int calendar_design_activity_day_photo_size = 2131165605;

        public static final int calendar_design_activity_day_separator_arrow_left_padding = 2131165606;

        public static final int calendar_design_activity_day_separator_arrow_width = 2131165607;

        public static final int calendar_design_activity_day_separator_label_left_margin = 2131165608;

        public static final int calendar_design_activity_day_separator_label_top_padding = 2131165609;

        public static final int calendar_design_activity_day_separator_label_vertical_margin = 2131165610;

        public static final int calendar_design_activity_day_violation_height = 2131165611;

        public static final int calendar_design_activity_day_violation_height_secondary = 2131165612;

        public static final int calendar_design_activity_day_violation_padding = 2131165613;

        public static final int calendar_design_app_bar_layout_elevation = 2131165614;

        public static final int calendar_design_beauty_salon_divider_height = 2131165615;

        public static final int calendar_design_beauty_salon_icon_width = 2131165616;

        public static final int calendar_design_big_padding = 2131165617;

        public static final int calendar_design_business_trip_card_destination_fragment_header_margin = 2131165618;

        public static final int calendar_design_business_trip_card_movable_panel_top_offset = 2131165619;

        public static final int calendar_design_calendar_content_item_arrow_size = 2131165620;

        public static final int calendar_design_check_box_text_size = 2131165621;

        public static final int calendar_design_checkpoint_camera_padding_end = 2131165622;

        public static final int calendar_design_checkpoint_camera_size = 2131165623;

        public static final int calendar_design_checkpoint_item_dash_width = 2131165624;

        public static final int calendar_design_checkpoint_item_height = 2131165625;

        public static final int calendar_design_checkpoint_item_height_with_city = 2131165626;

        public static final int calendar_design_checkpoint_item_time_width = 2131165627;

        public static final int calendar_design_color_icon_calendar_size = 2131165628;

        public static final int calendar_design_days_of_week_container_height = 2131165629;

        public static final int calendar_design_department_filter_arrow_width = 2131165630;

        public static final int calendar_design_department_filter_title_padding_start = 2131165631;

        public static final int calendar_design_divider_height = 2131165632;

        public static final int calendar_design_edit_text_with_links_max_height = 2131165633;

        public static final int calendar_design_edit_text_with_links_time_off_max_height = 2131165634;

        public static final int calendar_design_event_mark_in_month_width = 2131165635;

        public static final int calendar_design_event_mark_width = 2131165636;

        public static final int calendar_design_event_padding = 2131165637;

        public static final int calendar_design_event_screen_bottom_sheet_comment_height = 2131165638;

        public static final int calendar_design_event_screen_date_picker_margin = 2131165639;

        public static final int calendar_design_event_screen_items_height = 2131165640;

        public static final int calendar_design_event_screen_items_padding_start = 2131165641;

        public static final int calendar_design_event_screen_period_height = 2131165642;

        public static final int calendar_design_event_screen_time_picker_dialog_width = 2131165643;

        public static final int calendar_design_event_screen_vacation_period_width = 2131165644;

        public static final int calendar_design_event_screen_vacations_dialog_width = 2131165645;

        public static final int calendar_design_events_current_time_circle_radius = 2131165646;

        public static final int calendar_design_events_current_time_paint_width = 2131165647;

        public static final int calendar_design_events_dash_gap = 2131165648;

        public static final int calendar_design_events_dash_width = 2131165649;

        public static final int calendar_design_events_event_bottom_icon_margin = 2131165650;

        public static final int calendar_design_events_event_description_horizontal_padding = 2131165651;

        public static final int calendar_design_events_event_description_paint_text_size = 2131165652;

        public static final int calendar_design_events_event_description_top_padding = 2131165653;

        public static final int calendar_design_events_event_person_photo_offset = 2131165654;

        public static final int calendar_design_events_event_person_photo_size = 2131165655;

        public static final int calendar_design_events_hours_dividers_paint_width = 2131165656;

        public static final int calendar_design_events_hours_dividers_paint_width_half = 2131165657;

        public static final int calendar_design_events_hours_events_border_left_padding = 2131165658;

        public static final int calendar_design_events_hours_top_offset = 2131165659;

        public static final int calendar_design_events_item_view_border_width = 2131165660;

        public static final int calendar_design_events_item_view_meeting_icon_additional_width = 2131165661;

        public static final int calendar_design_events_schedule_name_size = 2131165662;

        public static final int calendar_design_events_schedule_triangle_size = 2131165663;

        public static final int calendar_design_events_spacing = 2131165664;

        public static final int calendar_design_events_view_hours_left_padding = 2131165665;

        public static final int calendar_design_events_view_hours_right_padding = 2131165666;

        public static final int calendar_design_events_view_minimum_description_width = 2131165667;

        public static final int calendar_design_events_view_minimum_person_collage_view_width = 2131165668;

        public static final int calendar_design_events_view_quantum_height = 2131165669;

        public static final int calendar_design_expense_items_height = 2131165670;

        public static final int calendar_design_expense_items_icon_arrow_back = 2131165671;

        public static final int calendar_design_expense_items_margin_start = 2131165672;

        public static final int calendar_design_field_top_margin = 2131165673;

        public static final int calendar_design_filter_filled_size = 2131165674;

        public static final int calendar_design_filter_filled_translate = 2131165675;

        public static final int calendar_design_filter_vacation_period = 2131165676;

        public static final int calendar_design_header_element_height = 2131165677;

        public static final int calendar_design_header_element_height_big = 2131165678;

        public static final int calendar_design_header_in_list_height = 2131165679;

        public static final int calendar_design_header_in_list_top_margin = 2131165680;

        public static final int calendar_design_header_view_back_icon_text_size = 2131165681;

        public static final int calendar_design_header_view_date_margin_start = 2131165682;

        public static final int calendar_design_header_view_date_text_size = 2131165683;

        public static final int calendar_design_header_view_icon_margin_end = 2131165684;

        public static final int calendar_design_header_view_icon_margin_start = 2131165685;

        public static final int calendar_design_header_view_icon_text_size = 2131165686;

        public static final int calendar_design_header_view_layout_height = 2131165687;

        public static final int calendar_design_header_view_recycler_view_margin_start = 2131165688;

        public static final int calendar_design_header_view_text_size = 2131165689;

        public static final int calendar_design_height_appbar_with_picker = 2131165690;

        public static final int calendar_design_icon_padding_start = 2131165691;

        public static final int calendar_design_map_button_elevation = 2131165692;

        public static final int calendar_design_map_button_margin = 2131165693;

        public static final int calendar_design_map_button_minus_margin_bottom = 2131165694;

        public static final int calendar_design_map_button_minus_margin_top = 2131165695;

        public static final int calendar_design_map_button_my_location_margin_right = 2131165696;

        public static final int calendar_design_map_button_my_location_margin_top = 2131165697;

        public static final int calendar_design_map_button_size = 2131165698;

        public static final int calendar_design_map_button_text_size_h500 = 2131165699;

        public static final int calendar_design_map_cluster_bounds_margin = 2131165700;

        public static final int calendar_design_map_cluster_marker_border_width = 2131165701;

        public static final int calendar_design_map_cluster_multiple_marker_size = 2131165702;

        public static final int calendar_design_map_cluster_single_marker_size = 2131165703;

        public static final int calendar_design_map_cluster_single_marker_with_thumbnail_bg_size = 2131165704;

        public static final int calendar_design_map_cluster_single_marker_with_thumbnail_size = 2131165705;

        public static final int calendar_design_map_cluster_single_marker_with_time = 2131165706;

        public static final int calendar_design_map_cluster_text_size = 2131165707;

        public static final int calendar_design_map_informer_divider_height = 2131165708;

        public static final int calendar_design_map_informer_list_padding_bottom = 2131165709;

        public static final int calendar_design_map_informer_sheet_button_default_height = 2131165710;

        public static final int calendar_design_map_informer_sheet_button_height = 2131165711;

        public static final int calendar_design_map_marker_image_size = 2131165712;

        public static final int calendar_design_map_marker_selected_marker_width = 2131165713;

        public static final int calendar_design_map_marker_text_border_radius = 2131165714;

        public static final int calendar_design_map_movable_panel_icon_padding_end = 2131165715;

        public static final int calendar_design_map_movable_panel_margin_bottom = 2131165716;

        public static final int calendar_design_map_movable_panel_offset_bottom = 2131165717;

        public static final int calendar_design_map_my_location_marker_icon_border_width = 2131165718;

        public static final int calendar_design_map_my_location_marker_icon_size = 2131165719;

        public static final int calendar_design_map_single_marker_border_width = 2131165720;

        public static final int calendar_design_map_text_margin_for_image_marker = 2131165721;

        public static final int calendar_design_map_text_margin_for_selected_marker = 2131165722;

        public static final int calendar_design_map_text_margin_for_single_marker = 2131165723;

        public static final int calendar_design_menu_item_button_height = 2131165724;

        public static final int calendar_design_menu_item_button_width = 2131165725;

        public static final int calendar_design_menu_item_status_size = 2131165726;

        public static final int calendar_design_month_date_padding = 2131165727;

        public static final int calendar_design_month_events_count_font_size = 2131165728;

        public static final int calendar_design_month_events_marks_left_offset = 2131165729;

        public static final int calendar_design_month_item_event_lines_horizontal_offset = 2131165730;

        public static final int calendar_design_month_item_height = 2131165731;

        public static final int calendar_design_month_item_phone_date_top_offset = 2131165732;

        public static final int calendar_design_month_item_phone_events_count_offset_from_date = 2131165733;

        public static final int calendar_design_month_item_triangle_size = 2131165734;

        public static final int calendar_design_month_minimum_width = 2131165735;

        public static final int calendar_design_movable_panel_height = 2131165736;

        public static final int calendar_design_padding_fab = 2131165737;

        public static final int calendar_design_preference_item_height = 2131165738;

        public static final int calendar_design_progress_bar_min_height = 2131165739;

        public static final int calendar_design_recipients_selection_toolbar_button_padding = 2131165740;

        public static final int calendar_design_recyclerview_list_bottom_padding = 2131165741;

        public static final int calendar_design_recyclerview_list_bottom_padding_for_floating_buttons = 2131165742;

        public static final int calendar_design_reporting_complect_card_icon_size = 2131165743;

        public static final int calendar_design_reporting_event_color_icon_padding_end = 2131165744;

        public static final int calendar_design_reporting_event_color_icon_space_width = 2131165745;

        public static final int calendar_design_reporting_event_image_end_padding = 2131165746;

        public static final int calendar_design_reporting_event_image_size = 2131165747;

        public static final int calendar_design_reporting_event_image_top_padding = 2131165748;

        public static final int calendar_design_reporting_event_meta_info_icon_padding_end = 2131165749;

        public static final int calendar_design_reporting_event_meta_info_text_padding_end = 2131165750;

        public static final int calendar_design_reporting_group_back_arrow_padding_start = 2131165751;

        public static final int calendar_design_reporting_group_header_padding_start = 2131165752;

        public static final int calendar_design_reporting_group_item_label_left_padding = 2131165753;

        public static final int calendar_design_reporting_progress_bar_default_element_spacing = 2131165754;

        public static final int calendar_design_reporting_progress_bar_default_element_width = 2131165755;

        public static final int calendar_design_reporting_progress_bar_height = 2131165756;

        public static final int calendar_design_schedule_block_text_size = 2131165757;

        public static final int calendar_design_schedule_cell_height = 2131165758;

        public static final int calendar_design_schedule_cell_margin = 2131165759;

        public static final int calendar_design_schedule_cell_width = 2131165760;

        public static final int calendar_design_schedule_day_item_height = 2131165761;

        public static final int calendar_design_schedule_day_profile_image_size = 2131165762;

        public static final int calendar_design_schedule_day_profile_with = 2131165763;

        public static final int calendar_design_schedule_grid_line_width = 2131165764;

        public static final int calendar_design_schedule_hire_border_margin = 2131165765;

        public static final int calendar_design_schedule_hire_border_width = 2131165766;

        public static final int calendar_design_schedule_hire_text_margin_end = 2131165767;

        public static final int calendar_design_schedule_hire_text_margin_start = 2131165768;

        public static final int calendar_design_schedule_hire_text_size = 2131165769;

        public static final int calendar_design_schedule_margin_start_profile = 2131165770;

        public static final int calendar_design_schedule_month_year_profile_width = 2131165771;

        public static final int calendar_design_schedule_month_year_shift_width = 2131165772;

        public static final int calendar_design_schedule_month_year_tablet_profile_width = 2131165773;

        public static final int calendar_design_schedule_profile_image_size = 2131165774;

        public static final int calendar_design_schedule_profile_name_height = 2131165775;

        public static final int calendar_design_schedule_profile_placeholder_text_size = 2131165776;

        public static final int calendar_design_schedule_profile_placeholder_text_size_2 = 2131165777;

        public static final int calendar_design_schedule_pull_to_refresh_offset = 2131165778;

        public static final int calendar_design_schedule_search_input_height = 2131165779;

        public static final int calendar_design_select_address_map_icon_arrow_back = 2131165780;

        public static final int calendar_design_select_address_map_movable_panel_top_offset = 2131165781;

        public static final int calendar_design_settings_divider_height = 2131165782;

        public static final int calendar_design_settings_item_label_margin_start = 2131165783;

        public static final int calendar_design_settings_layout_item_height = 2131165784;

        public static final int calendar_design_shift_graph_height = 2131165785;

        public static final int calendar_design_size_19 = 2131165786;

        public static final int calendar_design_size_21 = 2131165787;

        public static final int calendar_design_size_23 = 2131165788;

        public static final int calendar_design_standard_padding = 2131165789;

        public static final int calendar_design_standard_padding_10 = 2131165790;

        public static final int calendar_design_standard_padding_10_scale = 2131165791;

        public static final int calendar_design_standard_padding_14 = 2131165792;

        public static final int calendar_design_standard_padding_16 = 2131165793;

        public static final int calendar_design_standard_padding_18 = 2131165794;

        public static final int calendar_design_standard_padding_large = 2131165795;

        public static final int calendar_design_standard_padding_medium = 2131165796;

        public static final int calendar_design_standard_padding_medium_6 = 2131165797;

        public static final int calendar_design_standard_padding_medium_6_scale = 2131165798;

        public static final int calendar_design_standard_padding_medium_scale = 2131165799;

        public static final int calendar_design_standard_padding_minimum = 2131165800;

        public static final int calendar_design_standard_padding_minimum_half = 2131165801;

        public static final int calendar_design_standard_padding_scale = 2131165802;

        public static final int calendar_design_standard_padding_short = 2131165803;

        public static final int calendar_design_standard_padding_small = 2131165804;

        public static final int calendar_design_standard_padding_small_scale = 2131165805;

        public static final int calendar_design_statistics_duration_detail_margin_big = 2131165806;

        public static final int calendar_design_statistics_fact_time_divider_height = 2131165807;

        public static final int calendar_design_statistics_item_date_margin = 2131165808;

        public static final int calendar_design_statistics_item_duration_width = 2131165809;

        public static final int calendar_design_statistics_item_height = 2131165810;

        public static final int calendar_design_statistics_item_hire_margin = 2131165811;

        public static final int calendar_design_statistics_item_timesheet_height = 2131165812;

        public static final int calendar_design_statistics_pie_chart_height = 2131165813;

        public static final int calendar_design_time_record_document_duration_height = 2131165814;

        public static final int calendar_design_time_record_document_icon_size = 2131165815;

        public static final int calendar_design_time_record_document_icon_size_text = 2131165816;

        public static final int calendar_design_time_record_document_list_divider_space_size = 2131165817;

        public static final int calendar_design_time_record_document_padding_left = 2131165818;

        public static final int calendar_design_toolbar_progress_bar_margin = 2131165819;

        public static final int calendar_design_type_list_item_checkbox_margin_end = 2131165820;

        public static final int calendar_design_type_list_item_label_margin_end = 2131165821;

        public static final int calendar_design_type_list_item_label_margin_start = 2131165822;

        public static final int calendar_design_vacation_hint_item_height = 2131165823;

        public static final int calendar_design_vacation_menu_shift = 2131165824;

        public static final int calendar_design_week_view_header_date_margin_start = 2131165825;

        public static final int calendar_design_week_view_header_date_margin_top = 2131165826;

        public static final int calendar_design_week_view_header_min_height = 2131165827;

        public static final int calendar_design_week_view_header_padding_bottom = 2131165828;

        public static final int calendar_design_work_address_padding_start = 2131165829;

        public static final int calendar_design_year_month_header_grid_padding_top = 2131165830;

        public static final int calendar_design_year_month_padding = 2131165831;

        public static final int calendar_design_year_view_divider_margin_top = 2131165832;

        public static final int calendar_design_year_view_header_height = 2131165833;

        public static final int calendar_design_year_view_header_padding_bottom = 2131165834;

        public static final int calendar_design_year_view_header_shadow_width = 2131165835;

        public static final int calendar_design_year_view_person_width = 2131165836;

        public static final int calendar_design_year_view_profile_width = 2131165837;

        public static final int calendar_design_year_view_profile_width_landscape = 2131165838;

        public static final int calendar_design_year_view_sticky_header_height = 2131165839;

        public static final int calendar_design_year_view_subheader_height = 2131165840;

        public static final int design_dialogs_tablet_container_dialog_default_employee_width = 2131166242;

        private dimen() {}
    }

    public static final class drawable {

        public static final int calendar_design_activity_icon_enter = 2131230945;

        public static final int calendar_design_activity_icon_exit = 2131230946;

        public static final int calendar_design_activity_icon_lunch_pause = 2131230947;

        public static final int calendar_design_activity_icon_lunch_plate = 2131230948;

        public static final int calendar_design_activity_list_item_accent_day_background = 2131230949;

        public static final int calendar_design_activity_navigation_content_arrow_background = 2131230950;

        public static final int calendar_design_activity_navigation_content_button_background = 2131230951;

        public static final int calendar_design_activity_navigation_content_button_lunch_background = 2131230952;

        public static final int calendar_design_activity_navigation_content_label_background = 2131230953;

        public static final int calendar_design_activity_text_background_underlined = 2131230954;

        public static final int calendar_design_bg_simple_effect = 2131230955;

        public static final int calendar_design_bottom_selector_gradient = 2131230956;

        public static final int calendar_design_bt_amounthigh = 2131230957;

        public static final int calendar_design_bt_amountmax = 2131230958;

        public static final int calendar_design_bt_amountmedium = 2131230959;

        public static final int calendar_design_bt_amountsmall = 2131230960;

        public static final int calendar_design_bt_highamount = 2131230961;

        public static final int calendar_design_bt_maxamount = 2131230962;

        public static final int calendar_design_bt_middleamount = 2131230963;

        public static final int calendar_design_bt_minamount = 2131230964;

        public static final int calendar_design_color_icon_calendar = 2131230965;

        public static final int calendar_design_employee_filter_background = 2131230966;

        public static final int calendar_design_event_card_comment_back_line = 2131230967;

        public static final int calendar_design_item_bottom_sheet_map_close = 2131230968;

        public static final int calendar_design_map_landscape_informer_background = 2131230969;

        public static final int calendar_design_money_background = 2131230970;

        public static final int calendar_design_petal_schedule_vacation = 2131230971;

        public static final int calendar_design_reporting_group_header_left_background = 2131230972;

        public static final int calendar_design_reporting_group_header_left_outline = 2131230973;

        public static final int calendar_design_reporting_group_header_right_outline = 2131230974;

        public static final int calendar_design_reporting_group_state_header = 2131230975;

        public static final int calendar_design_round_shape_background = 2131230976;

        public static final int calendar_design_rounded_gray_background = 2131230977;

        public static final int calendar_design_schedule_arrows_background = 2131230978;

        public static final int calendar_design_schedule_arrows_background_disabled = 2131230979;

        public static final int calendar_design_schedule_arrows_background_enabled = 2131230980;

        public static final int calendar_design_task_item_view_background = 2131230981;

        public static final int calendar_design_time_select_bkg = 2131230982;

        public static final int calendar_design_top_selector_gradient = 2131230983;

        public static final int calendar_design_top_shadow = 2131230984;

        public static final int calendar_design_view_shadow = 2131230985;

        public static final int calendar_design_view_shadow_statistics_legend = 2131230986;

        public static final int calendar_reporting_group_bottom_drawable = 2131230988;

        public static final int footer_timesheet_stat = 2131231285;

        public static final int header_timesheet_stat = 2131231296;

        private drawable() {}
    }

    public static final class id {

        public static final int RCalendarDesign_string_calendar_design_cancel_id = 2131361806;

        public static final int RCalendarDesign_string_calendar_design_no_id = 2131361807;

        public static final int RCalendarDesign_string_calendar_design_yes_id = 2131361808;

        public static final int calendar_design_actions_bottom_menu_loader_id = 2131362800;

        public static final int calendar_design_activity_bottom_menu_loader_id = 2131362801;

        public static final int calendar_design_activity_day_checkpoint_cell_id = 2131362802;

        public static final int calendar_design_activity_day_expand_item = 2131362803;

        public static final int calendar_design_activity_day_milestone_cell_id = 2131362804;

        public static final int calendar_design_activity_day_schedule_cell_id = 2131362805;

        public static final int calendar_design_activity_day_stub_view_cell_id = 2131362806;

        public static final int calendar_design_activity_day_work_place_cell_id = 2131362807;

        public static final int calendar_design_activity_day_work_time_cell_id = 2131362808;

        public static final int calendar_design_activity_list_item_id = 2131362809;

        public static final int calendar_design_department_department_item_id = 2131362810;

        public static final int calendar_design_department_employee_item_id = 2131362811;

        public static final int calendar_design_department_path_item_id = 2131362812;

        public static final int calendar_design_event_bottom_menu_loader_id = 2131362813;

        public static final int calendar_design_expense_item_id = 2131362814;

        public static final int calendar_design_reporting_group_state_header_left_background = 2131362815;

        public static final int calendar_design_reporting_group_state_header_left_outline = 2131362816;

        public static final int calendar_design_reporting_group_state_header_right_background = 2131362817;

        public static final int calendar_design_reporting_group_state_header_right_outline = 2131362818;

        public static final int calendar_design_reporting_select_organization_item_id = 2131362819;

        public static final int calendar_design_reporting_select_report_item_id = 2131362820;

        public static final int calendar_design_tab_activity_id = 2131362821;

        public static final int calendar_design_tab_calendar_id = 2131362822;

        public static final int calendar_design_tab_documents_id = 2131362823;

        public static final int calendar_design_tab_map_id = 2131362824;

        public static final int calendar_design_tab_schedule_id = 2131362825;

        public static final int calendar_design_video_monitoring_menu_loader_id = 2131362826;

        public static final int card = 2131363094;

        public static final int selection = 2131366585;

        private id() {}
    }

    public static final class integer {

        public static final int calendar_design_event_screen_max_description_length = 2131427348;

        public static final int calendar_design_year_calendar_column_count = 2131427349;

        private integer() {}
    }

    public static final class plurals {

        public static final int calendar_design_notification_plurals_days = 2131820547;

        public static final int calendar_design_notification_plurals_hours = 2131820548;

        public static final int calendar_design_notification_plurals_minutes = 2131820549;

        public static final int calendar_design_picker_days_on_vacation = 2131820550;

        public static final int calendar_design_plurals_days = 2131820551;

        public static final int calendar_design_plurals_for_days = 2131820552;

        private plurals() {}
    }

    public static final class string {

        public static final int calendar_design_activity_day_cash = 2131952244;

        public static final int calendar_design_activity_day_cash_end = 2131952245;

        public static final int calendar_design_activity_day_cash_start = 2131952246;

        public static final int calendar_design_activity_day_early_leave = 2131952247;

        public static final int calendar_design_activity_day_empty_state = 2131952248;

        public static final int calendar_design_activity_day_end_downtime = 2131952249;

        public static final int calendar_design_activity_day_end_lunch = 2131952250;

        public static final int calendar_design_activity_day_end_of_work = 2131952251;

        public static final int calendar_design_activity_day_end_of_work_fact = 2131952252;

        public static final int calendar_design_activity_day_end_of_work_plan = 2131952253;

        public static final int calendar_design_activity_day_end_offsite = 2131952254;

        public static final int calendar_design_activity_day_entrance = 2131952255;

        public static final int calendar_design_activity_day_entrance_content_item = 2131952256;

        public static final int calendar_design_activity_day_entrance_mobile = 2131952257;

        public static final int calendar_design_activity_day_evening_shift = 2131952258;

        public static final int calendar_design_activity_day_exit = 2131952259;

        public static final int calendar_design_activity_day_exit_content_item = 2131952260;

        public static final int calendar_design_activity_day_exit_mobile = 2131952261;

        public static final int calendar_design_activity_day_hard_working = 2131952262;

        public static final int calendar_design_activity_day_insufficient_working_time = 2131952263;

        public static final int calendar_design_activity_day_late_arrival = 2131952264;

        public static final int calendar_design_activity_day_order = 2131952265;

        public static final int calendar_design_activity_day_order_end = 2131952266;

        public static final int calendar_design_activity_day_order_start = 2131952267;

        public static final int calendar_design_activity_day_planned_time_off = 2131952268;

        public static final int calendar_design_activity_day_planned_time_off_end = 2131952269;

        public static final int calendar_design_activity_day_planned_time_off_start = 2131952270;

        public static final int calendar_design_activity_day_purchase = 2131952271;

        public static final int calendar_design_activity_day_regular_end_of_work = 2131952272;

        public static final int calendar_design_activity_day_regular_start_of_work = 2131952273;

        public static final int calendar_design_activity_day_shift = 2131952274;

        public static final int calendar_design_activity_day_start_downtime = 2131952275;

        public static final int calendar_design_activity_day_start_lunch = 2131952276;

        public static final int calendar_design_activity_day_start_of_work = 2131952277;

        public static final int calendar_design_activity_day_start_of_work_fact = 2131952278;

        public static final int calendar_design_activity_day_start_of_work_plan = 2131952279;

        public static final int calendar_design_activity_day_start_offsite = 2131952280;

        public static final int calendar_design_activity_day_telephony_active = 2131952281;

        public static final int calendar_design_activity_day_telephony_inactive = 2131952282;

        public static final int calendar_design_activity_day_time_off = 2131952283;

        public static final int calendar_design_activity_day_time_off_end = 2131952284;

        public static final int calendar_design_activity_day_time_off_start = 2131952285;

        public static final int calendar_design_activity_day_truancy_end = 2131952286;

        public static final int calendar_design_activity_day_truancy_start = 2131952287;

        public static final int calendar_design_activity_day_work = 2131952288;

        public static final int calendar_design_activity_day_work_end = 2131952289;

        public static final int calendar_design_activity_day_work_start = 2131952290;

        public static final int calendar_design_activity_day_working_day = 2131952291;

        public static final int calendar_design_activity_day_working_day_shift = 2131952292;

        public static final int calendar_design_activity_day_working_day_time = 2131952293;

        public static final int calendar_design_activity_day_working_day_time_plan = 2131952294;

        public static final int calendar_design_activity_day_working_more = 2131952295;

        public static final int calendar_design_activity_icon_empty = 2131952296;

        public static final int calendar_design_activity_list_data_deleted = 2131952297;

        public static final int calendar_design_activity_lunch = 2131952298;

        public static final int calendar_design_activity_on_lunch = 2131952299;

        public static final int calendar_design_activity_title = 2131952300;

        public static final int calendar_design_activity_type_all = 2131952301;

        public static final int calendar_design_activity_type_base = 2131952302;

        public static final int calendar_design_activity_type_working = 2131952303;

        public static final int calendar_design_add_report_success_text = 2131952304;

        public static final int calendar_design_additional_field_required = 2131952305;

        public static final int calendar_design_all_events = 2131952306;

        public static final int calendar_design_approve = 2131952307;

        public static final int calendar_design_are_you_sure = 2131952308;

        public static final int calendar_design_are_you_sure_apply_changes = 2131952309;

        public static final int calendar_design_are_you_sure_continue = 2131952310;

        public static final int calendar_design_are_you_sure_vacation = 2131952311;

        public static final int calendar_design_baby_care_vacation_string = 2131952312;

        public static final int calendar_design_beauty_salon_client_not_specified = 2131952313;

        public static final int calendar_design_beauty_salon_order_client = 2131952314;

        public static final int calendar_design_business_main_settings_title = 2131952315;

        public static final int calendar_design_business_trip = 2131952316;

        public static final int calendar_design_business_trip_add_participant = 2131952317;

        public static final int calendar_design_business_trip_cancelled = 2131952318;

        public static final int calendar_design_business_trip_contactor_address = 2131952319;

        public static final int calendar_design_business_trip_contactor_contacts = 2131952320;

        public static final int calendar_design_business_trip_contractor = 2131952321;

        public static final int calendar_design_business_trip_correction = 2131952322;

        public static final int calendar_design_business_trip_correction_reason = 2131952323;

        public static final int calendar_design_business_trip_days_screen_days = 2131952324;

        public static final int calendar_design_business_trip_description_hint = 2131952325;

        public static final int calendar_design_business_trip_execute = 2131952326;

        public static final int calendar_design_business_trip_for_all = 2131952327;

        public static final int calendar_design_business_trip_for_whom = 2131952328;

        public static final int calendar_design_business_trip_menu_address = 2131952329;

        public static final int calendar_design_business_trip_menu_allowance = 2131952330;

        public static final int calendar_design_business_trip_menu_approval = 2131952331;

        public static final int calendar_design_business_trip_menu_attach = 2131952332;

        public static final int calendar_design_business_trip_menu_cancel_business_trip = 2131952333;

        public static final int calendar_design_business_trip_menu_change_period = 2131952334;

        public static final int calendar_design_business_trip_menu_change_period_header = 2131952335;

        public static final int calendar_design_business_trip_menu_employee = 2131952336;

        public static final int calendar_design_business_trip_menu_gas = 2131952337;

        public static final int calendar_design_business_trip_menu_get_link = 2131952338;

        public static final int calendar_design_business_trip_menu_make_important = 2131952339;

        public static final int calendar_design_business_trip_menu_open_in_browser = 2131952340;

        public static final int calendar_design_business_trip_menu_residence = 2131952341;

        public static final int calendar_design_business_trip_paid_entity_description_hint = 2131952342;

        public static final int calendar_design_business_trip_participants_more = 2131952343;

        public static final int calendar_design_business_trip_payment = 2131952344;

        public static final int calendar_design_business_trip_purpose = 2131952345;

        public static final int calendar_design_business_trip_purpose_other = 2131952346;

        public static final int calendar_design_business_trip_specify_address = 2131952347;

        public static final int calendar_design_business_trip_specify_purpose = 2131952348;

        public static final int calendar_design_business_trips = 2131952349;

        public static final int calendar_design_by_dynamic = 2131952350;

        public static final int calendar_design_by_hours = 2131952351;

        public static final int calendar_design_cancel = 2131952352;

        public static final int calendar_design_change = 2131952353;

        public static final int calendar_design_comment = 2131952354;

        public static final int calendar_design_comment_time_off = 2131952355;

        public static final int calendar_design_complect_action_hide_forever = 2131952356;

        public static final int calendar_design_complect_action_hide_once = 2131952357;

        public static final int calendar_design_complect_action_mark_as_completed = 2131952358;

        public static final int calendar_design_complect_action_revert_completed = 2131952359;

        public static final int calendar_design_complect_action_revert_hide = 2131952360;

        public static final int calendar_design_continue = 2131952361;

        public static final int calendar_design_create_offline = 2131952362;

        public static final int calendar_design_day_off_string = 2131952363;

        public static final int calendar_design_default_ellipsis_char = 2131952364;

        public static final int calendar_design_delete = 2131952365;

        public static final int calendar_design_delete_black = 2131952366;

        public static final int calendar_design_delete_doc = 2131952367;

        public static final int calendar_design_delete_error_code = 2131952368;

        public static final int calendar_design_department_no_department_to_display = 2131952369;

        public static final int calendar_design_dialog_explanation = 2131952370;

        public static final int calendar_design_dialog_geo_button_cancel = 2131952371;

        public static final int calendar_design_dialog_geo_button_setting = 2131952372;

        public static final int calendar_design_dialog_geo_message = 2131952373;

        public static final int calendar_design_dialog_geo_title = 2131952374;

        public static final int calendar_design_did_not_select = 2131952375;

        public static final int calendar_design_did_not_work_string_f = 2131952376;

        public static final int calendar_design_did_not_work_string_m = 2131952377;

        public static final int calendar_design_document_deleted = 2131952378;

        public static final int calendar_design_document_successfully_created = 2131952379;

        public static final int calendar_design_document_successfully_edited = 2131952380;

        public static final int calendar_design_downtime = 2131952381;

        public static final int calendar_design_downtime_string = 2131952382;

        public static final int calendar_design_durv_on_agreement = 2131952383;

        public static final int calendar_design_durv_on_deletion = 2131952384;

        public static final int calendar_design_empty = 2131952385;

        public static final int calendar_design_error_cannot_create_vacation_schedule = 2131952386;

        public static final int calendar_design_error_create_vacation = 2131952387;

        public static final int calendar_design_event_card_all_days_are_distributed = 2131952388;

        public static final int calendar_design_event_card_always = 2131952389;

        public static final int calendar_design_event_card_basis = 2131952390;

        public static final int calendar_design_event_card_change_vacation = 2131952391;

        public static final int calendar_design_event_card_client = 2131952392;

        public static final int calendar_design_event_card_client_address = 2131952393;

        public static final int calendar_design_event_card_close_dialog_cancel = 2131952394;

        public static final int calendar_design_event_card_close_dialog_message = 2131952395;

        public static final int calendar_design_event_card_close_dialog_vs = 2131952396;

        public static final int calendar_design_event_card_close_dialog_yes = 2131952397;

        public static final int calendar_design_event_card_days_of_week_title = 2131952398;

        public static final int calendar_design_event_card_days_remain = 2131952399;

        public static final int calendar_design_event_card_days_remain_total = 2131952400;

        public static final int calendar_design_event_card_employee_all = 2131952401;

        public static final int calendar_design_event_card_employee_all_vacation = 2131952402;

        public static final int calendar_design_event_card_employee_by_position_header = 2131952403;

        public static final int calendar_design_event_card_employee_more = 2131952404;

        public static final int calendar_design_event_card_employee_position_header = 2131952405;

        public static final int calendar_design_event_card_every_week = 2131952406;

        public static final int calendar_design_event_card_over_the_norm = 2131952407;

        public static final int calendar_design_event_card_over_the_norm_empty = 2131952408;

        public static final int calendar_design_event_card_success_created = 2131952409;

        public static final int calendar_design_event_card_take_vacation = 2131952410;

        public static final int calendar_design_event_card_taken_in_advance = 2131952411;

        public static final int calendar_design_event_card_vacation_accrued = 2131952412;

        public static final int calendar_design_event_card_vacation_at_period = 2131952413;

        public static final int calendar_design_event_card_vacation_distributed = 2131952414;

        public static final int calendar_design_event_card_vacation_info_at_date = 2131952415;

        public static final int calendar_design_event_card_vacation_info_at_end = 2131952416;

        public static final int calendar_design_event_card_vacation_info_title = 2131952417;

        public static final int calendar_design_event_card_vacation_over_normal = 2131952418;

        public static final int calendar_design_event_card_vacation_period = 2131952419;

        public static final int calendar_design_event_card_vacation_remaining = 2131952420;

        public static final int calendar_design_event_card_vacation_remaining_ext = 2131952421;

        public static final int calendar_design_event_card_vacation_remaining_main = 2131952422;

        public static final int calendar_design_event_card_vacation_replace_header = 2131952423;

        public static final int calendar_design_event_card_vacation_replace_list_title = 2131952424;

        public static final int calendar_design_event_card_vacation_replace_msg = 2131952425;

        public static final int calendar_design_event_card_vacation_save_past_msg = 2131952426;

        public static final int calendar_design_event_creation_more_options = 2131952427;

        public static final int calendar_design_event_menu = 2131952428;

        public static final int calendar_design_event_menu_lunch = 2131952429;

        public static final int calendar_design_event_menu_meeting = 2131952430;

        public static final int calendar_design_event_menu_video_meeting = 2131952431;

        public static final int calendar_design_exclamation_mark = 2131952432;

        public static final int calendar_design_expense_items_title = 2131952433;

        public static final int calendar_design_fact_vacation_string = 2131952434;

        public static final int calendar_design_icon_attach = 2131952435;

        public static final int calendar_design_internal_server_error = 2131952436;

        public static final int calendar_design_late_arrival = 2131952437;

        public static final int calendar_design_lunch_delete_other_events = 2131952438;

        public static final int calendar_design_lunch_update_other_events = 2131952439;

        public static final int calendar_design_main_settings_calendar_not_selected = 2131952440;

        public static final int calendar_design_main_settings_title = 2131952441;

        public static final int calendar_design_map_check_mark = 2131952442;

        public static final int calendar_design_map_informer_expanded_info = 2131952443;

        public static final int calendar_design_map_location_searching = 2131952444;

        public static final int calendar_design_map_mark_added_end_of_work = 2131952445;

        public static final int calendar_design_map_mark_added_start_of_work = 2131952446;

        public static final int calendar_design_map_mark_address = 2131952447;

        public static final int calendar_design_map_mark_date_at = 2131952448;

        public static final int calendar_design_meeting_icon = 2131952449;

        public static final int calendar_design_menu_calendar = 2131952450;

        public static final int calendar_design_menu_get_link_notification = 2131952451;

        public static final int calendar_design_mobile_icon_arrows_cw = 2131952452;

        public static final int calendar_design_mobile_icon_beauty_salon_order = 2131952453;

        public static final int calendar_design_mobile_icon_calendar_by_day = 2131952454;

        public static final int calendar_design_mobile_icon_calendar_by_hour = 2131952455;

        public static final int calendar_design_mobile_icon_call = 2131952456;

        public static final int calendar_design_mobile_icon_customer_phone = 2131952457;

        public static final int calendar_design_mobile_icon_entry = 2131952458;

        public static final int calendar_design_mobile_icon_geo_tag = 2131952459;

        public static final int calendar_design_mobile_icon_lunch = 2131952460;

        public static final int calendar_design_mobile_icon_mark_cleft_light = 2131952461;

        public static final int calendar_design_mobile_icon_master_guy = 2131952462;

        public static final int calendar_design_mobile_icon_nipple = 2131952463;

        public static final int calendar_design_mobile_icon_out = 2131952464;

        public static final int calendar_design_mobile_icon_pause = 2131952465;

        public static final int calendar_design_mobile_icon_turnstile_in = 2131952466;

        public static final int calendar_design_mobile_icon_turnstile_out = 2131952467;

        public static final int calendar_design_month_events_item_view_more = 2131952468;

        public static final int calendar_design_more_orgs = 2131952469;

        public static final int calendar_design_negative = 2131952470;

        public static final int calendar_design_next_step = 2131952471;

        public static final int calendar_design_no = 2131952472;

        public static final int calendar_design_no_access = 2131952473;

        public static final int calendar_design_no_data = 2131952474;

        public static final int calendar_design_no_data_expired = 2131952475;

        public static final int calendar_design_no_data_nearest_available = 2131952476;

        public static final int calendar_design_no_data_selected_day = 2131952477;

        public static final int calendar_design_no_data_selected_period = 2131952478;

        public static final int calendar_design_no_data_title = 2131952479;

        public static final int calendar_design_no_data_with_filter_full = 2131952480;

        public static final int calendar_design_no_data_with_filter_part_1 = 2131952481;

        public static final int calendar_design_no_data_with_filter_part_2 = 2131952482;

        public static final int calendar_design_no_internet_connection = 2131952483;

        public static final int calendar_design_not_availability_user = 2131952484;

        public static final int calendar_design_not_hired = 2131952485;

        public static final int calendar_design_notification_at_the_time_of_the_event_text = 2131952486;

        public static final int calendar_design_notification_day_text = 2131952487;

        public static final int calendar_design_notification_hour_text = 2131952488;

        public static final int calendar_design_notification_period_error = 2131952489;

        public static final int calendar_design_notification_selection_toolbar_title = 2131952490;

        public static final int calendar_design_notification_week_text = 2131952491;

        public static final int calendar_design_notifications = 2131952492;

        public static final int calendar_design_notifications_add = 2131952493;

        public static final int calendar_design_offsite_work = 2131952494;

        public static final int calendar_design_ok = 2131952495;

        public static final int calendar_design_open_doc = 2131952496;

        public static final int calendar_design_overtime = 2131952497;

        public static final int calendar_design_overtime_string = 2131952498;

        public static final int calendar_design_partially_ready = 2131952499;

        public static final int calendar_design_period_changes = 2131952500;

        public static final int calendar_design_permission_denied = 2131952501;

        public static final int calendar_design_person_data_all_day_event = 2131952502;

        public static final int calendar_design_person_data_single_event = 2131952503;

        public static final int calendar_design_person_data_timeoff_all_day_event = 2131952504;

        public static final int calendar_design_personnel_changes = 2131952505;

        public static final int calendar_design_plan_vacation_string = 2131952506;

        public static final int calendar_design_planned_vacation_success = 2131952507;

        public static final int calendar_design_report_all_entity = 2131952508;

        public static final int calendar_design_report_permitted_view_error = 2131952509;

        public static final int calendar_design_report_string = 2131952510;

        public static final int calendar_design_reporting_filter_empty_org_list = 2131952511;

        public static final int calendar_design_reporting_filter_reporting_header_reporting_type = 2131952512;

        public static final int calendar_design_reporting_filter_reporting_header_status = 2131952513;

        public static final int calendar_design_reporting_filter_reporting_type_all = 2131952514;

        public static final int calendar_design_reporting_filter_reporting_type_fns = 2131952515;

        public static final int calendar_design_reporting_filter_reporting_type_other = 2131952516;

        public static final int calendar_design_reporting_filter_reporting_type_sfr = 2131952517;

        public static final int calendar_design_reporting_filter_reporting_type_stat = 2131952518;

        public static final int calendar_design_reporting_filter_status_all = 2131952519;

        public static final int calendar_design_reporting_filter_status_problematic = 2131952520;

        public static final int calendar_design_reporting_filter_status_unfinished = 2131952521;

        public static final int calendar_design_reporting_group_find_organization = 2131952522;

        public static final int calendar_design_reporting_header_due_date = 2131952523;

        public static final int calendar_design_request_vacation_schedule = 2131952524;

        public static final int calendar_design_request_vacation_schedule_change = 2131952525;

        public static final int calendar_design_request_vacation_schedule_change_title = 2131952526;

        public static final int calendar_design_request_vacation_schedule_create_title = 2131952527;

        public static final int calendar_design_request_vacation_schedule_delete_title = 2131952528;

        public static final int calendar_design_request_vacation_schedule_need_change = 2131952529;

        public static final int calendar_design_ruble_symbol = 2131952530;

        public static final int calendar_design_sbis_bird = 2131952531;

        public static final int calendar_design_schedule_business_trip_card_text = 2131952532;

        public static final int calendar_design_schedule_count_day_card_text = 2131952533;

        public static final int calendar_design_schedule_did_not_work_until_female = 2131952534;

        public static final int calendar_design_schedule_did_not_work_until_male = 2131952535;

        public static final int calendar_design_schedule_dismissed_female = 2131952536;

        public static final int calendar_design_schedule_dismissed_male = 2131952537;

        public static final int calendar_design_schedule_fact_vacation_card_text = 2131952538;

        public static final int calendar_design_schedule_fact_vacation_mobilization_card_text = 2131952539;

        public static final int calendar_design_schedule_plan_vacation_card_text = 2131952540;

        public static final int calendar_design_schedule_point_sale = 2131952541;

        public static final int calendar_design_schedule_sick_leave_card_text = 2131952542;

        public static final int calendar_design_schedule_time_off_card_text = 2131952543;

        public static final int calendar_design_schedule_truancy_card_text = 2131952544;

        public static final int calendar_design_schedule_vacation_advance = 2131952545;

        public static final int calendar_design_schedule_vacation_agree_vacations = 2131952546;

        public static final int calendar_design_schedule_vacation_crossing_with = 2131952547;

        public static final int calendar_design_schedule_vacation_deleted = 2131952548;

        public static final int calendar_design_schedule_vacation_deleteds = 2131952549;

        public static final int calendar_design_schedule_vacation_help = 2131952550;

        public static final int calendar_design_schedule_vacation_holiday = 2131952551;

        public static final int calendar_design_schedule_vacation_new = 2131952552;

        public static final int calendar_design_schedule_vacation_news = 2131952553;

        public static final int calendar_design_schedule_vacation_not_verified = 2131952554;

        public static final int calendar_design_schedule_vacation_unwanted = 2131952555;

        public static final int calendar_design_schedule_vacation_verified = 2131952556;

        public static final int calendar_design_select_address_street_house = 2131952557;

        public static final int calendar_design_selection_calendar_selection = 2131952558;

        public static final int calendar_design_send = 2131952559;

        public static final int calendar_design_sent_2 = 2131952560;

        public static final int calendar_design_server_response_cannot_create_in_offline = 2131952561;

        public static final int calendar_design_server_response_cannot_open_document_offline = 2131952562;

        public static final int calendar_design_server_response_cant_create = 2131952563;

        public static final int calendar_design_server_response_is_not_hired = 2131952564;

        public static final int calendar_design_server_response_need_change_type_to_allday = 2131952565;

        public static final int calendar_design_server_response_not_a_workday = 2131952566;

        public static final int calendar_design_server_response_other_error = 2131952567;

        public static final int calendar_design_server_response_server_error = 2131952568;

        public static final int calendar_design_server_response_sick_leave_dismissal = 2131952569;

        public static final int calendar_design_server_response_sick_leave_intersection = 2131952570;

        public static final int calendar_design_server_response_time_off_intersection = 2131952571;

        public static final int calendar_design_server_response_time_off_limit_exceeded = 2131952572;

        public static final int calendar_design_server_response_vacation_intersection = 2131952573;

        public static final int calendar_design_server_response_whole_day_time_off = 2131952574;

        public static final int calendar_design_server_response_whole_day_time_off_without_work_off = 2131952575;

        public static final int calendar_design_service_blocked = 2131952576;

        public static final int calendar_design_shifts_filter_home = 2131952577;

        public static final int calendar_design_shifts_filter_whole_company = 2131952578;

        public static final int calendar_design_sick_leave_string = 2131952579;

        public static final int calendar_design_sick_leaves = 2131952580;

        public static final int calendar_design_statistics_item_detail_day_duration = 2131952581;

        public static final int calendar_design_statistics_item_time_sheet_from_postfix = 2131952582;

        public static final int calendar_design_statistics_item_time_sheet_not_hired = 2131952583;

        public static final int calendar_design_statistics_item_time_sheet_to_postfix = 2131952584;

        public static final int calendar_design_success_create_vacation = 2131952585;

        public static final int calendar_design_successful_document = 2131952586;

        public static final int calendar_design_successful_none = 2131952587;

        public static final int calendar_design_sync_error_code_calendar_list_required = 2131952588;

        public static final int calendar_design_sync_error_code_event_must_remain_business = 2131952589;

        public static final int calendar_design_sync_error_code_event_must_remain_personal = 2131952590;

        public static final int calendar_design_sync_error_conflict_error_event = 2131952591;

        public static final int calendar_design_sync_error_conflict_error_sick_leave = 2131952592;

        public static final int calendar_design_sync_error_conflict_error_time_off = 2131952593;

        public static final int calendar_design_sync_error_employee_is_not_hired = 2131952594;

        public static final int calendar_design_sync_error_logic_error_sick_leave = 2131952595;

        public static final int calendar_design_sync_error_logic_error_time_off = 2131952596;

        public static final int calendar_design_sync_error_server_error_event = 2131952597;

        public static final int calendar_design_sync_error_sick_leave_intersection = 2131952598;

        public static final int calendar_design_sync_in_progress_dialog_text = 2131952599;

        public static final int calendar_design_time_off = 2131952600;

        public static final int calendar_design_time_off_create_vacation = 2131952601;

        public static final int calendar_design_time_off_delta_time_data_load_exception = 2131952602;

        public static final int calendar_design_time_off_type_with_pay = 2131952603;

        public static final int calendar_design_time_off_type_without_pay = 2131952604;

        public static final int calendar_design_time_off_type_working_off = 2131952605;

        public static final int calendar_design_time_off_wrong_description = 2131952606;

        public static final int calendar_design_time_offs = 2131952607;

        public static final int calendar_design_time_record_stub_detail = 2131952608;

        public static final int calendar_design_time_record_stub_detail_cant_create = 2131952609;

        public static final int calendar_design_time_record_stub_msg_cant_create = 2131952610;

        public static final int calendar_design_time_selection_all_day = 2131952611;

        public static final int calendar_design_time_selection_duration = 2131952612;

        public static final int calendar_design_time_selection_duration_picker = 2131952613;

        public static final int calendar_design_time_selection_end = 2131952614;

        public static final int calendar_design_time_selection_selected_hint = 2131952615;

        public static final int calendar_design_time_selection_start = 2131952616;

        public static final int calendar_design_to_do = 2131952617;

        public static final int calendar_design_truancies = 2131952618;

        public static final int calendar_design_truancy = 2131952619;

        public static final int calendar_design_under_time_hours = 2131952620;

        public static final int calendar_design_vacation_data_is_loading = 2131952621;

        public static final int calendar_design_vacation_data_is_not_loaded = 2131952622;

        public static final int calendar_design_vacation_on_holiday = 2131952623;

        public static final int calendar_design_vacation_try_later = 2131952624;

        public static final int calendar_design_vacation_unwanted = 2131952625;

        public static final int calendar_design_vacation_you_have = 2131952626;

        public static final int calendar_design_vacations = 2131952627;

        public static final int calendar_design_violations = 2131952628;

        public static final int calendar_design_waiting_signature = 2131952629;

        public static final int calendar_design_work_with_me_empty_list = 2131952630;

        public static final int calendar_design_wrap_collapse = 2131952631;

        public static final int calendar_design_wrap_more = 2131952632;

        public static final int calendar_design_wrong_date_interval = 2131952633;

        public static final int calendar_design_wrong_time_interval = 2131952634;

        public static final int calendar_design_yes = 2131952635;

        public static final int video_monitoring_archive_not_available = 2131956623;

        public static final int video_monitoring_camera = 2131956624;

        public static final int video_monitoring_choose_camera = 2131956625;

        private string() {}
    }

    public static final class style {

        public static final int CalendarDesignActivityDayButton = 2132017557;

        public static final int CalendarDesignEventCardItemIcon = 2132017559;

        public static final int CalendarDesignEventCardProgressBarContainer = 2132017560;

        public static final int CalendarDesignEventEditText = 2132017561;

        public static final int CalendarDesignHeaderView_ArrowBack = 2132017562;

        public static final int CalendarDesignHeaderView_Date = 2132017563;

        public static final int CalendarDesignHeaderView_ItemIcon = 2132017564;

        public static final int CalendarDesignHeaderView_ItemText = 2132017565;

        public static final int CalendarDesignHeaderView_TotalTimeText = 2132017566;

        public static final int CalendarDesignMonthDayOfWeek = 2132017567;

        public static final int CalendarDesignMonthDayOfWeekDayOff = 2132017568;

        public static final int CalendarDesignMonthDayOfWeekUsualDay = 2132017569;

        public static final int CalendarDesignSchedulePerson = 2132017570;

        public static final int CalendarDesignSchedulePerson_ChangeText = 2132017571;

        public static final int CalendarDesignSchedulePerson_Name = 2132017572;

        public static final int CalendarDesignSchedulePerson_Position = 2132017573;

        public static final int CalendarDesignSelectedCalendarsLabel = 2132017574;

        public static final int CalendarDesignSoftInputSelectionContainer = 2132017575;

        public static final int CalendarEventCardActivity = 2132017576;

        private style() {}
    }

    public static final class styleable {

        /**
         * @see #CalendarActivityLine_lineColor
         */
        public static final int[] CalendarActivityLine = {
          2130970570
        };

        public static final int CalendarActivityLine_lineColor = 0;

        /**
         * @see #CalendarDisplayTypeItemView_displayModeImage
         * @see #CalendarDisplayTypeItemView_displayModeTitle
         */
        public static final int[] CalendarDisplayTypeItemView = {
          2130969804, 2130969805
        };

        public static final int CalendarDisplayTypeItemView_displayModeImage = 0;

        public static final int CalendarDisplayTypeItemView_displayModeTitle = 1;

        /**
         * @see #CalendarHeaderView_backViewVisibility
         * @see #CalendarHeaderView_toStatisticsIconVisibility
         */
        public static final int[] CalendarHeaderView = {
          2130969298, 2130971555
        };

        public static final int CalendarHeaderView_backViewVisibility = 0;

        public static final int CalendarHeaderView_toStatisticsIconVisibility = 1;

        /**
         * @see #CalendarNavItemActivityButton_activityButtonIcon
         */
        public static final int[] CalendarNavItemActivityButton = {
          2130969206
        };

        public static final int CalendarNavItemActivityButton_activityButtonIcon = 0;

        /**
         * @see #CircularImageView_borderColor
         * @see #CircularImageView_borderOverlay
         * @see #CircularImageView_borderWidth
         * @see #CircularImageView_circleBackgroundColor
         * @see #CircularImageView_needDrawBorder
         */
        public static final int[] CircularImageView = {
          2130969362, 2130969364, 2130969380, 2130969542,
          2130970892
        };

        public static final int CircularImageView_borderColor = 0;

        public static final int CircularImageView_borderOverlay = 1;

        public static final int CircularImageView_borderWidth = 2;

        public static final int CircularImageView_circleBackgroundColor = 3;

        public static final int CircularImageView_needDrawBorder = 4;

        /**
         * @see #EditTextWithLinks_EditTextWithLinks_hint
         * @see #EditTextWithLinks_EditTextWithLinks_maxHeight
         * @see #EditTextWithLinks_maxTextSize
         */
        public static final int[] EditTextWithLinks = {
          2130968654, 2130968655, 2130970755
        };

        public static final int EditTextWithLinks_EditTextWithLinks_hint = 0;

        public static final int EditTextWithLinks_EditTextWithLinks_maxHeight = 1;

        public static final int EditTextWithLinks_maxTextSize = 2;

        /**
         * @see #EmployeePositionSelectionItem_EmployeePositionSelectionItem_itemMode
         */
        public static final int[] EmployeePositionSelectionItem = {
          2130968656
        };

        public static final int EmployeePositionSelectionItem_EmployeePositionSelectionItem_itemMode = 0;

        /**
         * @see #EventDescriptionTextView_ellipsizeSymbols
         * @see #EventDescriptionTextView_originalText
         * @see #EventDescriptionTextView_useCustomEllipsize
         */
        public static final int[] EventDescriptionTextView = {
          2130969865, 2130970956, 2130971626
        };

        public static final int EventDescriptionTextView_ellipsizeSymbols = 0;

        public static final int EventDescriptionTextView_originalText = 1;

        public static final int EventDescriptionTextView_useCustomEllipsize = 2;

        /**
         * @see #ReportingProgressBarView_elementSpacing
         * @see #ReportingProgressBarView_elementWidth
         */
        public static final int[] ReportingProgressBarView = {
          2130969852, 2130969853
        };

        public static final int ReportingProgressBarView_elementSpacing = 0;

        public static final int ReportingProgressBarView_elementWidth = 1;

        /**
         * @see #ScheduleTextView_android_textColor
         * @see #ScheduleTextView_android_textSize
         */
        public static final int[] ScheduleTextView = {
          android.R.attr.textSize, android.R.attr.textColor
        };

        public static final int ScheduleTextView_android_textColor = 1;

        public static final int ScheduleTextView_android_textSize = 0;

        /**
         * @see #ShiftItemView_isMineShift
         */
        public static final int[] ShiftItemView = {
          2130970400
        };

        public static final int ShiftItemView_isMineShift = 0;

        private styleable() {}
    }
}
