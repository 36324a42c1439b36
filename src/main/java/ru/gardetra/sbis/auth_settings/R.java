package ru.gardetra.sbis.auth_settings;

public final class R {
    private R() {}

    public static final class attr {
        public static int loginSettingsTheme = 2130970910;
        public static int switchAccountTheme = 2130971931;

        private attr() {
        }
    }

    public static final class dimen {
        public static int as_security_content_margin_left = 2131166053;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int as_item_divider = 2131230853;

        private drawable() {
        }
    }

    public static final class id {
        public static int container = 0x7f0a1d06;
        public static int activity_status_view = 2131361988;
        public static int as_account_current_mark = 2131362089;
        public static int as_account_name = 2131362090;
        public static int as_accounts_list = 2131362091;
        public static int as_bottom_hint = 2131362092;
        public static int as_delete_title = 2131362093;
        public static int as_entry_title = 2131362094;
        public static int as_icon = 2131362095;
        public static int as_icon_enter = 2131362096;
        public static int as_icon_lock = 2131362097;
        public static int as_loading = 2131362098;
        public static int as_lock_title = 2131362099;
        public static int as_login = 2131362100;
        public static int as_new_password = 2131362101;
        public static int as_pass_icon = 2131362102;
        public static int as_pass_title = 2131362103;
        public static int as_qr_icon = 2131362104;
        public static int as_qr_title = 2131362105;
        public static int as_repeat_password = 2131362106;
        public static int as_scroll = 2131362107;
        public static int as_security_content = 2131362108;
        public static int as_security_list = 2131362109;
        public static int as_security_list_device_date = 2131362110;
        public static int as_security_list_device_description = 2131362111;
        public static int as_security_list_device_icon = 2131362112;
        public static int as_security_list_device_icon_frame = 2131362113;
        public static int as_security_list_device_name = 2131362114;
        public static int as_security_list_swipe_menu = 2131362115;
        public static int as_security_list_type = 2131362116;
        public static int as_toolbar = 2131362117;
        public static int auth_devices_extra_name = 2131362337;
        public static int auth_devices_list_container = 2131362338;
        public static int auth_devices_list_end_button = 2131362339;
        public static int auth_devices_list_title = 2131362340;
        public static int auth_devices_qr_divider = 2131362341;
        public static int auth_devices_sbisToolbar = 2131362342;
        public static int auth_settings_user_account_avatar = 2131362501;
        public static int auth_settings_user_account_name = 2131362502;
        public static int auth_settings_user_account_surname = 2131362503;
        public static int auth_settings_user_account_widget = 2131362504;
        public static int content_container = 2131364106;
        public static int design_demo_cut_button_arrow_up = 2131364394;

        private id() {
        }
    }

    public static final class layout {
        public static int as_change_account_fragment = 2131558476;
        public static int as_change_account_list_item = 2131558477;
        public static int as_change_creds_fragment = 2131558478;
        public static int as_delete_account_preference_switch = 2131558479;
        public static int as_entrance_preference_switch = 2131558480;
        public static int as_host_fragment = 2131558481;
        public static int as_lock_preference = 2131558482;
        public static int as_password_preference_switch = 2131558483;
        public static int as_qr_preference_switch = 2131558484;
        public static int as_security_fragment = 2131558485;
        public static int as_security_list_expander = 2131558486;
        public static int as_security_list_fragment = 2131558487;
        public static int as_security_list_item = 2131558488;
        public static int as_security_list_title = 2131558489;
        public static int as_security_settings_header = 2131558490;
        public static int as_user_account = 2131558491;

        private layout() {
        }
    }

    public static final class string {
        public static int as_cancel = 2132017437;
        public static int as_confirm = 2132017438;
        public static int as_confirm_button = 2132017439;
        public static int as_confirm_desc = 2132017440;
        public static int as_confirm_email = 2132017441;
        public static int as_confirm_email_header_before_send = 2132017442;
        public static int as_confirm_email_sent = 2132017443;
        public static int as_confirm_phone = 2132017444;
        public static int as_creds_changed = 2132017445;
        public static int as_delete = 2132017446;
        public static int as_delete_account = 2132017447;
        public static int as_delete_comment_1 = 2132017448;
        public static int as_delete_comment_2 = 2132017449;
        public static int as_delete_profile_1 = 2132017450;
        public static int as_delete_profile_2 = 2132017451;
        public static int as_email_required_title = 2132017452;
        public static int as_enter = 2132017453;
        public static int as_enter_pass = 2132017454;
        public static int as_link_by_qr = 2132017455;
        public static int as_lock = 2132017456;
        public static int as_login = 2132017457;
        public static int as_login_busy = 2132017458;
        public static int as_network_error = 2132017459;
        public static int as_new_pass = 2132017460;
        public static int as_no_accounts = 2132017461;
        public static int as_qr = 2132017462;
        public static int as_qr_error = 2132017463;
        public static int as_repeat_new_pass = 2132017464;
        public static int as_security = 2132017465;
        public static int as_security_list_close_session_dialog_cancel_text = 2132017466;
        public static int as_security_list_close_session_dialog_ok_text = 2132017467;
        public static int as_security_list_close_session_dialog_title = 2132017468;
        public static int as_security_list_close_session_label = 2132017469;
        public static int as_security_list_finish_all_session = 2132017470;
        public static int as_security_list_inner_divider = 2132017471;
        public static int as_security_list_lock_session_label = 2132017472;
        public static int as_security_list_network_error = 2132017473;
        public static int as_security_list_unlock_session_label = 2132017474;
        public static int as_sign_in = 2132017475;
        public static int as_switch_account = 2132017476;
        public static int as_switch_account_error = 2132017477;
        public static int as_switch_app_blocked_desc = 2132017478;

        private string() {
        }
    }

    public static final class style {
        public static int AsLinkText = 2132082736;
        public static int AuthSecurityItemLabelAppearance = 2132082793;
        public static int LoginSettingsThemeBlack = 2132083756;
        public static int LoginSettingsThemeBlue = 2132083757;
        public static int LoginSettingsThemeWhite = 2132083758;
        public static int SwitchAccountThemeBlack = 2132084625;
        public static int SwitchAccountThemeBlue = 2132084626;
        public static int SwitchAccountThemeWhite = 2132084627;

        private style() {
        }
    }
}
