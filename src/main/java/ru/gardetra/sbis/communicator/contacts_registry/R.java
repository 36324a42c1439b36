package ru.gardetra.sbis.communicator.contacts_registry;

public final class R {

    private R() {
    }

    public static final class id {
        public static int base_components_person_photo = 0x7f0a1c41;
        public static int communicator_content_container = 0x7f0a1c42;
        public static int communicator_contact_body = 0x7f0a1c43;
        public static int communicator_contact_check = 0x7f0a1c44;
        public static int communicator_contact_list_item_separator = 0x7f0a1c45;
        public static int communicator_contacts_content_checkbox = 0x7f0a1c46;
        public static int communicator_header_date = 0x7f0a1c47;
        public static int communicator_item_contact_list_segment_divider = 0x7f0a1c48;
        public static int communicator_person_department = 0x7f0a1c49;
        public static int communicator_person_name = 0x7f0a1c4a;
        public static int communicator_person_work_position = 0x7f0a1c4b;
        public static int communicator_segment_top_separator = 0x7f0a1c4c;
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
        public static int communicator_contacts_content_item = 0x7f0d0744;
        public static int communicator_item_contact_list = 0x7f0d0745;
        public static int communicator_activity_add_internal_employees = 2131558972;
        public static int communicator_activity_add_new_contacts = 2131558973;
        public static int communicator_contact_list_segment_divider_item = 2131558980;
        public static int communicator_fragment_add_internal_employees = 2131558990;
        public static int communicator_fragment_add_new_contacts = 2131558991;
        public static int communicator_fragment_contact_list = 2131558992;

        private layout() {
        }
    }


    public final static class string {
        private string() {
        }

        public static int contacts_registry_import_enabled_no_contacts_stub_details = 0x7f1419bb;

        public static int contacts_registry_import_enabled_no_contacts_stub_message = 0x7f1419bc;
    }
}
