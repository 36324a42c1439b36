package ru.gardetra.sbis.clients_directory;

/**
 * Служебный class с id ресурсов.
 */

@SuppressWarnings("ALL")
public final class R {
    private R() {}
    public static final class id {
        private id() {}
        public static int clients_directory_folder_container = 2131363576;
        public static int clients_directory_address = 2131363569;
        public static int clients_directory_arrow = 2131363570;
        public static int clients_directory_container = 2131363574;
        public static int clients_directory_checkbox = 2131363571;
        public static int clients_directory_tags_guideline = 2131363588;
        public static int clients_directory_inn = 2131363578;
        public static int clients_directory_top_navigation = 2131363589;
        public static int clients_directory_list_view = 2131363583;
        public static int clients_directory_client_name = 2131363572;
        public static int clients_directory_contact = 2131363573;
        public static int clients_directory_progress_id = 2131363585;
        public static int clients_directory_item_container = 2131363580;
        public static int clients_directory_guideline_50 = 2131363577;
        public static int clients_directory_floating_button_panel = 2131363575;
        public static int clients_directory_registry_fab = 2131363586;
        public static int clients_directory_kpp_title = 2131363582;
        public static int clients_directory_name = 2131363584;
        public static int clients_directory_kpp = 2131363581;
        public static int clients_directory_inn_title = 2131363579;
        public static int clients_directory_tags = 2131363587;
    }
    public static final class layout {
        private layout() {}
        public static int clients_directory_client = 2131558953;
        public static int clients_directory_fragment = 2131558955;
        public static int clients_directory_folder = 2131558954;
        public static int clients_directory_host_fragment = 2131558956;
    }
    public static final class style {
        private style() {}
        public static int ClientsDirectoryCurrentFolderAdditionalTheme = 2132083206;
        public static int Theme_Clients_Dialog = 2132084813;
        public static int ClientsDirectoryCurrentFolderDefaultTheme = 2132083207;
    }
    public static final class string {
        private string() {}
        public static int clients_directory_empty_unmasked_contact_message = 2132018943;
        public static int clients_directory_empty_list_text = 2132018942;
    }
}
