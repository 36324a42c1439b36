package ru.gardetra.sbis.calendar.docs.schedule_vacation;

@SuppressWarnings("unused")
public final class R {

    private R() {
    }

    public static final class dimen {

        public static int calendar_design_schedule_vacation_dialog_copy_duration_width = 2131166395;

        private dimen() {
        }
    }

    public static final class color {

        public static int schedule_vacation_single_gradient_green = 2131101062;
        public static int schedule_vacation_single_gradient_grey = 2131101063;

        private color() {
        }
    }

    public static final class layout {

        public static int dialog_copy_radio_item = 2131559124;
        public static int schedule_vacation_single_activity = 2131559979;
        public static int schedule_vacation_single_advance = 2131559980;
        public static int schedule_vacation_single_agree = 2131559981;
        public static int schedule_vacation_single_calendar = 2131559982;
        public static int schedule_vacation_single_compensation = 2131559983;
        public static int schedule_vacation_single_compensation_item = 2131559984;
        public static int schedule_vacation_single_created = 2131559985;
        public static int schedule_vacation_single_deleted = 2131559986;
        public static int schedule_vacation_single_detail = 2131559987;
        public static int schedule_vacation_single_detail_person = 2131559988;
        public static int schedule_vacation_single_detail_short = 2131559989;
        public static int schedule_vacation_single_empty = 2131559990;
        public static int schedule_vacation_single_ext_days = 2131559991;
        public static int schedule_vacation_single_fragment = 2131559992;
        public static int schedule_vacation_single_info = 2131559993;
        public static int schedule_vacation_single_mark_end = 2131559994;
        public static int schedule_vacation_single_nothing = 2131559995;
        public static int schedule_vacation_single_panel = 2131559996;
        public static int schedule_vacation_single_position_item = 2131559997;
        public static int schedule_vacation_single_redesign_fragment = 2131559998;
        public static int schedule_vacation_single_redesign_panel = 2131559999;
        public static int schedule_vacation_single_stub = 2131560000;
        public static int schedule_vacation_single_vacation_item = 2131560001;
        public static int schedule_vacation_single_vacation_item_bottom = 2131560002;
        public static int schedule_vacation_single_vacation_item_comment = 2131560003;
        public static int schedule_vacation_single_vacation_item_redesign = 2131560004;
        public static int schedule_vacation_single_vacation_item_redesign_date_edit = 2131560005;

        private layout() {
        }
        public static int calendar_vacation_list_item_holder = 2131558813;

        public static int calendar_vacation_single_selection_dialog = 2131558815;

    }

    public static final class id {

        public static int fragment_container_schedule_vacation_single_month_picker = 2131365703;
        public static int block_edit_date = 2131362712;
        public static int company = 2131364039;
        public static int days = 2131364311;
        public static int desc = 2131364337;
        public static int description = 2131364338;
        public static int fragment_schedule_vacation_single_activity = 2131365709;
        public static int fragment_schedule_vacation_single_balance = 2131365710;
        public static int fragment_schedule_vacation_single_dialog_copy_item_duration = 2131365711;
        public static int fragment_schedule_vacation_single_dialog_copy_item_org = 2131365712;
        public static int fragment_schedule_vacation_single_dialog_copy_item_position = 2131365713;
        public static int fragment_schedule_vacation_single_dialog_copy_radio_group = 2131365714;
        public static int fragment_schedule_vacation_single_error = 2131365715;
        public static int fragment_schedule_vacation_single_line_add = 2131365716;
        public static int fragment_schedule_vacation_single_line_add_barrier = 2131365717;
        public static int fragment_schedule_vacation_single_list = 2131365718;
        public static int fragment_schedule_vacation_single_message_button = 2131365719;
        public static int fragment_schedule_vacation_single_not_verified = 2131365720;
        public static int fragment_schedule_vacation_single_palm = 2131365721;
        public static int fragment_schedule_vacation_single_plus = 2131365722;
        public static int fragment_schedule_vacation_single_root_view = 2131365723;
        public static int fragment_schedule_vacation_single_rules = 2131365724;
        public static int fragment_schedule_vacation_single_rules_view = 2131365725;
        public static int fragment_schedule_vacation_single_scroll = 2131365726;
        public static int fragment_schedule_vacation_single_scroll_view = 2131365727;
        public static int fragment_schedule_vacation_single_sticky = 2131365728;
        public static int fragment_schedule_vacation_single_sticky_bottom = 2131365729;
        public static int fragment_schedule_vacation_single_sticky_top = 2131365730;
        public static int fragment_schedule_vacation_single_stub_view = 2131365731;
        public static int fragment_schedule_vacation_single_toolbar = 2131365732;
        public static int fragment_schedule_vacation_single_toolbar_icon_copy = 2131365733;
        public static int fragment_schedule_vacation_single_toolbar_icon_done = 2131365734;
        public static int fragment_schedule_vacation_single_toolbar_icon_more = 2131365735;
        public static int fragment_schedule_vacation_single_toolbar_layout = 2131365736;
        public static int fragment_schedule_vacation_single_toolbar_progress_bar = 2131365737;
        public static int fragment_schedule_vacation_single_toolbar_title = 2131365738;
        public static int fragment_schedule_vacation_single_unwanted = 2131365739;
        public static int fragment_schedule_vacation_single_vacations = 2131365740;
        public static int fragment_schedule_vacation_single_verified = 2131365741;
        public static int fragment_schedule_vacation_single_verified_container = 2131365742;
        public static int fragment_schedule_vacation_single_warning_icon = 2131365743;
        public static int icon = 2131365889;
        public static int intersection = 2131365945;
        public static int name = 2131366930;
        public static int orgname = 2131367295;
        public static int position = 2131367542;
        public static int schedule_vacation_end_date = 2131367768;
        public static int schedule_vacation_list_phase_button_group = 2131367804;
        public static int schedule_vacation_movable_panel = 2131367816;
        public static int schedule_vacation_panel_content = 2131367817;
        public static int schedule_vacation_single_advance_icon = 2131367822;
        public static int schedule_vacation_single_bottom_bckg = 2131367823;
        public static int schedule_vacation_single_calendar = 2131367824;
        public static int schedule_vacation_single_category = 2131367825;
        public static int schedule_vacation_single_detail_advance = 2131367826;
        public static int schedule_vacation_single_detail_colleagues_caption = 2131367829;
        public static int schedule_vacation_single_detail_colleagues_list = 2131367830;
        public static int schedule_vacation_single_detail_cross_title = 2131367832;
        public static int schedule_vacation_single_detail_person_cross = 2131367835;
        public static int schedule_vacation_single_detail_person_view = 2131367836;
        public static int schedule_vacation_single_detail_unwanted = 2131367837;
        public static int schedule_vacation_single_detail_unwanted_icon = 2131367839;
        public static int schedule_vacation_single_detail_violation_caption = 2131367840;
        public static int schedule_vacation_single_detail_violation_icon = 2131367841;
        public static int schedule_vacation_single_duration = 2131367842;
        public static int schedule_vacation_single_duration_edit = 2131367843;
        public static int schedule_vacation_single_duration_unit = 2131367844;
        public static int schedule_vacation_single_vacation_bckg = 2131367845;
        public static int schedule_vacation_single_vacation_comment_bck = 2131367846;
        public static int schedule_vacation_single_vacation_item_bckg = 2131367848;
        public static int schedule_vacation_single_vacation_item_bottom_bckg = 2131367849;
        public static int schedule_vacation_single_vacation_item_const = 2131367850;
        public static int schedule_vacation_single_vacation_item_end_day = 2131367851;
        public static int schedule_vacation_single_vacation_item_icon = 2131367852;
        public static int schedule_vacation_single_vacation_item_line = 2131367853;
        public static int schedule_vacation_single_vacation_item_start_day = 2131367854;
        public static int schedule_vacation_single_vacation_item_swipe = 2131367855;
        public static int schedule_vacation_single_vacation_item_text = 2131367856;
        public static int schedule_vacation_start_date = 2131367857;
        public static int schedule_vacation_vacation_single_message_button = 2131367863;
        public static int vacation_hint_container = 2131368716;
        public static int vacation_on_holidays = 2131368717;
        public static int view_stub_block_edit_date = 2131368833;

        private id() {
        }
        public static int container_view = 2131363692;

        public static int schedule_vacation_single_detail_cross_list = 2131366524;

        public static int schedule_vacation_single_detail_holiday = 2131366526;

        public static int vacation_cancel_btn = 2131367320;

        public static int vacation_list_checkbox = 2131367322;

        public static int vacation_list_title = 2131367323;

        public static int vacation_list_view = 2131367324;

        public static int vacation_replace_btn = 2131367326;

    }

    public static final class drawable {

        public static int schedule_vacation_single_gradient_movable_panel = 2131231694;
        public static int schedule_vacation_single_gradient_toolbar = 2131231695;
        public static int schedule_vacation_single_rounded_corners_bg = 2131231696;
        public static int schedule_vacation_single_rounded_corners_bg_bottom = 2131231697;
        public static int schedule_vacation_single_rounded_corners_bg_top = 2131231698;

        private drawable() {
        }
    }

    public static final class style {

        public static int DesignProfileSbisTitleViewThemeDarkTextCard = 2132083427;
        public static int ScheduleVacationVerifyButton = 2132084374;
        public static int VSSingleTopNavigationTheme = 2132085082;
        public static int VSSingleTopNavigationThemeDark = 2132085083;

        private style() {
        }
    }
}
