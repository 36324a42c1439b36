package ru.gardetra.sbis.calendar.events.vacation;

public final class R {
    private R() {
        //Not used.
    }

    public static final class id {
        public static final int fragment_calendar_vacation_document = 2131364713;
        public static final int short_time = 2131366687;
        public static final int fragment_vacation_scroll_view = 2131364809;
        public static final int fragment_vacation_title_view = 2131364812;
        public static final int fragment_vacation_month_picker = 2131364807;
        public static final int fragment_vacation_stub_view = 2131364810;
        public static final int fragment_vacation_unwanted = 2131364822;
        public static final int fragment_vacation_warning_icon = 2131364823;
        public static final int vacation_on_holidays = 2131367325;
        public static final int vacation_hint_container = 2131367321;
        public static final int vacation_cancel_btn = 2131367320;
        public static final int vacation_replace_btn = 2131367326;
        public static final int fragment_vacation_info = 2131364806;
        public static final int vacation_list_title = 2131367323;
        public static final int vacation_list_view = 2131367324;
        public static final int vacation_list_checkbox = 2131367322;
        public static final int fragment_vacation_description_container = 2131364803;
        public static final int fragment_vacation_description = 2131364802;
        public static final int fragment_vacation_subtype = 2131364811;
        public static final int fragment_vacation_balance = 2131364800;
        public static final int fragment_vacation_toolbar = 2131364813;
        public static final int fragment_vacation_toolbar_layout = 2131364819;
        public static final int fragment_vacation_toolbar_icons_barrier = 2131364818;
        public static final int fragment_vacation_toolbar_icon_done = 2131364815;
        public static final int fragment_vacation_toolbar_icon_more = 2131364816;
        public static final int fragment_vacation_toolbar_icon_delete = 2131364814;
        public static final int fragment_vacation_toolbar_icon_revert = 2131364817;
        public static final int fragment_vacation_toolbar_title_layout = 2131364821;
        public static final int fragment_vacation_toolbar_title = 2131364820;
        public static final int fragment_vacation_root_view = 2131364808;
        public static final int fragment_vacation_bottom_sheet = 2131364801;
        public static final int fragment_calendar_vacation_progress_bar = 2131364714;
        public static final int container_view = 2131363692;
        public static final int fragment_vacation_error = 2131364805;
        public static final int fragment_vacation_employee_position_selection = 2131364804;

        private id() {
            //Should not be instantiated.
        }
    }

    public static final class layout {
        public static int calendar_vacation_card_fragment = 0x7f0d0792;
        public static final int calendar_vacation_info = 2131558812;
        public static final int calendar_vacation_list_item_holder = 2131558813;
        public static final int calendar_vacation_fragment = 2131558810;
        public static final int calendar_vacation_fragment_tablet = 2131558811;
        public static final int calendar_vacation_selection_dialog = 2131558814;

        private layout() {
           //Should not be instantiated.
        }
    }
}
