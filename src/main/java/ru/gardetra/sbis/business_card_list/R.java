package ru.gardetra.sbis.business_card_list;

public final class R {
    private R() {}

    public static final class dimen {
        public static int business_card_job_title_text_size = 2131166263;
        public static int business_card_photo_size = 2131166264;

        private dimen() {}
    }

    public static final class id {
        public static int business_card_contact_item_icon = 2131362766;
        public static int business_card_contact_item_value = 2131362767;
        public static int business_card_item_button_link = 2131362775;
        public static int business_card_item_button_pinned = 2131362776;
        public static int business_card_item_contacts = 2131362777;
        public static int business_card_item_icon_pinned = 2131362778;
        public static int business_card_item_job_title = 2131362779;
        public static int business_card_item_name = 2131362780;
        public static int business_card_item_photo = 2131362781;
        public static int business_card_item_title = 2131362782;
        public static int business_card_item_title_container = 2131362783;
        public static int business_card_items_container = 2131362784;
        public static int business_card_items_general_container = 2131362785;
        public static int business_card_list_fragment_container = 2131362787;
        public static int business_card_list_item = 2131362788;
        public static int business_card_list_toolbar = 2131362789;
        public static int business_card_list_view = 2131362790;

        private id() {}
    }

    public static final class layout {
        public static int business_card_contact_item_view = 2131558673;
        public static int business_card_list_fragment = 2131558675;
        public static int business_card_list_item = 2131558676;

        private layout() {}
    }

    public static final class string {
        public static int business_card_list_contact_ext_number = 2132018076;
        public static int business_card_list_toolbar_title = 2132018077;

        private string() {}
    }
}
