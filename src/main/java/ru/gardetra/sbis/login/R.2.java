package ru.gardetra.sbis.login;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int auth_slide_down = 0x7f010010;
        public static final int auth_slide_top = 0x7f010011;

        private anim() {
        }
    }

    public static final class attr {
        public static final int authTheme = 0x7f0402af;

        private attr() {
        }
    }

    public static final class dimen {
        public static final int auth_account_selection_button_width = 0x7f07010d;
        public static final int auth_bio_button_margin_bottom = 0x7f07010e;
        public static final int auth_demo_label_margin_bottom = 0x7f070114;
        public static final int auth_discovery_padding = 0x7f070115;
        public static final int auth_entry_domain_menu_width = 0x7f070116;
        public static final int auth_entry_password_text_padding_end = 0x7f070117;
        public static final int auth_entry_stand_menu_width = 0x7f070118;
        public static final int auth_login_button_width = 0x7f070140;
        public static final int auth_login_picker_height = 0x7f070141;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int auth_background_color_drawable = 0x7f080094;
        public static final int auth_background_splash_themed = 0x7f080095;
        public static final int auth_bio_stub = 0x7f080096;
        public static final int auth_discovery_ic_check_checked_24dp = 0x7f0800ad;
        public static final int auth_discovery_ic_check_unchecked_24dp = 0x7f0800ae;
        public static final int auth_discovery_selector_checkbox = 0x7f0800af;
        public static final int auth_progress_splash = 0x7f0800b7;

        private drawable() {
        }
    }

    public static final class id {
        public static final int auth_apple = 0x7f0a0181;
        public static final int auth_auto_discovery_button = 0x7f0a0182;
        public static final int auth_bio_content = 0x7f0a0183;
        public static final int auth_bio_stub = 0x7f0a0184;
        public static final int auth_btn_demo = 0x7f0a0185;
        public static final int auth_choose_type_message = 0x7f0a0187;
        public static final int auth_company_account = 0x7f0a018e;
        public static final int auth_company_advantage_message = 0x7f0a018f;
        public static final int auth_container = 0x7f0a0195;
        public static final int auth_content = 0x7f0a0196;
        public static final int auth_credentials_container = 0x7f0a0197;
        public static final int auth_data_filing_root = 0x7f0a0198;
        public static final int auth_debug_account_list = 0x7f0a0199;
        public static final int auth_debug_container = 0x7f0a019a;
        public static final int auth_debug_pin_switch = 0x7f0a019b;
        public static final int auth_debug_stub = 0x7f0a019c;
        public static final int auth_demo = 0x7f0a019d;
        public static final int auth_discovery_container = 0x7f0a01a5;
        public static final int auth_discovery_icon = 0x7f0a01a6;
        public static final int auth_discovery_progress = 0x7f0a01a7;
        public static final int auth_discovery_stub = 0x7f0a01a8;
        public static final int auth_domain_text_input = 0x7f0a01a9;
        public static final int auth_email_radio_button = 0x7f0a01aa;
        public static final int auth_entry_root = 0x7f0a01ab;
        public static final int auth_esia = 0x7f0a01ac;
        public static final int auth_fields_layout = 0x7f0a01ad;
        public static final int auth_fields_scroll_view = 0x7f0a01ae;
        public static final int auth_first_login = 0x7f0a01af;
        public static final int auth_google = 0x7f0a01b0;
        public static final int auth_guideline2 = 0x7f0a01b1;
        public static final int auth_guideline3 = 0x7f0a01b2;
        public static final int auth_guideline_left = 0x7f0a01b3;
        public static final int auth_guideline_right = 0x7f0a01b4;
        public static final int auth_host_list = 0x7f0a01b7;
        public static final int auth_list_label = 0x7f0a01d9;
        public static final int auth_login = 0x7f0a01ff;
        public static final int auth_login_button = 0x7f0a0200;
        public static final int auth_login_or_phone_layout = 0x7f0a0201;
        public static final int auth_login_picker = 0x7f0a0202;
        public static final int auth_login_radio_button = 0x7f0a0203;
        public static final int auth_logo = 0x7f0a0204;
        public static final int auth_more = 0x7f0a0206;
        public static final int auth_movable_panel = 0x7f0a0207;
        public static final int auth_movable_panel_container_id = 0x7f0a0208;
        public static final int auth_multiple_login_text = 0x7f0a0209;
        public static final int auth_password = 0x7f0a020a;
        public static final int auth_personal_account = 0x7f0a020b;
        public static final int auth_phone_number_radio_button = 0x7f0a020c;
        public static final int auth_radio_group = 0x7f0a020d;
        public static final int auth_recover_button = 0x7f0a020e;
        public static final int auth_recover_by_mail_button = 0x7f0a020f;
        public static final int auth_recover_by_sms_button = 0x7f0a0210;
        public static final int auth_recovery_input = 0x7f0a0211;
        public static final int auth_recovery_source_fields = 0x7f0a0212;
        public static final int auth_reg_company = 0x7f0a0213;
        public static final int auth_reg_fio = 0x7f0a0214;
        public static final int auth_reg_login = 0x7f0a0215;
        public static final int auth_reg_name = 0x7f0a0216;
        public static final int auth_reg_password = 0x7f0a0217;
        public static final int auth_reg_patronymic = 0x7f0a0218;
        public static final int auth_reg_second_password = 0x7f0a0219;
        public static final int auth_reg_surname = 0x7f0a021a;
        public static final int auth_registration = 0x7f0a021b;
        public static final int auth_registration_button = 0x7f0a021c;
        public static final int auth_registration_credentials_button = 0x7f0a021d;
        public static final int auth_registration_credentials_label = 0x7f0a021e;
        public static final int auth_registration_intro = 0x7f0a021f;
        public static final int auth_registration_login_edit_text = 0x7f0a0220;
        public static final int auth_registration_name_edit_text = 0x7f0a0221;
        public static final int auth_registration_password_edit_text = 0x7f0a0222;
        public static final int auth_registration_patronymic_edit_text = 0x7f0a0223;
        public static final int auth_registration_stub = 0x7f0a0224;
        public static final int auth_request_code_container = 0x7f0a0225;
        public static final int auth_second_login = 0x7f0a0231;
        public static final int auth_settings_switch_account_arrow = 0x7f0a023c;
        public static final int auth_settings_title = 0x7f0a023e;
        public static final int auth_skip = 0x7f0a0248;
        public static final int auth_specify_type_label = 0x7f0a0256;
        public static final int auth_stand = 0x7f0a0257;
        public static final int auth_stand_spinner = 0x7f0a0258;
        public static final int auth_third_login = 0x7f0a025a;
        public static final int auth_toolbar = 0x7f0a025c;
        public static final int auth_use_biometry = 0x7f0a025f;
        public static final int auth_version = 0x7f0a0267;
        public static final int auth_version_number = 0x7f0a0268;
        public static final int auth_vk = 0x7f0a0269;
        public static final int auth_yandex = 0x7f0a026a;

        private id() {
        }
    }

    public static final class integer {
        public static final int auth_fragment_popup_animation_duration = 0x7f0b000f;
        public static final int com_vk_sdk_AppId = 0x7f0b001d;

        private integer() {
        }
    }

    public static final class layout {
        public static final int auth_biometry_setup_fields = 0x7f0d008d;
        public static final int auth_biometry_setup_fragment = 0x7f0d008e;
        public static final int auth_discovery_host_item = 0x7f0d0097;
        public static final int auth_entry_fragment = 0x7f0d0098;
        public static final int auth_fields_layout = 0x7f0d0099;
        public static final int auth_fields_stub_debug_views = 0x7f0d009a;
        public static final int auth_fields_stubs_discovery = 0x7f0d009b;
        public static final int auth_fields_stubs_reg = 0x7f0d009c;
        public static final int auth_fragment_host = 0x7f0d009e;
        public static final int auth_login_choice_fields = 0x7f0d00b3;
        public static final int auth_login_choice_fragment = 0x7f0d00b4;
        public static final int auth_panel = 0x7f0d00b5;
        public static final int auth_password_recovery_source_data_fragment = 0x7f0d00b6;
        public static final int auth_password_recovery_ways_fragment = 0x7f0d00b7;
        public static final int auth_recovery_source_fields = 0x7f0d00b8;
        public static final int auth_recovery_ways_fields = 0x7f0d00b9;
        public static final int auth_redesign_fragment_host = 0x7f0d00ba;
        public static final int auth_registration_account_type_selection_fields = 0x7f0d00bb;
        public static final int auth_registration_account_type_selection_fragment = 0x7f0d00bc;
        public static final int auth_registration_data_filling_fields = 0x7f0d00bd;
        public static final int auth_registration_data_filling_fragment = 0x7f0d00be;
        public static final int auth_toolbar_settings_custom_view = 0x7f0d00d6;

        private layout() {
        }
    }

    public static final class string {
        public static final int auth_bio_stub_message = 0x7f13011a;
        public static final int auth_bio_stub_title = 0x7f13011b;
        public static final int auth_change_password_text = 0x7f13011e;
        public static final int auth_check_code_by_call_enter_text = 0x7f13011f;
        public static final int auth_check_code_by_call_text = 0x7f130120;
        public static final int auth_check_code_by_email_text = 0x7f130121;
        public static final int auth_choose_account_type_company_account = 0x7f130122;
        public static final int auth_choose_account_type_company_advantage_message = 0x7f130123;
        public static final int auth_choose_account_type_personal_account = 0x7f130124;
        public static final int auth_choose_account_type_question = 0x7f130125;
        public static final int auth_choose_account_type_registration_label = 0x7f130126;
        public static final int auth_choose_recovery_way_text = 0x7f130127;
        public static final int auth_demo = 0x7f13016a;
        public static final int auth_discovery_connecting = 0x7f130178;
        public static final int auth_discovery_settings_icon = 0x7f130179;
        public static final int auth_discovery_workstations = 0x7f13017a;
        public static final int auth_domain = 0x7f13017b;
        public static final int auth_email_recovery_way_text = 0x7f13017c;
        public static final int auth_email_text = 0x7f13017d;
        public static final int auth_filling_company_hing = 0x7f13017e;
        public static final int auth_filling_credentials_label = 0x7f13017f;
        public static final int auth_filling_how_shall_i_address_you = 0x7f130180;
        public static final int auth_filling_login_busy_error = 0x7f130181;
        public static final int auth_filling_login_match_password_error = 0x7f130182;
        public static final int auth_filling_name_hint = 0x7f130183;
        public static final int auth_filling_patronymic_hint = 0x7f130184;
        public static final int auth_filling_registration_label = 0x7f130185;
        public static final int auth_filling_show_credentials = 0x7f130186;
        public static final int auth_filling_surname_hint = 0x7f130187;
        public static final int auth_filling_title_label = 0x7f130188;
        public static final int auth_forgot_login_or_password_label = 0x7f130189;
        public static final int auth_forgot_password = 0x7f13018a;
        public static final int auth_hint_login = 0x7f13018b;
        public static final int auth_hint_password = 0x7f13018c;
        public static final int auth_input_current_password_text = 0x7f13018d;
        public static final int auth_input_email_hint = 0x7f13018e;
        public static final int auth_input_login_phone_or_email_hint = 0x7f13018f;
        public static final int auth_input_new_password_text = 0x7f130190;
        public static final int auth_input_phone_hint = 0x7f130191;
        public static final int auth_login_phone_label_timer = 0x7f1301c9;
        public static final int auth_login_text = 0x7f1301ca;
        public static final int auth_new_password_recommendation_text = 0x7f1301cc;
        public static final int auth_phone_number_text = 0x7f1301ce;
        public static final int auth_physic_registration_text = 0x7f1301cf;
        public static final int auth_pin = 0x7f1301d0;
        public static final int auth_recover_text = 0x7f1301d1;
        public static final int auth_recovery_confirmation_code_hint = 0x7f1301d2;
        public static final int auth_recovery_multiple_login_text = 0x7f1301d3;
        public static final int auth_registration = 0x7f1301d4;
        public static final int auth_registration_title_company = 0x7f1301d5;
        public static final int auth_registration_title_individual = 0x7f1301d6;
        public static final int auth_repeat_new_password_text = 0x7f1301d7;
        public static final int auth_request_code_repeat = 0x7f1301e1;
        public static final int auth_request_code_timer = 0x7f1301e3;
        public static final int auth_required_field_error = 0x7f1301e5;
        public static final int auth_security_pin_required = 0x7f1301f0;
        public static final int auth_skip = 0x7f130203;
        public static final int auth_sms_recovery_way_text = 0x7f130204;
        public static final int auth_specify_type_text = 0x7f13020f;
        public static final int auth_stand = 0x7f130210;
        public static final int auth_type_code_from_call_text = 0x7f130214;
        public static final int auth_type_code_from_email_text = 0x7f130215;
        public static final int auth_use = 0x7f130216;
        public static final int auth_version = 0x7f130223;

        private string() {
        }
    }

    public static final class style {
        public static final int AuthRadioGroupTheme = 0x7f14006c;
        public static final int AuthStubViewBlackTheme = 0x7f140071;
        public static final int AuthThemeBlack = 0x7f140072;
        public static final int AuthThemeBlue = 0x7f140073;

        private style() {
        }
    }
}
