package ru.gardetra.sbis.communicator.contacts_registry;

public final class R {

    private R() {
    }

    public static final class id {
        public static int communicator_add_internal_employees_frame_layout = 2131363692;
        public static int communicator_add_internal_employees_sbis_toolbar = 2131363693;
        public static int communicator_add_new_contacts_frame_layout = 2131363694;
        public static int communicator_add_new_contacts_sbis_toolbar = 2131363695;
        public static int communicator_app_bar = 2131363697;
        public static int communicator_collapsing_toolbar_inner_container = 2131363702;
        public static int communicator_collapsing_toolbar_layout = 2131363703;
        public static int communicator_contact_check_panel = 2131363705;
        public static int communicator_contact_item_container = 2131363706;
        public static int communicator_contact_item_date_header = 2131363707;
        public static int communicator_contact_list_folder_title_layout = 2131363708;
        public static int communicator_contact_list_recycler_id = 2131363709;
        public static int communicator_contact_navigation_fab = 2131363710;
        public static int communicator_contact_swipe_layout = 2131363711;
        public static int communicator_contacts_content = 2131363720;
        public static int communicator_contacts_list = 2131363721;
        public static int communicator_folders_parent_fragment_id = 2131363861;
        public static int communicator_fragment_add_internal_employees_coordinator_layout = 2131363862;
        public static int communicator_fragment_add_internal_employees_sbis_list_view = 2131363863;
        public static int communicator_fragment_add_new_contacts_app_bar_layout = 2131363864;
        public static int communicator_fragment_add_new_contacts_collapsing_toolbar_layout = 2131363865;
        public static int communicator_fragment_add_new_contacts_coordinator_layout = 2131363866;
        public static int communicator_fragment_add_new_contacts_sbis_list_view = 2131363867;
        public static int communicator_item_list_segment_divider = 2131363878;
        public static int communicator_sbis_toolbar = 2131363956;
        public static int contacts_registry_bottom_button_block_id = 2131364085;
        public static int contacts_registry_bottom_button_delete_id = 2131364086;
        public static int contacts_registry_bottom_button_move_in_folder_id = 2131364087;
        public static int search_filter_panel = 2131367886;

        private id() {
        }
    }

    public static final class layout {
        public static int communicator_activity_add_internal_employees = 2131558972;
        public static int communicator_activity_add_new_contacts = 2131558973;
        public static int communicator_contact_list_segment_divider_item = 2131558980;
        public static int communicator_fragment_add_internal_employees = 2131558990;
        public static int communicator_fragment_add_new_contacts = 2131558991;
        public static int communicator_fragment_contact_list = 2131558992;

        private layout() {
        }
    }

}
