package ru.gardetra.sbis.clients_list_common;

/**
 * @noinspection ALL
 */
public final class R {
    private R() {}

    public static final class attr {
        public static int clients_components_theme=0x7f040431;
        public static int clientsPlusButtonStyle=0x7f040430;
        private attr() {}

    }

    public static final class dimen {
        public static int clients_list_common_contact_guideline_percent=0x7f070524;
        private dimen() {}

    }

    public static final class id {
        public static int client_add=0x7f0a067f;
        public static int client_contacts=0x7f0a0682;
        public static int client_content_container=0x7f0a0683;
        public static int client_folder_icon=0x7f0a06dd;
        public static int client_list_component=0x7f0a06df;
        public static int client_list_header_breadcrumbs=0x7f0a06e0;
        public static int client_list_header_breadcrumbs_guideline=0x7f0a06e1;
        public static int client_list_header_root=0x7f0a06e2;
        public static int client_name=0x7f0a06e3;
        public static int client_swipe_layout=0x7f0a06e4;
        public static int clients_nav_container_title=0x7f0a0706;
        public static int clients_navigation_container=0x7f0a0707;
        private id() {}

    }

    public static final class layout {
        public static int clients_list_component_fragment=0x7f0d022d;
        public static int clients_navigation_container=0x7f0d022e;
        public static int clients_retail_client_item=0x7f0d0231;
        public static int clients_retail_folder_item=0x7f0d0232;
        private layout() {}

    }

    public static final class string {
        public static int clients_list_common_failed_create_folder=0x7f140705;
        public static int clients_list_common_folder_title=0x7f140706;
        public static int clients_list_common_ie_title=0x7f140707;
        public static int clients_list_common_individual_title=0x7f140708;
        public static int clients_list_common_inn_title=0x7f140709;
        public static int clients_list_common_kpp_title=0x7f14070a;
        public static int clients_list_common_organisation_title=0x7f14070b;
        public static int clients_list_common_registry_title_buyers=0x7f14070c;
        public static int clients_list_common_registry_title_clients=0x7f14070d;
        public static int clients_list_common_registry_title_contractors=0x7f14070e;
        public static int clients_list_common_registry_title_our_companies=0x7f14070f;
        public static int clients_list_common_registry_title_suppliers=0x7f140710;
        private string() {}

    }

    public static final class style {
        public static int ClientsComponentsDefaultTheme=0x7f150205;
        private style() {}

    }
}
