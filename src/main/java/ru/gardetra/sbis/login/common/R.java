package ru.gardetra.sbis.login.common;

/**
 * Ресурсы авторизации.
 *
 */
public final class R {

    private R() { }

    public static final class attr {
        public static int authCommonSharedTheme = 0x7f040e94;
        public static int authTheme = 0x7f040310;

        private attr() {
        }
    }

    public final static class id {
        public static int auth_common_masked = 0x7f0a1c3b;
        public static int auth_common_visible = 0x7f0a1c3c;
        public static int auth_common_barcode_fragment = 0x7f0a0207;
        public static int auth_social_webview = 0x7f0a02e1;
        public static int auth_common_session_id = 0x7f0a0214;
        public static int auth_common_activity = 0x7f0a0206;
        public static int auth_common_chip_label = 0x7f0a020a;
        public static int auth_common_logo_id = 0x7f0a0211;
        public static int consent_policies_text = 0x7f0a08ef;
        public static int consent_policies_checkbox = 0x7f0a08ed;
        public static int consent_advert_text = 0x7f0a08eb;
        public static int consent_third_button = 0x7f0a08f0;
        public static int consent_policies_row = 0x7f0a08ee;
        public static int consent_agree_button = 0x7f0a08ec;
        public static int consent_title = 0x7f0a08f1;
        public static int consent_advert_checkbox = 0x7f0a08e9;
        public static int consent_advert_row = 0x7f0a08ea;

        private id() {
        }
    }

    public final static class layout {
        public static int auth_common_activity_login = 0x7f0d00a7;
        public static int auth_common_consent_fragment = 0x7f0d00a9;
        public static int auth_common_barcode_fragment = 0x7f0d00a8;
        public static int auth_common_webview_fragment = 0x7f0d00ab;
        public static int auth_common_account_chip = 0x7f0d00a6;

        private layout() {
        }
    }

    public final static class drawable {
        public static int auth_common_avd_trimclip_eye_masked_to_visible = 0x7f08046d;
        public static int auth_common_avd_trimclip_eye_visible_to_masked = 0x7f08046e;
        public static int auth_common_edit_text_background = 0x7f08046f;
        public static int auth_common_empty_drawable = 0x7f080470;
        public static int auth_common_ic_apple = 0x7f080471;
        public static int auth_common_ic_eye = 0x7f080472;
        public static int auth_common_ic_google = 0x7f080473;
        public static int auth_common_ic_gosuslugi = 0x7f080474;
        public static int auth_common_ic_more_social = 0x7f080475;
        public static int auth_common_ic_sbis = 0x7f080476;
        public static int auth_common_ic_vk = 0x7f080477;
        public static int auth_common_ic_yandex = 0x7f080478;
        public static int auth_common_saby_white = 0x7f080479;
        public static int auth_common_text_field_activated = 0x7f08047a;
        public static int auth_common_text_field_default = 0x7f08047b;
        public static int auth_common_vd_trimclip_eye_masked = 0x7f08047c;
        public static int auth_common_vd_trimclip_eye_visible = 0x7f08047d;
        public static int auth_common_cursor = 0x7f0800b8;
        public static int auth_common_debug_views_bg = 0x7f0800b9;
        public static int auth_common_chip_bg = 0x7f0800b7;

        private drawable() {
        }
    }

    public final static class anim {
        public static int auth_common_slide_top = 0x7f01000e;
        public static int auth_common_slide_down = 0x7f01000d;
        public static int auth_common_fade_in_animation = 0x7f01000c;

        private anim() {
        }
    }

    public final static class style {
        public static int AuthCommonBaseSecurityLabelAppearance = 0x7f150b63;
        public static int AuthCommonEditTextLayout = 0x7f150b64;
        public static int AuthCommonEditTextLayoutTheme = 0x7f150b65;
        public static int AuthCommonHighSecurityLabelAppearance = 0x7f150b66;
        public static int AuthCommonInputErrorLabelAppearance = 0x7f150b67;
        public static int AuthCommonInputLabelAppearance = 0x7f150b68;
        public static int AuthCommonInputLabelLayout = 0x7f150b69;
        public static int AuthCommonLowSecurityLabelAppearance = 0x7f150b6a;
        public static int AuthCommonMediumSecurityLabelAppearance = 0x7f150b6b;
        public static int AuthCommonDialogThemeColored = 0x7f150062;
        public static int AuthCommonFocusableContainer = 0x7f150063;
        public static int AuthCommonDialogTheme = 0x7f150061;
        public static int AuthCommonLinkText = 0x7f150064;

        private style() {
        }
    }

    public final static class integer {
        public static int auth_common_hide_password_duration_1 = 0x7f0b00a7;
        public static int auth_common_show_password_duration_1 = 0x7f0b00a8;
        public static int auth_common_login_max_length = 0x7f0b000e;
        public static int auth_common_kpp_length = 0x7f0b000d;
        public static int auth_common_default_pass_length = 0x7f0b000c;
        public static int auth_common_password_max_length = 0x7f0b000f;

        private integer() {
        }
    }

    public final static class dimen {
        public static int auth_common_edit_text_inset_bottom = 0x7f070e76;
        public static int auth_common_edit_text_inset_horizontal = 0x7f070e77;
        public static int auth_common_edit_text_inset_top = 0x7f070e78;
        public static int auth_common_preference_screen_padding = 0x7f070e79;
        public static int auth_common_agree_button_width = 0x7f0703f5;
        public static int auth_common_zero_value = 0x7f0703f9;

        private dimen() {
        }
    }

    public final static class xml {
        public static int account_authenticator = 0x7f17000d;
        public static int account_preferences = 0x7f17000e;
        public static int network_security_config = 0x7f17000f;
        public static int accounts = 0x7f170000;

        private xml() {
        }
    }

    public final static class color {
        public static int auth_common_link_text_color = 0x7f060034;

        private color() {
        }
    }

    public final static class string {
        public static int auth_common_no_internet_connection = 0x7f1419be;
        public static int auth_common_path_password_eye_1 = 0x7f1419b0;
        public static int auth_common_path_password_eye_mask_strike_through_1 = 0x7f1419b1;
        public static int auth_common_path_password_eye_mask_visible_1 = 0x7f1419b2;
        public static int auth_common_path_password_strike_through_1 = 0x7f1419b3;
        public static int sharedUserId = 0x7f1419b4;
        public static int target_main_class = 0x7f1419b5;
        public static int auth_common_network_error = 0x7f140246;
        public static int auth_common_busy_by_another_account = 0x7f14020e;
        public static int auth_common_enter = 0x7f14022b;
        public static int auth_common_open_quote_mark = 0x7f14024c;
        public static int auth_common_location = 0x7f140239;
        public static int auth_common_phone_taken_or_enter = 0x7f140254;
        public static int auth_common_consent_policies_regulations = 0x7f14021f;
        public static int auth_common_usage_regulations = 0x7f140272;
        public static int auth_common_processing_consent = 0x7f140259;
        public static int auth_common_confirmation_title = 0x7f140216;
        public static int auth_common_get_code = 0x7f140235;
        public static int auth_common_empty_login_or_phone_error = 0x7f140229;
        public static int auth_common_agree = 0x7f14020b;
        public static int auth_common_host_spinner_enter_message = 0x7f140237;
        public static int auth_common_login_error_comment = 0x7f14023b;
        public static int auth_common_consent_next = 0x7f14021b;
        public static int auth_common_low_password_security = 0x7f14023d;
        public static int auth_common_change_log_n_pass = 0x7f140210;
        public static int auth_common_consent_advert_link = 0x7f140217;
        public static int auth_common_with_verification = 0x7f140273;
        public static int auth_common_cancel = 0x7f14020f;
        public static int auth_common_retry = 0x7f140261;
        public static int auth_common_phone_or_login = 0x7f140252;
        public static int auth_common_qr_alert = 0x7f14025a;
        public static int auth_common_password_hint_bottom = 0x7f14024e;
        public static int auth_common_settings_summary = 0x7f140270;
        public static int auth_common_pin_2_title = 0x7f140257;
        public static int auth_common_message_system_usage_regulations = 0x7f140243;
        public static int auth_common_passwords_are_not_equals = 0x7f140250;
        public static int auth_common_device_title = 0x7f140224;
        public static int auth_common_message_activate_account = 0x7f14023f;
        public static int auth_common_message_activation = 0x7f140240;
        public static int auth_common_message_and_agree_with = 0x7f140241;
        public static int auth_common_high_password_security = 0x7f140236;
        public static int auth_common_error_unknown_title = 0x7f140231;
        public static int auth_common_not_agree = 0x7f140249;
        public static int auth_common_pin_2_description = 0x7f140256;
        public static int auth_common_decline = 0x7f140223;
        public static int auth_common_policy_link = 0x7f140258;
        public static int auth_common_ip = 0x7f140238;
        public static int auth_common_error_network_description = 0x7f14022d;
        public static int auth_common_empty_string = 0x7f14022a;
        public static int auth_common_more = 0x7f140244;
        public static int auth_common_no_phone_error = 0x7f140248;
        public static int auth_common_qr_message = 0x7f14025c;
        public static int auth_common_consent_title = 0x7f140222;
        public static int auth_common_pin_1_description = 0x7f140255;
        public static int auth_common_qr_help_link = 0x7f14025b;
        public static int auth_common_medium_password_security = 0x7f14023e;
        public static int auth_common_login_error = 0x7f14023a;
        public static int auth_common_login_max_length_error = 0x7f14023c;
        public static int auth_common_account_authenticator_label = 0x7f140209;
        public static int auth_common_account_settings = 0x7f14020a;
        public static int auth_common_qr_top_msg_4 = 0x7f14025f;
        public static int auth_common_settings_label = 0x7f14026f;
        public static int auth_common_filling_top_label = 0x7f140234;
        public static int auth_common_consent_advert_px = 0x7f140218;
        public static int auth_common_consent_policies_and = 0x7f14021c;
        public static int auth_common_no = 0x7f140247;
        public static int auth_common_error = 0x7f14022c;
        public static int auth_common_message_data_processing_consent = 0x7f140242;
        public static int auth_common_empty_field_error = 0x7f140227;
        public static int auth_common_terms_of_use = 0x7f140271;
        public static int auth_common_confirmation_phone_top_label = 0x7f140215;
        public static int auth_common_failed_auth_by_qr_code_error = 0x7f140232;
        public static int auth_common_number_dest_not_support = 0x7f14024a;
        public static int auth_common_filling_phone_field_hint = 0x7f140233;
        public static int auth_common_error_unknown = 0x7f14022f;
        public static int auth_common_phone = 0x7f140251;
        public static int auth_common_consent_privacy_policy_title = 0x7f140220;
        public static int auth_common_consent_label_text_short = 0x7f14021a;
        public static int auth_common_confirm_title = 0x7f140214;
        public static int auth_common_error_network_title = 0x7f14022e;
        public static int auth_common_close_quote_mark = 0x7f140211;
        public static int auth_common_wrong_qr_link_error = 0x7f140278;
        public static int auth_common_qr_proxy_description = 0x7f14025d;
        public static int auth_common_code = 0x7f140212;
        public static int auth_common_number_not_exist = 0x7f14024b;
        public static int auth_common_email_unwanted = 0x7f140226;
        public static int auth_common_phone_taken = 0x7f140253;
        public static int auth_common_confirm = 0x7f140213;
        public static int auth_common_auth_in_progress = 0x7f14020c;
        public static int auth_common_empty_field_error_v2 = 0x7f140228;
        public static int auth_common_need_login_message = 0x7f140245;
        public static int auth_common_qr_top_msg_1 = 0x7f14025e;
        public static int auth_common_consent_label_text = 0x7f140219;
        public static int auth_common_password = 0x7f14024d;
        public static int auth_common_browser = 0x7f14020d;
        public static int auth_common_consent_processing_privacy_policy_title = 0x7f140221;
        public static int auth_common_wrong_login_or_password = 0x7f140277;
        public static int auth_common_qr_yes = 0x7f140260;
        public static int auth_common_error_unknown_description = 0x7f140230;
        public static int auth_common_password_max_length_error = 0x7f14024f;
        public static int auth_common_wrong_code_ext = 0x7f140276;
        public static int auth_common_email_forbidden = 0x7f140225;
        public static int auth_common_yes = 0x7f140279;
        public static int auth_common_consent_policies_prefix = 0x7f14021e;
        public static int auth_common_without_verification = 0x7f140274;
        public static int auth_common_wrong_code = 0x7f140275;
        public static int auth_common_consent_policies_personal_data = 0x7f14021d;

        private string() {
        }
    }

    public final static class raw {
        private raw() {
        }

        public static int tensor_root = 0x7f1313b4;
    }
}
