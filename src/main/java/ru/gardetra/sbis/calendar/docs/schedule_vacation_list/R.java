package ru.gardetra.sbis.calendar.docs.schedule_vacation_list;

public final class R {
    private R() {}

    public static final class anim {


        public static int schedule_vacation_list_slide_bottom = 2130772042;
        public static int schedule_vacation_list_slide_top = 2130772043;
        private anim() {}

    }

    public static final class attr {


        public static int VSLegendChipView_icon = 2130969261;
        public static int VSLegendChipView_title = 2130969262;
        public static int VSLegendChipView_titleColor = 2130969263;


        public static int scheduleVacationTheme = 2130971683;


        public static int vsLegendChipViewTheme = 2130972220;
        private attr() {}

    }

    public static final class dimen {
        public static int schedule_vacation_list_width = 2131167601;



        public static int schedule_vacation_list_chip_item_icon_size = 2131168462;
        private dimen() {}

    }

    public static final class drawable {


        public static int schedule_vacation_list_background_drawable = 2131231692;
        public static int schedule_vacation_list_fake_doc_grip = 2131231693;
        private drawable() {}

    }

    public static final class id {
        public static int calendar_schedule_guideline_info = 2131363001;
        public static int calendar_schedule_profile_background = 2131363007;
        public static int schedule_vacation_list_filter = 2131366495;
        public static int schedule_vacation_list_schedule = 2131366510;
        public static int schedule_vacation_list_toolbar_icon_done = 2131366512;
        public static int schedule_vacation_list_toolbar_title = 2131366513;
        public static int schedule_vacation_person_first_name = 2131366520;



        public static int calendar_schedule_guideline = 2131363232;
        public static int calendar_schedule_profile_container = 2131363233;
        public static int document_creation_date = 2131364783;
        public static int document_deletion_mark = 2131364784;
        public static int document_important_icon = 2131364856;
        public static int document_state_icon = 2131364874;
        public static int grid_view_table = 2131365826;
        public static int grid_view_table_stub = 2131365827;
        public static int loading_pagination = 2131366124;
        public static int schedule_vacation_additional_fields = 2131367767;
        public static int schedule_vacation_legend = 2131367769;
        public static int schedule_vacation_list_add_fields_panel_content = 2131367770;
        public static int schedule_vacation_list_additional_fields_button = 2131367771;
        public static int schedule_vacation_list_button_group = 2131367772;
        public static int schedule_vacation_list_button_panel = 2131367773;
        public static int schedule_vacation_list_chip = 2131367774;
        public static int schedule_vacation_list_collapsing_layout = 2131367775;
        public static int schedule_vacation_list_container = 2131367776;
        public static int schedule_vacation_list_department_name_view = 2131367777;
        public static int schedule_vacation_list_department_name_view_fake_layout = 2131367778;
        public static int schedule_vacation_list_fake_doc_accept_button = 2131367779;
        public static int schedule_vacation_list_fake_doc_cancel_button = 2131367780;
        public static int schedule_vacation_list_fake_doc_grip = 2131367781;
        public static int schedule_vacation_list_fake_doc_guideline = 2131367782;
        public static int schedule_vacation_list_fake_doc_subtitle = 2131367783;
        public static int schedule_vacation_list_fake_doc_title = 2131367784;
        public static int schedule_vacation_list_fake_doc_warning_container = 2131367785;
        public static int schedule_vacation_list_fake_doc_warning_icon = 2131367786;
        public static int schedule_vacation_list_filter_checkbox = 2131367787;
        public static int schedule_vacation_list_filter_list = 2131367788;
        public static int schedule_vacation_list_filter_simple_item_icon = 2131367789;
        public static int schedule_vacation_list_filter_simple_item_title = 2131367790;
        public static int schedule_vacation_list_header = 2131367791;
        public static int schedule_vacation_list_header_stub = 2131367792;
        public static int schedule_vacation_list_invisible_toolbar = 2131367793;
        public static int schedule_vacation_list_item_available_days = 2131367794;
        public static int schedule_vacation_list_item_name = 2131367795;
        public static int schedule_vacation_list_item_photo = 2131367796;
        public static int schedule_vacation_list_item_position = 2131367797;
        public static int schedule_vacation_list_main_container = 2131367798;
        public static int schedule_vacation_list_menu_button = 2131367799;
        public static int schedule_vacation_list_message_button = 2131367800;
        public static int schedule_vacation_list_movable_panel = 2131367801;
        public static int schedule_vacation_list_name_container = 2131367802;
        public static int schedule_vacation_list_phase_button = 2131367803;
        public static int schedule_vacation_list_phase_button_group = 2131367804;
        public static int schedule_vacation_list_profile_image = 2131367805;
        public static int schedule_vacation_list_progress_bar = 2131367806;
        public static int schedule_vacation_list_root = 2131367807;
        public static int schedule_vacation_list_root_department_name = 2131367808;
        public static int schedule_vacation_list_search_view = 2131367809;
        public static int schedule_vacation_list_stub_view = 2131367810;
        public static int schedule_vacation_list_toolbar = 2131367811;
        public static int schedule_vacation_list_verified_icon = 2131367812;
        public static int schedule_vacation_list_view = 2131367813;
        public static int schedule_vacation_list_view_stub = 2131367814;
        public static int schedule_vacation_list_view_type_list = 2131367815;
        public static int schedule_vacation_person_advance = 2131367818;
        public static int schedule_vacation_person_last_name = 2131367819;
        public static int schedule_vacation_person_plus = 2131367820;
        public static int schedule_vacation_person_position = 2131367821;
        public static int schedule_vacation_vs_legend_chips_item_view = 2131367864;
        public static int schedule_view_item = 2131367865;
        public static int vacacation_text_view = 2131368713;
        private id() {}

    }

    public static final class layout {
        public static int schedule_vacation_list_rv_profile_item = 2131559918;



        public static int schedule_vacation_list_department_name_view = 2131559963;
        public static int schedule_vacation_list_fake_doc_dialog = 2131559964;
        public static int schedule_vacation_list_filter = 2131559965;
        public static int schedule_vacation_list_filter_simple_item = 2131559966;
        public static int schedule_vacation_list_filter_violation_item = 2131559967;
        public static int schedule_vacation_list_fragment = 2131559968;
        public static int schedule_vacation_list_fragment_grid = 2131559969;
        public static int schedule_vacation_list_fragment_list_component = 2131559970;
        public static int schedule_vacation_list_grid_item = 2131559971;
        public static int schedule_vacation_list_grid_item_loading = 2131559972;
        public static int schedule_vacation_list_header = 2131559973;
        public static int schedule_vacation_list_item = 2131559974;
        public static int schedule_vacation_list_legend_item_chip = 2131559975;
        public static int schedule_vacation_list_legend_item_delimiter = 2131559976;
        public static int schedule_vacation_list_movable_panel_content = 2131559977;
        public static int schedule_vacation_list_period_simple_item = 2131559978;
        private layout() {}

    }

    public static final class string {


        public static int schedule_vacation_list_fake_doc_dialog_subtitle = 2132023133;
        public static int schedule_vacation_list_fake_doc_dialog_subtitle_linked_part = 2132023134;
        public static int schedule_vacation_list_fake_doc_dialog_title = 2132023135;
        public static int schedule_vacation_list_fake_doc_dialog_title_linked_part = 2132023136;
        public static int schedule_vacation_list_fake_doc_warning = 2132023137;
        public static int schedule_vacation_list_legend_intersections_with = 2132023139;
        public static int schedule_vacation_list_vacation_all_employees = 2132023147;
        public static int schedule_vacation_list_vacation_canceled = 2132023148;
        public static int schedule_vacation_list_vacation_cancelled_vacation = 2132023149;
        public static int schedule_vacation_list_vacation_changes_all = 2132023150;
        public static int schedule_vacation_list_vacation_changes_only = 2132023151;
        public static int schedule_vacation_list_vacation_count_day = 2132023152;
        public static int schedule_vacation_list_vacation_created = 2132023153;
        public static int schedule_vacation_list_vacation_created_vacation = 2132023154;
        public static int schedule_vacation_list_vacation_division_type_all = 2132023155;
        public static int schedule_vacation_list_vacation_division_type_my = 2132023156;
        public static int schedule_vacation_list_vacation_division_type_my_division = 2132023157;
        public static int schedule_vacation_list_vacation_item_not_verified = 2132023158;
        public static int schedule_vacation_list_vacation_item_verified = 2132023159;
        public static int schedule_vacation_list_vacation_period = 2132023160;
        public static int schedule_vacation_list_vacation_postponed = 2132023161;
        public static int schedule_vacation_list_vacation_view_type_grid = 2132023162;
        public static int schedule_vacation_list_vacation_view_type_list = 2132023163;
        public static int schedule_vacation_list_vacation_violation_all = 2132023164;
        public static int schedule_vacation_list_vacation_violation_no_14_days_period = 2132023165;
        public static int schedule_vacation_list_vacation_violation_not_all_days_allocated = 2132023166;
        public static int schedule_vacation_list_vacation_violation_with_unwanted_periods = 2132023167;
        public static int schedule_vacation_list_vacation_violation_with_violations = 2132023168;
        public static int schedule_vacation_list_vacation_working = 2132023169;
        private string() {}

    }

    public static final class style {


        public static int ScheduleVacationAdditionalFieldsListTheme = 2132084366;


        public static int ScheduleVacationListFilterItemIcon = 2132084367;
        public static int ScheduleVacationListFilterItemTitle = 2132084368;
        public static int ScheduleVacationListFilterView = 2132084369;
        public static int ScheduleVacationListInputView = 2132084370;
        public static int ScheduleVacationListSearchInput = 2132084371;
        public static int ScheduleVacationListSearchStyle = 2132084372;
        public static int ScheduleVacationTheme = 2132084373;


        public static int VSLegendChipViewStyle = 2132085081;
        private style() {}

    }

    public static final class styleable {
        public static int[] VSLegendChipView = { 2130969261, 2130969262, 2130969263 };


        public static int VSLegendChipView_VSLegendChipView_icon = 0;
        public static int VSLegendChipView_VSLegendChipView_title = 1;
        public static int VSLegendChipView_VSLegendChipView_titleColor = 2;

        private styleable() {}

    }

}
