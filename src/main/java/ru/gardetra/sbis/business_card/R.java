package ru.gardetra.sbis.business_card;

public final class R {
    private R() {}

    public static final class dimen {

        public static int business_card_image_radius = 2131166261;

        public static int business_card_image_size = 2131166262;

        public static int business_card_qr_padding = 2131166265;

        public static int business_card_qr_size = 2131166266;

        public static int business_card_qrs_container_size = 2131166267;

        private dimen() {}
    }

    public static final class drawable {

        public static int business_card_nfc_witer_icon = 2131230956;

        public static int business_card_qr_background = 2131230957;

        public static int business_card_qr_details_background = 2131230958;

        private drawable() {}
    }

    public static final class id {

        public static int business_card_background = 2131362761;

        public static int business_card_background_anchor = 2131362762;

        public static int business_card_contact_icon = 2131362764;

        public static int business_card_contact_info = 2131362765;

        public static int business_card_contacts_container = 2131362768;

        public static int business_card_content_container = 2131362769;

        public static int business_card_floating_button_container = 2131362770;

        public static int business_card_fragment_container = 2131362771;

        public static int business_card_image = 2131362773;

        public static int business_card_info_container = 2131362774;

        public static int business_card_link_button = 2131362786;

        public static int business_card_name = 2131362791;

        public static int business_card_nfc_size_icon = 2131362792;

        public static int business_card_nfc_size_title = 2131362793;

        public static int business_card_qr = 2131362794;

        public static int business_card_qr_code_item = 2131362795;

        public static int business_card_qr_code_vcard_item = 2131362796;

        public static int business_card_qr_indicator = 2131362797;

        public static int business_card_qr_list_container = 2131362798;

        public static int business_card_qr_title = 2131362799;

        public static int business_card_scroll_view = 2131362800;

        public static int business_card_surname = 2131362801;

        public static int business_card_toolbar = 2131362802;

        private id() {}
    }

    public static final class layout {

        public static int business_card_contact_item = 2131558672;

        public static int business_card_fragment = 2131558674;

        public static int business_card_nfc_writer_size_title = 2131558677;

        public static int business_card_qr_code_holder = 2131558678;

        private layout() {}
    }

    public static final class plurals {

        public static int business_card_nfc_writer_size_text = 2131886083;

        private plurals() {}
    }

    public static final class string {

        public static int business_card_contact_ext_number = 2132018075;

        public static int business_card_nfc_writer_cancel_message = 2132018078;

        public static int business_card_nfc_writer_error_failed = 2132018079;

        public static int business_card_nfc_writer_error_failed_to_format = 2132018080;

        public static int business_card_nfc_writer_error_message = 2132018081;

        public static int business_card_nfc_writer_error_not_supported = 2132018082;

        public static int business_card_nfc_writer_error_readonly = 2132018083;

        public static int business_card_nfc_writer_error_to_large = 2132018084;

        public static int business_card_nfc_writer_menu_contact = 2132018085;

        public static int business_card_nfc_writer_menu_link = 2132018086;

        public static int business_card_nfc_writer_menu_title = 2132018087;

        public static int business_card_nfc_writer_message = 2132018088;

        public static int business_card_nfc_writer_notice_contact_comment = 2132018089;

        public static int business_card_nfc_writer_notice_contact_message = 2132018090;

        public static int business_card_nfc_writer_notice_link_comment = 2132018091;

        public static int business_card_nfc_writer_notice_link_message = 2132018092;

        public static int business_card_nfc_writer_notice_yes_button = 2132018093;

        public static int business_card_nfc_writer_success_message = 2132018094;

        public static int business_card_qr_title_contacts = 2132018095;

        public static int business_card_qr_title_website = 2132018096;

        public static int business_card_share_button_title = 2132018097;

        public static int business_card_toolbar_title = 2132018098;

        private string() {}
    }

    public static final class style {

        public static int BusinessCardSurnameStyle = 2132083121;

        public static int NfcWriterNoDisplayActivityTheme = 2132083956;

        private style() {}
    }
}
