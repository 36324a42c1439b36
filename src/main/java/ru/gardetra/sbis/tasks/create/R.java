package ru.gardetra.sbis.tasks.create;

public final class R {
    private R() {
        // do nothing
    }

    public static final class id {
        public static final int tasks_create_draft_content = 2131366927;

        public static final int tasks_create_draft_overlay = 2131366928;

        public static final int tasks_create_draft_toolbar = 2131366929;

        public static final int tasks_create_draft_toolbar_title = 2131366930;

        public static final int tasks_create_executors_selection = 2131366931;

        public static final int tasks_create_executors_selection_parent = 2131366932;

        public static final int tasks_create_executors_selection_progress = 2131366933;

        public static final int tasks_create_executors_selection_toolbar = 2131366934;

        public static final int tasks_create_filter_item_check = 2131366935;

        public static final int tasks_create_filter_title = 2131366936;

        public static final int tasks_create_item_draft_main_attachments = 2131366937;

        public static final int tasks_create_item_draft_main_clear = 2131366938;

        public static final int tasks_create_item_draft_main_creation_date = 2131366939;

        public static final int tasks_create_item_draft_main_delim = 2131366940;

        public static final int tasks_create_item_draft_main_description = 2131366941;

        public static final int tasks_create_item_draft_main_milestone = 2131366942;

        public static final int tasks_create_item_draft_main_regulation_title = 2131366943;

        public static final int tasks_create_item_draft_main_term = 2131366944;

        public static final int tasks_create_item_milestone_folder = 2131366945;

        public static final int tasks_create_item_milestone_folder_icon = 2131366946;

        public static final int tasks_create_item_milestone_state_icon = 2131366947;

        public static final int tasks_create_item_milestone_term = 2131366948;

        public static final int tasks_create_item_milestone_title = 2131366949;

        public static final int tasks_create_milestone_filters_list = 2131366950;

        public static final int tasks_create_milestone_filters_list_top_decor = 2131366951;

        public static final int tasks_create_milestone_filters_title = 2131366952;

        public static final int tasks_create_milestones_app_bar = 2131366953;

        public static final int tasks_create_milestones_collapsing_toolbar = 2131366954;

        public static final int tasks_create_milestones_coordinator = 2131366955;

        public static final int tasks_create_milestones_folder = 2131366956;

        public static final int tasks_create_milestones_list = 2131366957;

        public static final int tasks_create_milestones_search = 2131366958;

        public static final int tasks_create_milestones_stub = 2131366959;

        public static final int tasks_create_milestones_swipe_refresh = 2131366960;

        public static final int tasks_create_milestones_toolbar = 2131366961;

        public static final int tasks_create_regulations_container = 2131366962;

        public static final int tasks_create_regulations_folder = 2131366963;

        public static final int tasks_create_regulations_header = 2131366964;

        public static final int tasks_create_regulations_list = 2131366965;

        public static final int tasks_create_regulations_progress = 2131366966;

        public static final int tasks_create_regulations_search = 2131366967;

        public static final int tasks_create_regulations_stub = 2131366968;

        public static final int tasks_create_status_icon = 2131366969;

        public static final int tasks_create_toolbar_progress = 2131366970;

        public static final int tasks_creator_icon = 2131366971;

        public static final int tasks_creator_name = 2131366972;

        public static final int tasks_create_checkbox = 2131366926;

        private id() {
            // do nothing
        }
    }

    public static final class layout {
        public static final int tasks_create_executors_selection_fragment = 2131560040;

        public static final int tasks_create_fragment_draft = 2131560041;

        public static final int tasks_create_fragment_milestones = 2131560042;

        public static final int tasks_create_fragment_milestones_filter = 2131560043;

        public static final int tasks_create_fragment_regulations = 2131560044;

        public static final int tasks_create_item_draft_main = 2131560045;

        public static final int tasks_create_item_draft_main_toolbar = 2131560046;

        public static final int tasks_create_item_milestone = 2131560047;

        public static final int tasks_create_item_milestone_filter = 2131560048;

        public static final int tasks_create_item_milestone_folder = 2131560049;

        private layout() {
            // do nothing
        }
    }

    public static final class string {
        public static final int task_create_draft_term_empty = 2131956419;

        public static final int task_create_draft_term_format = 2131956420;

        public static final int tasks_create_draft_back_confirmation_message = 2131956443;

        public static final int tasks_create_draft_description = 2131956444;

        public static final int tasks_create_draft_link_dialog_confirmation_message = 2131956445;

        public static final int tasks_create_draft_link_dialog_confirmation_no = 2131956446;

        public static final int tasks_create_draft_link_dialog_confirmation_title = 2131956447;

        public static final int tasks_create_draft_link_dialog_confirmation_yes = 2131956448;

        public static final int tasks_create_draft_milestone_empty = 2131956449;

        public static final int tasks_create_draft_update_confirmation_message = 2131956450;

        public static final int tasks_create_field_required = 2131956451;

        public static final int tasks_create_milestone_state_active = 2131956452;

        public static final int tasks_create_milestone_state_closed = 2131956453;

        public static final int tasks_create_milestone_state_in_work = 2131956454;

        public static final int tasks_create_milestone_state_planning = 2131956455;

        public static final int tasks_create_milestones_stub_no_milestones_in_folder = 2131956456;

        public static final int tasks_create_milestones_title = 2131956457;

        public static final int tasks_create_share_target_title = 2131956458;

        public static final int tasks_create_something_went_wrong = 2131956459;

        private string() {
            // do nothing
        }
    }
}
