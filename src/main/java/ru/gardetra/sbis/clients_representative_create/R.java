package ru.gardetra.sbis.clients_representative_create;

public final class R {
    private R(){
    }
    public static final class color {
        public static final int clients_representative_create_background_color = 0x7f0600e4;
        public static final int clients_representative_create_icon_color = 0x7f0600e5;
        private color(){}
    }

    public static final class drawable {
        public static final int clients_representative_create_container_bg = 0x7f08013b;
        public static final int clients_representative_create_input_text_cursor = 0x7f08013c;
        private drawable(){}
    }

    public static final class id {
        public static final int clients_contact_edit_birthday_label = 0x7f0a05a0;
        public static final int clients_contact_edit_bottom_anchor = 0x7f0a05a1;
        public static final int clients_contact_edit_contact_icon = 0x7f0a05a2;
        public static final int clients_contact_edit_desicion_maker_switch = 0x7f0a05a3;
        public static final int clients_contact_edit_desicion_maker_text = 0x7f0a05a4;
        public static final int clients_contact_edit_gender = 0x7f0a05a5;
        public static final int clients_contact_edit_gender_label = 0x7f0a05a6;
        public static final int clients_contact_edit_input = 0x7f0a05a7;
        public static final int clients_contact_edit_input_date = 0x7f0a05a8;
        public static final int clients_contact_edit_input_initials = 0x7f0a05a9;
        public static final int clients_contact_edit_input_position = 0x7f0a05aa;
        public static final int clients_contact_edit_person_photo = 0x7f0a05ab;
        public static final int clients_contact_edit_select_photo_text = 0x7f0a05ac;
        public static final int contact_data_edit_accept_button = 0x7f0a0764;
        public static final int contact_data_edit_recycler_view = 0x7f0a0765;
        public static final int contact_data_edit_toolbar = 0x7f0a0766;
        public static final int extra_fab_container = 0x7f0a0b13;
        public static final int fab = 0x7f0a0b14;
        private id(){}
    }

    public static final class layout {
        public static final int clients_representative_create_contact_layout = 0x7f0d01d9;
        public static final int clients_representative_create_fragment = 0x7f0d01da;
        public static final int clients_representative_create_info_container = 0x7f0d01db;
        private layout(){}
    }

    public static final class string {
        public static final int clients_contact_edit_mail = 0x7f130486;
        public static final int clients_representative_create_birthday = 0x7f13049a;
        public static final int clients_representative_create_comment = 0x7f13049b;
        public static final int clients_representative_create_desicion_maker = 0x7f13049c;
        public static final int clients_representative_create_full_name_error = 0x7f13049d;
        public static final int clients_representative_create_gender = 0x7f13049e;
        public static final int clients_representative_create_gender_female = 0x7f13049f;
        public static final int clients_representative_create_gender_male = 0x7f1304a0;
        public static final int clients_representative_create_initials = 0x7f1304a1;
        public static final int clients_representative_create_menu_item_other = 0x7f1304a2;
        public static final int clients_representative_create_not_specified = 0x7f1304a3;
        public static final int clients_representative_create_phone = 0x7f1304a4;
        public static final int clients_representative_create_position = 0x7f1304a5;
        public static final int clients_representative_create_select_photo = 0x7f1304a6;
        private string(){}
    }

    public static final class style {
        public static final int RepresentativeCreateToolbarStyle = 0x7f1404b2;
        public static final int RepresentativeFullNameStyle = 0x7f1404b3;
        public static final int RepresentativeIconStyle = 0x7f1404b4;
        public static final int RepresentativeLabelStyle = 0x7f1404b5;
        public static final int RepresentativeTextFieldStyle = 0x7f1404b6;
        private style(){}
    }

}
