package ru.gardetra.sbis.certificate_selection;

/**
 * Class that contains all identifier constants for views, strings, layouts, dimensions.
 */
@SuppressWarnings({"unused", "SpellCheckingInspection"})
public final class R {

    private R() {}

    /**
     * Contains all certificateselect dimension identifiers.
     */
    public static final class dimen {

        private dimen() {}

        public static int certselect_list_item_text_fading_edge = 2131166492;
        public static int certselect_list_item_marker_width = 2131166491;
        public static int certselect_list_item_marker_radius = 2131166490;

    }

    /**
     * Contains all certificateselect drawable identifiers.
     */
    public static final class drawable {

        private drawable() {}

        public static int certselect_marker = 2131231022;

    }

    /**
     * Contains all certificateselect layout identifiers.
     */
    public static final class layout {
        public static int certselect_toolbar_right_container = 0x7f0d0783;

        private layout() {}

        public static int certselect_list_fragment = 2131558920;
        public static int certselect_header = 2131558919;
        public static int certselect_selected_item = 2131558922;
        public static int certselect_stub_item = 2131558923;
        public static int certselect_listed_item = 2131558921;


    }

    /**
     * Contains all certificateselect view identifiers.
     */
    public static final class id {
        public static int certselect_toolbar_progress_bar = 0x7f0a1d2c;
        public static int certselect_toolbar_indicator_icon = 0x7f0a1d2d;

        private id() {}

        public static int certselect_swipeable_layout = 2131363432;
        public static int certselect_stub_container = 2131363428;

        public static int certselect_list_item_title = 2131363419;
        public static int certselect_swipe_refresh_layout = 2131363431;
        public static int certselect_stub_description = 2131363429;

        public static int certselect_selected_person = 2131363424;
        public static int certselect_toolbar = 2131363433;
        public static int certselect_list_item_description = 2131363416;
        public static int certselect_stub = 2131363427;
        public static int certselect_list = 2131363415;
        public static int certselect_selected_info = 2131363422;
        public static int certselect_selected_arrow_icon = 2131363421;
        public static int certselect_list_item_marker = 2131363417;
        public static int certselect_selected_person_position = 2131363425;
        public static int certselect_list_item_storage = 2131363418;
        public static int certselect_selected_item_container = 2131363423;
        public static int certselect_selected_type_icon = 2131363426;
        public static int certselect_list_item_valid_to = 2131363420;
        public static int certselect_stub_title = 2131363430;

    }

    /**
     * Contains all certificateselect style identifiers.
     */
    public static final class style {

        private style() {}

        public static int certselect_swipe_back_activity_theme = 2132085512;
        public static int certselect_list_theme = 2132085511;

    }

    /**
     * Contains all certificateselect string identifiers.
     */
    public static final class string {

        private string() {}

        public static int certselect_signature_more_details = 2132018853;
        public static int certselect_stub_no_certificates_title = 2132018865;
        public static int certselect_stub_insertion_required_option_search = 2132018859;
        public static int certselect_valid_until_formatted = 2132018870;
        public static int certselect_signature_not_available = 2132018854;
        public static int certselect_stub_no_certificates_option_get_certificate = 2132018863;
        public static int certselect_storage_base = 2132018855;
        public static int certselect_list_screen_title = 2132018852;
        public static int certselect_type_goskey = 2132018867;
        public static int certselect_stub_no_certificates_option_search_again = 2132018864;
        public static int certselect_stub_insertion_required_title = 2132018860;
        public static int certselect_stub_no_certificates_description = 2132018861;
        public static int certselect_storage_template = 2132018857;
        public static int certselect_stub_no_certificates_option_create_authority = 2132018862;
        public static int certselect_stub_insertion_required_description = 2132018858;
        public static int certselect_storage_cloud = 2132018856;
        public static int certselect_type_egov = 2132018866;

    }
}
