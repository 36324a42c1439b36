package ru.gardetra.sbis.contractors_card;

public final class R {
    private R() {
    }

    public static final class layout {
        private layout() {
        }

        public static int contractor_card_activity_contractor_license = 2131559036;
        public static int contractor_card_contractor_purchase_license_stub = 2131559037;
        public static int contractor_card_fragment_contractor_info = 2131559038;
        public static int contractor_card_fragment_contractor_info_collapsing = 2131559039;
        public static int contractor_card_host_fragment = 2131559040;
    }

    public static final class id {
        private id() {
        }

        public static int contractor_card_alert_icon = 2131364111;
        public static int contractor_card_container = 2131364112;
        public static int contractor_card_coordinator = 2131364113;
        public static int contractor_card_license_fragment = 2131364114;
        public static int contractor_card_no_license_message = 2131364115;
        public static int contractor_card_purchase_license_button = 2131364116;
        public static int contractor_card_toolbar = 2131364117;
        public static int contractor_card_top_navigation = 2131364118;
        public static int contractor_card_web_view_container = 2131364119;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int contractor_card_contractor_no_license_splash = 2131231118;
    }

    public static final class string {
        private string() {
        }

        public static int contractor_card_no_license_stub_message = 2132019709;
        public static int contractor_card_purchase_license_back_label = 2132019710;
        public static int contractor_card_purchase_license_button_label = 2132019711;
        public static int contractor_card_subtitle_information = 2132019712;
    }

    public static final class style {
        private style() {
        }

        public static int ContractorCardBackButtonStyle = 2132083345;
        public static int ContractorCardCollapsingView = 2132083346;
        public static int ContractorCardCommonBaseSearchPanel = 2132083347;
        public static int ContractorCardLabelButtonStyle = 2132083348;
    }

    public static final class dimen {
        private dimen() {
        }

        public static int contractor_card_contractors_info_appbar_height = 2131166717;
        public static int contractor_card_contractors_no_license_alert_icon_text_size = 2131166718;
        public static int contractor_card_no_license_alert_message_margin = 2131166719;
        public static int contractor_card_no_license_message_text_size = 2131166720;
        public static int contractor_card_no_license_stub_size_in_list = 2131166721;
        public static int contractor_card_purchase_button_border_width = 2131166722;
        public static int contractor_card_purchase_button_vertical_margin = 2131166723;
        public static int contractor_card_purchase_license_button_height = 2131166724;
        public static int contractor_card_purchase_license_button_horizontal_padding = 2131166725;
        public static int contractor_card_purchase_license_button_text_size = 2131166726;
    }
}
