package ru.gardetra.sbis.login;

public final class R {

    private R() {
    }

    /* ----------------------------------------------------------------------------------------------------------------
     * IDs
     * ------------------------------------------------------------------------------------------------------------- */
    public static final class id {

        private id() {
        }

        public static int auth_accounts_list = 2131362300;
        public static int auth_apps_list = 2131362301;
        public static int auth_avatar = 2131362302;
        public static int auth_bio_content = 2131362303;
        public static int auth_bio_stub = 2131362304;
        public static int auth_blocked_root = 2131362305;
        public static int auth_bottom_hint = 2131362306;
        public static int auth_button = 2131362307;
        public static int auth_comment = 2131362309;
        public static int auth_consent = 2131362325;
        public static int auth_container = 2131362326;
        public static int auth_content_layout = 2131362327;
        public static int auth_continue = 2131362328;
        public static int auth_creds_space = 2131362329;
        public static int auth_custom_content = 2131362330;
        public static int auth_debug_account_list = 2131362331;
        public static int auth_debug_container = 2131362332;
        public static int auth_debug_container_v2 = 2131362333;
        public static int auth_debug_stub = 2131362334;
        public static int auth_desc = 2131362335;
        public static int auth_device_id = 2131362336;
        public static int auth_domain_text_input = 2131362343;
        public static int auth_enable_pin_connect_button = 2131362344;
        public static int auth_enable_pin_gradient = 2131362345;
        public static int auth_enable_pin_skip_button = 2131362346;
        public static int auth_enable_pin_stub = 2131362347;
        public static int auth_enable_pin_toolbar = 2131362348;
        public static int auth_entry_root = 2131362349;
        public static int auth_entry_tab_content = 2131362350;
        public static int auth_fields_layout = 2131362351;
        public static int auth_fields_scroll_view = 2131362352;
        public static int auth_fio = 2131362353;
        public static int auth_first_btn = 2131362354;
        public static int auth_fit_content_click_area = 2131362355;
        public static int auth_forgot = 2131362356;
        public static int auth_forgot_btn = 2131362357;
        public static int auth_gradient = 2131362358;
        public static int auth_guideline_left = 2131362359;
        public static int auth_guideline_right = 2131362360;
        public static int auth_header = 2131362361;
        public static int auth_inn = 2131362363;
        public static int auth_inn_stub = 2131362364;
        public static int auth_intro_scroll = 2131362365;
        public static int auth_kpp = 2131362366;
        public static int auth_link_accept_button = 2131362367;
        public static int auth_link_company_message = 2131362368;
        public static int auth_link_company_name = 2131362369;
        public static int auth_link_reject_button = 2131362370;
        public static int auth_link_username = 2131362371;
        public static int auth_location = 2131362372;
        public static int auth_lock_image = 2131362397;
        public static int auth_lock_pin_container = 2131362402;
        public static int auth_login = 2131362420;
        public static int auth_login_or_phone = 2131362421;
        public static int auth_menu_anchor = 2131362422;
        public static int auth_merge_bottom_hint = 2131362423;
        public static int auth_merge_top_hint = 2131362424;
        public static int auth_message = 2131362425;
        public static int auth_movable_panel = 2131362426;
        public static int auth_movable_panel_container_id = 2131362427;
        public static int auth_name = 2131362428;
        public static int auth_need_business = 2131362429;
        public static int auth_new_user_btn = 2131362430;
        public static int auth_org_inn_title = 2131362431;
        public static int auth_org_inn_value = 2131362432;
        public static int auth_org_kpp_title = 2131362433;
        public static int auth_org_kpp_value = 2131362434;
        public static int auth_org_name = 2131362435;
        public static int auth_organisation_title = 2131362436;
        public static int auth_orgs_list = 2131362437;
        public static int auth_password = 2131362438;
        public static int auth_phone = 2131362439;
        public static int auth_phone_or_email = 2131362440;
        public static int auth_proxy_not_set_configure_button = 2131362441;
        public static int auth_proxy_not_set_gradient = 2131362442;
        public static int auth_proxy_not_set_skip_configure_button = 2131362443;
        public static int auth_proxy_not_set_stub = 2131362444;
        public static int auth_proxy_not_set_toolbar = 2131362445;
        public static int auth_proxy_setup_address_input = 2131362446;
        public static int auth_proxy_setup_connect_button = 2131362447;
        public static int auth_proxy_setup_description = 2131362448;
        public static int auth_proxy_setup_gradient = 2131362449;
        public static int auth_proxy_setup_login_input = 2131362450;
        public static int auth_proxy_setup_password_input = 2131362451;
        public static int auth_proxy_setup_port_input = 2131362452;
        public static int auth_proxy_setup_scroll = 2131362453;
        public static int auth_proxy_setup_toolbar = 2131362454;
        public static int auth_qr_btn = 2131362455;
        public static int auth_recovery_button = 2131362456;
        public static int auth_recovery_container = 2131362457;
        public static int auth_recovery_continue_button = 2131362458;
        public static int auth_recovery_data_field = 2131362459;
        public static int auth_recovery_hint = 2131362460;
        public static int auth_recovery_input_login = 2131362461;
        public static int auth_recovery_input_password = 2131362462;
        public static int auth_recovery_input_repeat = 2131362463;
        public static int auth_recovery_logins_button = 2131362464;
        public static int auth_recovery_logins_group = 2131362465;
        public static int auth_recovery_logins_picker = 2131362466;
        public static int auth_recovery_movable_panel_container = 2131362467;
        public static int auth_recovery_no_contact_stub = 2131362468;
        public static int auth_recovery_panel_first_button = 2131362469;
        public static int auth_recovery_panel_second_button = 2131362470;
        public static int auth_recovery_panel_title = 2131362471;
        public static int auth_recovery_root = 2131362472;
        public static int auth_recovery_toolbar = 2131362473;
        public static int auth_reg_btn = 2131362474;
        public static int auth_reg_continue = 2131362475;
        public static int auth_reg_input_login = 2131362476;
        public static int auth_reg_input_password = 2131362477;
        public static int auth_reg_input_repeat_password = 2131362478;
        public static int auth_reg_phone_confirm = 2131362479;
        public static int auth_reg_tab_content = 2131362480;
        public static int auth_reg_tab_stub = 2131362481;
        public static int auth_reg_toolbar = 2131362482;
        public static int auth_reg_types_list = 2131362483;
        public static int auth_registration_company_button = 2131362484;
        public static int auth_registration_container = 2131362485;
        public static int auth_registration_phone_container = 2131362486;
        public static int auth_registration_team_container = 2131362487;
        public static int auth_registration_toolbar = 2131362488;
        public static int auth_sbistextview = 2131362490;
        public static int auth_search = 2131362491;
        public static int auth_search_container = 2131362492;
        public static int auth_search_container_stub = 2131362493;
        public static int auth_search_title = 2131362494;
        public static int auth_second_btn = 2131362495;
        public static int auth_select_account = 2131362496;
        public static int auth_send_logs = 2131362497;
        public static int auth_settings_switch_account_arrow = 2131362499;
        public static int auth_settings_title = 2131362500;
        public static int auth_sign_accept_button = 2131362505;
        public static int auth_sign_company_message = 2131362506;
        public static int auth_sign_company_name = 2131362507;
        public static int auth_sign_reject_button = 2131362508;
        public static int auth_sign_space = 2131362509;
        public static int auth_sign_username = 2131362510;
        public static int auth_single_profile_new_button = 2131362511;
        public static int auth_single_profile_text = 2131362512;
        public static int auth_single_profile_title = 2131362513;
        public static int auth_single_profile_use_button = 2131362514;
        public static int auth_skip = 2131362515;
        public static int auth_soc_container = 2131362516;
        public static int auth_soc_net_content = 2131362517;
        public static int auth_social_image = 2131362518;
        public static int auth_social_last_provider_stub = 2131362520;
        public static int auth_social_list = 2131362521;
        public static int auth_social_more_content = 2131362522;
        public static int auth_social_movable_panel_container_id = 2131362523;
        public static int auth_social_name = 2131362524;
        public static int auth_social_progress = 2131362525;
        public static int auth_social_provider = 2131362526;
        public static int auth_social_search = 2131362527;
        public static int auth_social_title = 2131362528;
        public static int auth_space_bottom = 2131362530;
        public static int auth_space_second_bottom = 2131362531;
        public static int auth_space_top = 2131362532;
        public static int auth_sso_case_message = 2131362533;
        public static int auth_sso_movable_panel = 2131362534;
        public static int auth_sso_space = 2131362535;
        public static int auth_sso_stub = 2131362536;
        public static int auth_sso_without_socnets = 2131362537;
        public static int auth_stand = 2131362538;
        public static int auth_stand_spinner = 2131362539;
        public static int auth_stub = 2131362540;
        public static int auth_tablet_left_guide = 2131362541;
        public static int auth_tablet_right_guide = 2131362542;
        public static int auth_tabs = 2131362543;
        public static int auth_tabs_header = 2131362544;
        public static int auth_text_only_stub = 2131362545;
        public static int auth_title = 2131362547;
        public static int auth_title_first = 2131362548;
        public static int auth_title_header = 2131362549;
        public static int auth_toolbar = 2131362550;
        public static int auth_top_hint = 2131362551;
        public static int auth_top_space = 2131362552;
        public static int auth_type_group_title = 2131362553;
        public static int auth_type_title = 2131362554;
        public static int auth_use_biometry = 2131362555;
        public static int auth_users = 2131362556;
        public static int auth_version = 2131362561;
        public static int auth_version_number = 2131362562;
        public static int demoLanguagesList = 2131364333;
        public static int language_code = 2131366058;
        public static int language_title = 2131366067;
        public static int auth_apple = 0x7f0a0181;
        public static int auth_auto_discovery_button = 0x7f0a0182;
        public static int auth_btn_demo = 0x7f0a0185;
        public static int auth_choose_type_message = 0x7f0a0187;
        public static int auth_company_account = 0x7f0a018e;
        public static int auth_company_advantage_message = 0x7f0a018f;
        public static int auth_content = 0x7f0a0196;
        public static int auth_credentials_container = 0x7f0a0197;
        public static int auth_data_filing_root = 0x7f0a0198;
        public static int auth_debug_pin_switch = 0x7f0a019b;
        public static int auth_demo = 0x7f0a019d;
        public static int auth_discovery_container = 0x7f0a01a5;
        public static int auth_discovery_icon = 0x7f0a01a6;
        public static int auth_discovery_progress = 0x7f0a01a7;
        public static int auth_discovery_stub = 0x7f0a01a8;
        public static int auth_email_radio_button = 0x7f0a01aa;
        public static int auth_esia = 0x7f0a01ac;
        public static int auth_first_login = 0x7f0a01af;
        public static int auth_google = 0x7f0a01b0;
        public static int auth_guideline2 = 0x7f0a01b1;
        public static int auth_guideline3 = 0x7f0a01b2;
        public static int auth_host_list = 0x7f0a01b7;
        public static int auth_list_label = 0x7f0a01d9;
        public static int auth_login_button = 0x7f0a0200;
        public static int auth_login_or_phone_layout = 0x7f0a0201;
        public static int auth_login_picker = 0x7f0a0202;
        public static int auth_login_radio_button = 0x7f0a0203;
        public static int auth_logo = 0x7f0a0204;
        public static int auth_more = 0x7f0a0206;
        public static int auth_multiple_login_text = 0x7f0a0209;
        public static int auth_personal_account = 0x7f0a020b;
        public static int auth_phone_number_radio_button = 0x7f0a020c;
        public static int auth_radio_group = 0x7f0a020d;
        public static int auth_recover_button = 0x7f0a020e;
        public static int auth_recover_by_mail_button = 0x7f0a020f;
        public static int auth_recover_by_sms_button = 0x7f0a0210;
        public static int auth_recovery_input = 0x7f0a0211;
        public static int auth_recovery_source_fields = 0x7f0a0212;
        public static int auth_reg_company = 0x7f0a0213;
        public static int auth_reg_fio = 0x7f0a0214;
        public static int auth_reg_login = 0x7f0a0215;
        public static int auth_reg_name = 0x7f0a0216;
        public static int auth_reg_password = 0x7f0a0217;
        public static int auth_reg_patronymic = 0x7f0a0218;
        public static int auth_reg_second_password = 0x7f0a0219;
        public static int auth_reg_surname = 0x7f0a021a;
        public static int auth_registration = 0x7f0a021b;
        public static int auth_registration_button = 0x7f0a021c;
        public static int auth_registration_credentials_button = 0x7f0a021d;
        public static int auth_registration_credentials_label = 0x7f0a021e;
        public static int auth_registration_intro = 0x7f0a021f;
        public static int auth_registration_login_edit_text = 0x7f0a0220;
        public static int auth_registration_name_edit_text = 0x7f0a0221;
        public static int auth_registration_password_edit_text = 0x7f0a0222;
        public static int auth_registration_patronymic_edit_text = 0x7f0a0223;
        public static int auth_registration_stub = 0x7f0a0224;
        public static int auth_request_code_container = 0x7f0a0225;
        public static int auth_second_login = 0x7f0a0231;
        public static int auth_specify_type_label = 0x7f0a0256;
        public static int auth_third_login = 0x7f0a025a;
        public static int auth_vk = 0x7f0a0269;
        public static int auth_yandex = 0x7f0a026a;
    }

    /* ----------------------------------------------------------------------------------------------------------------
     * Layouts
     * ------------------------------------------------------------------------------------------------------------- */
    public static final class layout {

        private layout() {
        }

        public static int auth_biometry_setup_fields = 2131558562;
        public static int auth_biometry_setup_fragment = 2131558563;
        public static int auth_blocked_app_item = 2131558564;
        public static int auth_blocked_fragment = 2131558565;

        public static int auth_credentials_fields = 2131558572;
        public static int auth_credentials_fragment = 2131558573;

        public static int auth_demo_languages_panel = 2131558574;
        public static int auth_demo_languages_panel_item = 2131558575;

        public static int auth_enable_pin_code_fragment = 2131558576;

        public static int auth_entry_fragment = 2131558577;
        public static int auth_entry_tab = 2131558578;
        public static int auth_entry_tabs_header = 2131558579;
        public static int auth_entry_title_header = 2131558580;

        public static int auth_fields_layout = 2131558581;
        public static int auth_fields_stub_debug_views = 2131558582;

        public static int auth_host_fragment = 2131558583;

        public static int auth_invite_credentials = 2131558584;
        public static int auth_invite_default_header = 2131558585;
        public static int auth_invite_link_fragment = 2131558586;
        public static int auth_invite_merge_account_item = 2131558587;
        public static int auth_invite_merge_fragment = 2131558588;
        public static int auth_invite_reg_fragment = 2131558589;
        public static int auth_invite_sign_fragment = 2131558590;
        public static int auth_invite_sso_fragment = 2131558591;

        public static int auth_local_user_item = 2131558592;

        public static int auth_organization_item = 2131558604;

        public static int auth_panel = 2131558605;

        public static int auth_recovery_fragment = 2131558607;
        public static int auth_recovery_input_field = 2131558608;
        public static int auth_recovery_logins_field = 2131558609;
        public static int auth_recovery_movable_panel = 2131558610;
        public static int auth_recovery_no_contacts_fragment = 2131558611;
        public static int auth_recovery_start_field = 2131558612;

        public static int auth_reg_tab = 2131558613;
        public static int auth_reg_type_item = 2131558614;
        public static int auth_reg_type_title = 2131558615;

        public static int auth_registration_account_type = 2131558616;
        public static int auth_registration_account_type_fields = 2131558617;

        public static int auth_registration_billing = 2131558618;
        public static int auth_registration_billing_fields = 2131558619;
        public static int auth_registration_billing_inn_selection = 2131558620;
        public static int auth_registration_billing_inn_text = 2131558621;

        public static int auth_registration_intro = 2131558622;
        public static int auth_registration_intro_fields = 2131558623;

        public static int auth_registration_phone_confirm = 2131558624;
        public static int auth_registration_phone_confirm_fast = 2131558625;
        public static int auth_registration_phone_confirm_fields = 2131558626;
        public static int auth_registration_phone_confirm_fields_fast = 2131558627;

        public static int auth_registration_soc_net_input = 2131558628;

        public static int auth_search_container = 2131558629;

        public static int auth_select_org_fragment = 2131558630;

        public static int auth_single_account_fragment = 2131558631;

        public static int auth_sso_item = 2131558634;
        public static int auth_sso_panel = 2131558635;
        public static int auth_sso_panel_content = 2131558636;
        public static int auth_sso_panel_content_reg = 2131558637;

        public static int auth_toolbar_settings_custom_view = 2131558638;

        public static int auth_wrong_pass_fragment = 2131558643;
        public static int auth_discovery_host_item = 0x7f0d0097;
        public static int auth_fields_stubs_discovery = 0x7f0d009b;
        public static int auth_fields_stubs_reg = 0x7f0d009c;
        public static int auth_fragment_host = 0x7f0d009e;
        public static int auth_login_choice_fields = 0x7f0d00b3;
        public static int auth_login_choice_fragment = 0x7f0d00b4;
        public static int auth_password_recovery_source_data_fragment = 0x7f0d00b6;
        public static int auth_password_recovery_ways_fragment = 0x7f0d00b7;
        public static int auth_recovery_source_fields = 0x7f0d00b8;
        public static int auth_recovery_ways_fields = 0x7f0d00b9;
        public static int auth_redesign_fragment_host = 0x7f0d00ba;
        public static int auth_registration_account_type_selection_fields = 0x7f0d00bb;
        public static int auth_registration_account_type_selection_fragment = 0x7f0d00bc;
        public static int auth_registration_data_filling_fields = 0x7f0d00bd;
        public static int auth_registration_data_filling_fragment = 0x7f0d00be;
    }

    /* ----------------------------------------------------------------------------------------------------------------
     * Strings
     * ------------------------------------------------------------------------------------------------------------- */
    public static final class string {
        public static int auth_recovery_by_login = 0x7f141a25;
        public static int auth_entry_tab_title = 0x7f141a1a;
        public static int auth_reg_tab_title = 0x7f141a1b;

        private string() {
        }

        public static int auth_action = 2132017648;
        public static int auth_app_blocked_hint_1 = 2132017649;
        public static int auth_app_blocked_hint_2_v2 = 2132017650;
        public static int auth_app_blocked_hint_3 = 2132017651;
        public static int auth_app_blocked_message = 2132017652;
        public static int auth_app_blocked_title_v2 = 2132017653;
        public static int auth_back = 2132017654;
        public static int auth_bio_stub_message = 2132017655;
        public static int auth_bio_stub_title = 2132017656;
        public static int auth_cant_login = 2132017657;
        public static int auth_change_client_subtitle = 2132017658;
        public static int auth_change_client_title = 2132017659;
        public static int auth_change_password_text = 2132017660;
        public static int auth_check_code_by_call_enter_text = 2132017661;
        public static int auth_check_code_by_call_text = 2132017662;
        public static int auth_check_code_by_email_text = 2132017663;
        public static int auth_choose_account_type_business_title = 2132017664;
        public static int auth_choose_account_type_company_account = 2132017665;
        public static int auth_choose_account_type_employee_account = 2132017666;
        public static int auth_choose_account_type_entrepreneur = 2132017667;
        public static int auth_choose_account_type_personal_account = 2132017668;
        public static int auth_choose_account_type_phy_title = 2132017669;
        public static int auth_choose_account_type_registration_label = 2132017670;
        public static int auth_choose_account_type_screen_title = 2132017671;
        public static int auth_choose_account_type_self_employed = 2132017672;
        public static int auth_demo = 2132017787;
        public static int auth_domain = 2132017788;
        public static int auth_email_sent_to = 2132017789;
        public static int auth_enable_pin_connect = 2132017790;
        public static int auth_enable_pin_skip = 2132017791;
        public static int auth_enable_pin_stub_message = 2132017792;
        public static int auth_enable_pin_stub_title = 2132017793;
        public static int auth_enter = 2132017794;
        public static int auth_enter_confirmation = 2132017795;
        public static int auth_entry_fast_consent_1 = 2132017796;
        public static int auth_entry_fast_consent_2 = 2132017797;
        public static int auth_entry_fast_consent_3 = 2132017798;
        public static int auth_entry_fast_consent_4 = 2132017799;
        public static int auth_entry_fast_consent_full = 2132017800;
        public static int auth_entry_fast_intro = 2132017801;
        public static int auth_entry_fast_intro_avatar = 2132017802;
        public static int auth_entry_fast_ready = 2132017803;
        public static int auth_entry_fast_title = 2132017804;
        public static int auth_entry_title = 2132017805;
        public static int auth_fast_confirm = 2132017806;
        public static int auth_filling_login_busy_error = 2132017807;
        public static int auth_fio = 2132017808;
        public static int auth_fio_error_v2 = 2132017809;
        public static int auth_forgot_login_or_password_label = 2132017810;
        public static int auth_forgot_password_full = 2132017811;
        public static int auth_forward = 2132017812;
        public static int auth_hint_login = 2132017813;
        public static int auth_hint_password = 2132017814;
        public static int auth_input_email_hint = 2132017815;
        public static int auth_input_email_recovery_hint = 2132017816;
        public static int auth_input_phone_hint = 2132017817;
        public static int auth_input_phone_recovery_hint = 2132017818;
        public static int auth_invite_accept_button_text = 2132017819;
        public static int auth_invite_accept_dialog_later = 2132017820;
        public static int auth_invite_accept_dialog_message = 2132017821;
        public static int auth_invite_accept_dialog_start = 2132017822;
        public static int auth_invite_accept_dialog_title = 2132017823;
        public static int auth_invite_company_message = 2132017824;
        public static int auth_invite_digital_sign_message = 2132017825;
        public static int auth_invite_exit_dialog_accept = 2132017826;
        public static int auth_invite_exit_dialog_cancel = 2132017827;
        public static int auth_invite_exit_dialog_message = 2132017828;
        public static int auth_invite_exit_dialog_title = 2132017829;
        public static int auth_invite_merge_bottom_hint_1 = 2132017830;
        public static int auth_invite_merge_bottom_hint_2 = 2132017831;
        public static int auth_invite_merge_top_hint = 2132017832;
        public static int auth_invite_reject_button_text = 2132017833;
        public static int auth_invite_sso_hint = 2132017834;
        public static int auth_invite_sso_phone_hint = 2132017835;
        public static int auth_invite_user_already_exists_title = 2132017836;
        public static int auth_invite_user_already_exists_u = 2132017837;
        public static int auth_just_demo = 2132017838;
        public static int auth_login_phone_label_timer = 2132017872;
        public static int auth_login_text = 2132017873;
        public static int auth_lost_data_message = 2132017874;
        public static int auth_lost_data_title = 2132017875;
        public static int auth_menu_delete = 2132017876;
        public static int auth_menu_replace = 2132017877;
        public static int auth_new_user = 2132017878;
        public static int auth_not_supported = 2132017879;
        public static int auth_phone_not_confirmed = 2132017880;
        public static int auth_phone_or_login = 2132017881;
        public static int auth_phone_or_mail = 2132017882;
        public static int auth_pin_code_confirmation_header = 2132017883;
        public static int auth_pin_code_phone_or_sms = 2132017884;
        public static int auth_proxy_not_set_button = 2132017885;
        public static int auth_proxy_not_set_comment = 2132017886;
        public static int auth_proxy_not_set_skip_button = 2132017887;
        public static int auth_proxy_not_set_title = 2132017888;
        public static int auth_proxy_setup_connect_button = 2132017889;
        public static int auth_proxy_setup_description = 2132017890;
        public static int auth_proxy_setup_disconnect_button = 2132017891;
        public static int auth_proxy_setup_disconnect_cancel = 2132017892;
        public static int auth_proxy_setup_disconnect_comment = 2132017893;
        public static int auth_proxy_setup_disconnect_title = 2132017894;
        public static int auth_proxy_setup_optional = 2132017895;
        public static int auth_proxy_setup_port = 2132017896;
        public static int auth_proxy_setup_server_address = 2132017897;
        public static int auth_proxy_setup_title = 2132017898;
        public static int auth_proxy_setup_unrecognized_code_comment = 2132017899;
        public static int auth_proxy_setup_unrecognized_code_title = 2132017900;
        public static int auth_qr_enter = 2132017901;
        public static int auth_recover_text = 2132017902;
        public static int auth_recovery_by_email = 2132017903;
        public static int auth_recovery_by_phone = 2132017904;
        public static int auth_recovery_change_type_recovery = 2132017905;
        public static int auth_recovery_clarify_type_recovery = 2132017906;
        public static int auth_recovery_code_sent = 2132017907;
        public static int auth_recovery_confirmation_by_phone_header = 2132017908;
        public static int auth_recovery_enter_password = 2132017909;
        public static int auth_recovery_multiple_login_text = 2132017910;
        public static int auth_recovery_no_login_message = 2132017911;
        public static int auth_recovery_password_continue = 2132017912;
        public static int auth_recovery_password_enter_data = 2132017913;
        public static int auth_recovery_password_error_complexity = 2132017914;
        public static int auth_recovery_start_fragment_title = 2132017915;
        public static int auth_recovery_stub_link = 2132017916;
        public static int auth_recovery_stub_link_text = 2132017917;
        public static int auth_recovery_stub_text = 2132017918;
        public static int auth_recovery_stub_title = 2132017919;
        public static int auth_reg_billing_inn = 2132017920;
        public static int auth_reg_billing_inn_error = 2132017921;
        public static int auth_reg_billing_inn_len_error = 2132017922;
        public static int auth_reg_billing_kpp = 2132017923;
        public static int auth_reg_billing_kpp_error = 2132017924;
        public static int auth_reg_billing_kpp_format_error = 2132017925;
        public static int auth_reg_billing_kpp_len_sym_error = 2132017926;
        public static int auth_reg_billing_org_only_russian = 2132017927;
        public static int auth_reg_credentials_title = 2132017928;
        public static int auth_reg_flash_notification = 2132017929;
        public static int auth_reg_phone_invalid = 2132017930;
        public static int auth_reg_phone_number_desc = 2132017931;
        public static int auth_reg_search_org = 2132017932;
        public static int auth_reg_search_ur_company = 2132017933;
        public static int auth_registration = 2132017934;
        public static int auth_registration_company = 2132017935;
        public static int auth_registration_org_name = 2132017936;
        public static int auth_registration_registrate_button_text = 2132017937;
        public static int auth_registration_title_individual = 2132017938;
        public static int auth_repeat_new_password_text = 2132017939;
        public static int auth_security_confirm_pass = 2132017940;
        public static int auth_security_create_pass_1 = 2132017941;
        public static int auth_security_create_pass_2 = 2132017942;
        public static int auth_security_create_pass_3 = 2132017943;
        public static int auth_security_create_pass_4_1 = 2132017944;
        public static int auth_security_settings = 2132017945;
        public static int auth_select_account = 2132017946;
        public static int auth_send_logs = 2132017947;
        public static int auth_skip = 2132017948;
        public static int auth_sso_enter_title = 2132017949;
        public static int auth_sso_fake_message = 2132017950;
        public static int auth_sso_fake_title = 2132017951;
        public static int auth_sso_my_company = 2132017952;
        public static int auth_sso_no_res_details = 2132017953;
        public static int auth_sso_no_res_entry = 2132017954;
        public static int auth_sso_no_res_reg = 2132017955;
        public static int auth_sso_not_found_message = 2132017956;
        public static int auth_sso_provider_error = 2132017957;
        public static int auth_sso_search_placeholder = 2132017958;
        public static int auth_sso_stub1 = 2132017959;
        public static int auth_sso_stub_message = 2132017960;
        public static int auth_sso_stub_title = 2132017961;
        public static int auth_sso_title = 2132017962;
        public static int auth_sso_title_redesign = 2132017963;
        public static int auth_sso_title_reg = 2132017964;
        public static int auth_stand = 2132017965;
        public static int auth_type_code_from_call_text = 2132017967;
        public static int auth_type_code_from_call_text_with_phone = 2132017968;
        public static int auth_type_code_from_email_text = 2132017969;
        public static int auth_use = 2132017970;
        public static int auth_version = 2132018000;
        public static int auth_with_email_or_phone_error = 2132018001;
        public static int auth_with_password = 2132018002;
        public static int auth_wrong_pass_desc_1 = 2132018003;
        public static int auth_wrong_pass_desc_2 = 2132018004;
        public static int auth_wrong_pass_new_user = 2132018005;
        public static int auth_choose_account_type_company_advantage_message = 0x7f130123;
        public static int auth_choose_account_type_question = 0x7f130125;
        public static int auth_choose_recovery_way_text = 0x7f130127;
        public static int auth_discovery_connecting = 0x7f130178;
        public static int auth_discovery_settings_icon = 0x7f130179;
        public static int auth_discovery_workstations = 0x7f13017a;
        public static int auth_email_recovery_way_text = 0x7f13017c;
        public static int auth_email_text = 0x7f13017d;
        public static int auth_filling_company_hing = 0x7f13017e;
        public static int auth_filling_credentials_label = 0x7f13017f;
        public static int auth_filling_how_shall_i_address_you = 0x7f130180;
        public static int auth_filling_login_match_password_error = 0x7f130182;
        public static int auth_filling_name_hint = 0x7f130183;
        public static int auth_filling_patronymic_hint = 0x7f130184;
        public static int auth_filling_registration_label = 0x7f130185;
        public static int auth_filling_show_credentials = 0x7f130186;
        public static int auth_filling_surname_hint = 0x7f130187;
        public static int auth_filling_title_label = 0x7f130188;
        public static int auth_forgot_password = 0x7f13018a;
        public static int auth_input_current_password_text = 0x7f13018d;
        public static int auth_input_login_phone_or_email_hint = 0x7f13018f;
        public static int auth_input_new_password_text = 0x7f130190;
        public static int auth_new_password_recommendation_text = 0x7f1301cc;
        public static int auth_phone_number_text = 0x7f1301ce;
        public static int auth_physic_registration_text = 0x7f1301cf;
        public static int auth_pin = 0x7f1301d0;
        public static int auth_recovery_confirmation_code_hint = 0x7f1301d2;
        public static int auth_registration_title_company = 0x7f1301d5;
        public static int auth_request_code_repeat = 0x7f1301e1;
        public static int auth_request_code_timer = 0x7f1301e3;
        public static int auth_required_field_error = 0x7f1301e5;
        public static int auth_security_pin_required = 0x7f1301f0;
        public static int auth_sms_recovery_way_text = 0x7f130204;
        public static int auth_specify_type_text = 0x7f13020f;
    }

    /* ----------------------------------------------------------------------------------------------------------------
     * Drawables
     * ------------------------------------------------------------------------------------------------------------- */
    public static final class drawable {

        private drawable() {
        }

        public static int auth_avatar_placeholder = 2131230899;
        public static int auth_bio_stub = 2131230900;
        public static int auth_blocked_app_item_bg = 2131230901;
        public static int auth_blocked_divider = 2131230902;

        public static int auth_registration_account_type_background = 2131230916;
        public static int auth_registration_ic_add_avatar = 2131230917;
        public static int auth_registration_ic_company = 2131230918;
        public static int auth_registration_ic_emp = 2131230919;
        public static int auth_registration_ic_ent = 2131230920;
        public static int auth_registration_ic_phys = 2131230921;
        public static int auth_registration_ic_self_emp = 2131230922;
        public static int auth_background_color_drawable = 0x7f080094;
        public static int auth_background_splash_themed = 0x7f080095;
        public static int auth_discovery_ic_check_checked_24dp = 0x7f0800ad;
        public static int auth_discovery_ic_check_unchecked_24dp = 0x7f0800ae;
        public static int auth_discovery_selector_checkbox = 0x7f0800af;
        public static int auth_progress_splash = 0x7f0800b7;
    }

    /* ----------------------------------------------------------------------------------------------------------------
     * Dimens
     * ------------------------------------------------------------------------------------------------------------- */
    public static final class dimen {

        private dimen() {
        }

        public static int auth_content_margin = 2131166202;
        public static int auth_demo_bottom_margin = 2131166203;
        public static int auth_entry_stand_menu_width = 2131166204;
        public static int auth_fast_entry_top_margin = 2131166205;
        public static int auth_login_picker_height = 2131166211;
        public static int auth_social_more_padding = 2131166212;
        public static int auth_sso_search_to_stub_margin = 2131166213;
        public static int auth_account_selection_button_width = 0x7f07010d;
        public static int auth_bio_button_margin_bottom = 0x7f07010e;
        public static int auth_demo_label_margin_bottom = 0x7f070114;
        public static int auth_discovery_padding = 0x7f070115;
        public static int auth_entry_domain_menu_width = 0x7f070116;
        public static int auth_entry_password_text_padding_end = 0x7f070117;
        public static int auth_login_button_width = 0x7f070140;
    }

    /* ----------------------------------------------------------------------------------------------------------------
     * Styles
     * ------------------------------------------------------------------------------------------------------------- */
    public static final class style {

        private style() {
        }

        public static int AuthDangerPanel = 2132082789;
        public static int AuthHeaderTheme = 2132082790;
        public static int AuthHeaderTitleStyle = 2132082791;
        public static int AuthSkipButton = 2132082794;
        public static int AuthThemeBlue = 2132082796;
        public static int AuthRadioGroupTheme = 0x7f14006c;
        public static int AuthStubViewBlackTheme = 0x7f140071;
        public static int AuthThemeBlack = 0x7f140072;
    }

    public static final class anim {
        private anim() {
        }

        public static int auth_slide_down = 0x7f010010;
        public static int auth_slide_top = 0x7f010011;
    }

    public static final class attr {
        private attr() {
        }

        public static int authTheme = 0x7f0402af;
    }

    public static final class integer {
        private integer() {
        }

        public static int auth_fragment_popup_animation_duration = 0x7f0b000f;
        public static int com_vk_sdk_AppId = 0x7f0b001d;
    }
}
