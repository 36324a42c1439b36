package ru.gardetra.sbis.communicator.contacts_registry;

public final class R {

    public static final class layout {

        public static final int communicator_activity_add_internal_employees = 2131558880;

        public static final int communicator_activity_add_new_contacts = 2131558881;

        public static final int communicator_contact_list_segment_divider_item = 2131558890;

        public static final int communicator_contacts_content_item = 2131558891;

        public static final int communicator_fragment_add_internal_employees = 2131558899;

        public static final int communicator_fragment_add_new_contacts = 2131558900;

        public static final int communicator_fragment_contact_list = 2131558903;

        public static final int communicator_item_contact_list = 2131558914;

        private layout() {
        }
    }

    public static final class id {

        public static final int base_components_person_photo = 2131362459;

        public static final int communicator_add_internal_employees_frame_layout = 2131363352;

        public static final int communicator_add_internal_employees_sbis_toolbar = 2131363353;

        public static final int communicator_add_new_contacts_frame_layout = 2131363354;

        public static final int communicator_add_new_contacts_sbis_toolbar = 2131363355;

        public static final int communicator_app_bar = 2131363356;

        public static final int communicator_collapsing_toolbar_inner_container = 2131363382;

        public static final int communicator_collapsing_toolbar_layout = 2131363383;

        public static final int communicator_content_container = 2131363412;

        public static final int communicator_contact_body = 2131363386;

        public static final int communicator_contact_check = 2131363387;

        public static final int communicator_contact_check_panel = 2131363388;

        public static final int communicator_contact_item_container = 2131363389;

        public static final int communicator_contact_item_date_header = 2131363390;

        public static final int communicator_contact_list_folder_title_layout = 2131363391;

        public static final int communicator_contact_list_item_separator = 2131363392;

        public static final int communicator_contact_list_recycler_id = 2131363393;

        public static final int communicator_contact_swipe_layout = 2131363397;

        public static final int communicator_contacts_content = 2131363407;

        public static final int communicator_contacts_content_checkbox = 2131363408;

        public static final int communicator_contacts_list = 2131363409;

        public static final int communicator_folders_parent_fragment_id = 2131363497;

        public static final int communicator_fragment_add_internal_employees_coordinator_layout = 2131363498;

        public static final int communicator_fragment_add_internal_employees_sbis_list_view = 2131363499;

        public static final int communicator_fragment_add_new_contacts_app_bar_layout = 2131363500;

        public static final int communicator_fragment_add_new_contacts_collapsing_toolbar_layout = 2131363501;

        public static final int communicator_fragment_add_new_contacts_coordinator_layout = 2131363502;

        public static final int communicator_fragment_add_new_contacts_sbis_list_view = 2131363503;

        public static final int communicator_header_date = 2131363506;

        public static final int communicator_item_contact_list_segment_divider = 2131363510;

        public static final int communicator_person_department = 2131363543;

        public static final int communicator_person_name = 2131363545;

        public static final int communicator_person_work_position = 2131363548;

        public static final int communicator_sbis_toolbar = 2131363576;

        public static final int communicator_segment_top_separator = 2131363584;

        public static final int search_filter_panel = 2131366545;

        private id() {
        }
    }

    private R() {
    }

    public static final class string {

        public static final int contacts_registry_import_enabled_no_contacts_stub_details = 2131953283;

        public static final int contacts_registry_import_enabled_no_contacts_stub_message = 2131953284;

        private string() {
        }
    }
}
