package ru.gardetra.sbis.employee.employees_and_contacts_host;

public final class R {

    private R() {}

    public static final class layout {

        private layout() {}

        public static int employees_and_contacts_host_fragment = 2131559288;
    }

    public static final class string {
        public static int employees_and_contacts_host_staff_tab = 0x7f1419dc;
        public static int employees_and_contacts_host_contacts_tab = 0x7f1419dd;

        private string() {}

        public static int employees_and_contacts_main_screen_addon_tab_contacts = 2132021190;
        public static int employees_and_contacts_main_screen_addon_tab_employees = 2132021191;
    }

    public static final class id {

        private id() {}

        public static int employees_and_contacts_master_container = 2131365256;
        public static int employees_and_contacts_top_navigation_view = 2131365257;
        public static int communicator_contact_list_recycler_id = 2131363709;
    }

}
