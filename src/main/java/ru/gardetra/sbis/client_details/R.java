package ru.gardetra.sbis.client_details;

public final class R {
    private R() {
    }

    public static final class dimen {
        public static int client_details_menu_margin = 2131166499;

        private dimen() {
        }
    }

    public static final class id {
        public static int client_details_add_contacts_button = 2131363460;
        public static int client_details_address_chooser_view = 2131363461;
        public static int client_details_address_list_container = 2131363462;
        public static int client_details_avatar_bottom_gradient = 2131363463;
        public static int client_details_barrier = 2131363464;
        public static int client_details_birthday_icon = 2131363465;
        public static int client_details_card_more_menu = 2131363466;
        public static int client_details_client_age = 2131363467;
        public static int client_details_client_avatar = 2131363468;
        public static int client_details_client_birthday_title = 2131363469;
        public static int client_details_client_contacts = 2131363470;
        public static int client_details_client_contacts_selector = 2131363471;
        public static int client_details_client_contacts_title = 2131363472;
        public static int client_details_client_contacts_title_container = 2131363473;
        public static int client_details_comment_field = 2131363474;
        public static int client_details_contact_view = 2131363475;
        public static int client_details_contacts_view = 2131363476;
        public static int client_details_date_and_code_barrier = 2131363479;
        public static int client_details_edit_recipient_person_photo = 2131363480;
        public static int client_details_fab = 2131363481;
        public static int client_details_fab_container = 2131363482;
        public static int client_details_first_name = 2131363483;
        public static int client_details_first_name_guideline = 2131363484;
        public static int client_details_gender_icon = 2131363485;
        public static int client_details_gender_value = 2131363486;
        public static int client_details_groups = 2131363487;
        public static int client_details_guideline_center = 2131363488;
        public static int client_details_guideline_end_with_offset = 2131363489;
        public static int client_details_guideline_start_with_offset = 2131363490;
        public static int client_details_horizontal_separator = 2131363491;
        public static int client_details_host_container = 2131363492;
        public static int client_details_inn_and_snils = 2131363493;
        public static int client_details_inn_value = 2131363494;
        public static int client_details_input_comment = 2131363495;
        public static int client_details_input_date = 2131363496;
        public static int client_details_input_first_name = 2131363497;
        public static int client_details_input_last_name = 2131363498;
        public static int client_details_input_name = 2131363499;
        public static int client_details_input_patronymic_name = 2131363500;
        public static int client_details_issued_date_icon = 2131363501;
        public static int client_details_last_name = 2131363502;
        public static int client_details_list = 2131363503;
        public static int client_details_map_container = 2131363504;
        public static int client_details_name = 2131363505;
        public static int client_details_options_attachments_list = 2131363506;
        public static int client_details_options_fab = 2131363507;
        public static int client_details_options_list = 2131363508;
        public static int client_details_options_menu_responsible_arrow = 2131363509;
        public static int client_details_options_menu_responsible_photo = 2131363510;
        public static int client_details_options_menu_responsible_remove_button = 2131363511;
        public static int client_details_options_menu_responsible_title = 2131363512;
        public static int client_details_options_menu_responsible_title_guideline = 2131363513;
        public static int client_details_options_stub_view = 2131363514;
        public static int client_details_options_toolbar = 2131363515;
        public static int client_details_patronymic_name = 2131363516;
        public static int client_details_person_main_details_container = 2131363517;
        public static int client_details_person_view = 2131363518;
        public static int client_details_personal_issued_date = 2131363519;
        public static int client_details_personal_issuer = 2131363520;
        public static int client_details_personal_issuer_dept_code = 2131363521;
        public static int client_details_personal_number_value = 2131363522;
        public static int client_details_personal_passport_container = 2131363523;
        public static int client_details_personal_passport_title = 2131363524;
        public static int client_details_personal_series_value = 2131363525;
        public static int client_details_personal_snils_value = 2131363526;
        public static int client_details_representative_description = 2131363527;
        public static int client_details_representative_fullname = 2131363528;
        public static int client_details_requisites_address = 2131363529;
        public static int client_details_requisites_inn = 2131363530;
        public static int client_details_requisites_kpp = 2131363531;
        public static int client_details_requisites_list = 2131363532;
        public static int client_details_requisites_toolbar = 2131363533;
        public static int client_details_root = 2131363534;
        public static int client_details_series_and_number = 2131363535;
        public static int client_details_stub = 2131363536;
        public static int client_details_stub_toolbar = 2131363537;
        public static int client_details_stub_view = 2131363538;
        public static int client_details_suggestion_container = 2131363539;
        public static int client_details_swipe_refresh = 2131363540;
        public static int client_details_swipeable_layout = 2131363541;
        public static int client_details_toolbar = 2131363542;
        public static int client_details_transition_item_arrow = 2131363543;
        public static int client_details_transition_item_container = 2131363544;
        public static int client_details_transition_item_custom_view = 2131363545;
        public static int client_details_transition_item_no_items = 2131363546;
        public static int client_details_transition_item_title = 2131363547;
        public static int client_details_vertical_separator = 2131363548;

        private id() {
        }
    }

    public static final class layout {
        public static int client_details_card_fragment = 2131558926;
        public static int client_details_contact_item = 2131558927;
        public static int client_details_edit_legal_info_item = 2131558928;
        public static int client_details_edit_person_info_item = 2131558929;
        public static int client_details_groups_list_item = 2131558930;
        public static int client_details_host_fragment = 2131558931;
        public static int client_details_info_item = 2131558932;
        public static int client_details_options_attachments_item = 2131558933;
        public static int client_details_options_fragment = 2131558934;
        public static int client_details_options_info = 2131558935;
        public static int client_details_person_avatar_item = 2131558936;
        public static int client_details_person_main_details = 2131558937;
        public static int client_details_representative_item = 2131558938;
        public static int client_details_requisites_fragment = 2131558939;
        public static int client_details_requisites_info_item = 2131558940;
        public static int client_details_section_persons_contacts = 2131558941;
        public static int client_details_section_persons_details = 2131558942;
        public static int client_details_stub_fragment = 2131558943;
        public static int client_details_trainsition_item = 2131558944;

        private layout() {
        }
    }

    public static final class plurals {
        public static int client_details_more_contacts = 2131886098;

        private plurals() {
        }
    }

    public static final class string {
        public static int client_details_address_title = 2132018889;
        public static int client_details_addresses = 2132018890;
        public static int client_details_birth_date = 2132018891;
        public static int client_details_birthday = 2132018892;
        public static int client_details_comment = 2132018893;
        public static int client_details_context_menu_change = 2132018894;
        public static int client_details_context_menu_get_link = 2132018895;
        public static int client_details_context_menu_item_delete = 2132018896;
        public static int client_details_context_menu_item_open_in_browser = 2132018897;
        public static int client_details_context_menu_item_to_folder = 2132018898;
        public static int client_details_context_menu_photo = 2132018899;
        public static int client_details_context_menu_responsible = 2132018900;
        public static int client_details_copy_link = 2132018901;
        public static int client_details_folders_and_tags = 2132018902;
        public static int client_details_inn_title = 2132018903;
        public static int client_details_input_client_name = 2132018904;
        public static int client_details_kpp_title = 2132018905;
        public static int client_details_link_and_share_title = 2132018906;
        public static int client_details_mark_tag = 2132018907;
        public static int client_details_more_contacts_title = 2132018908;
        public static int client_details_more_than_contacts = 2132018909;
        public static int client_details_name_contractor = 2132018910;
        public static int client_details_new_ie = 2132018911;
        public static int client_details_new_individual = 2132018912;
        public static int client_details_new_organization = 2132018913;
        public static int client_details_options_no_data_stub_title = 2132018914;
        public static int client_details_options_wrong_incorrect_passport_issue_date = 2132018915;
        public static int client_details_personal_data_department_code = 2132018916;
        public static int client_details_personal_data_issued = 2132018917;
        public static int client_details_personal_data_issued_by = 2132018918;
        public static int client_details_personal_data_number = 2132018919;
        public static int client_details_personal_data_passport = 2132018920;
        public static int client_details_personal_data_series = 2132018921;
        public static int client_details_personal_data_snils = 2132018922;
        public static int client_details_share_link = 2132018923;
        public static int client_details_transition_activities = 2132018924;
        public static int client_details_transition_chats = 2132018925;
        public static int client_details_transition_information = 2132018926;
        public static int client_details_transition_none = 2132018927;
        public static int client_details_transition_not_specified = 2132018928;
        public static int client_details_transition_options = 2132018929;
        public static int client_details_transition_requisites = 2132018930;
        public static int client_details_transition_sales = 2132018931;
        public static int client_details_warning_create_client = 2132018932;
        public static int client_details_warning_delete_client = 2132018933;
        public static int client_details_wrong_birthdate_after_today = 2132018934;
        public static int client_details_wrong_birthdate_incorrect = 2132018935;

        private string() {
        }
    }

    public static final class style {
        public static int ClientDetailsAddressChooserStyle = 2132083190;
        public static int ClientDetailsBlockContainer = 2132083191;
        public static int ClientDetailsMoreContactsButtonStyle = 2132083192;
        public static int ClientDetailsPersonSectionGroupContactsItemStyle = 2132083193;
        public static int ClientDetailsPersonalInputStyle = 2132083194;
        public static int ClientDetailsPersonalInputStyle_Date = 2132083195;
        public static int ClientDetailsPersonalInputStyle_Number = 2132083196;
        public static int ClientDetailsPersonalInputStyle_Number_Long = 2132083197;
        public static int ClientDetailsPersonalInputStyle_Number_Short = 2132083198;
        public static int ClientDetailsPersonalInputV2Style = 2132083199;
        public static int ClientDetailsPersonalInputV2Style_Date = 2132083200;
        public static int ClientDetailsPersonalInputV2Style_Number = 2132083201;
        public static int ClientDetailsPersonalTitleStyle = 2132083202;
        public static int ClientDetailsSimpleAddressStyle = 2132083203;
        public static int ClientDetailsToolbar = 2132083204;

        private style() {
        }
    }
}
