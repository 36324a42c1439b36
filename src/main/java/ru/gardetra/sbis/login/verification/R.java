package ru.gardetra.sbis.login.verification;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static int auth_verification_list_back_icon = 2130969361;

        public static int auth_verification_list_fab_color = 2130969362;

        public static int auth_verification_list_theme = 2130969363;
    }

    public static final class id {
        private id() {}

        public static int auth_request_code_scrollable_content = 2131362489;

        public static int auth_verification_extra_id = 2131362557;

        public static int auth_verification_host_container = 2131362558;

        public static int auth_verification_host_fake_status_bar = 2131362559;

        public static int auth_verification_unconfirm_container = 2131362560;

        public static int av_button = 2131362569;

        public static int av_contact_barrier = 2131362570;

        public static int av_contact_confirm_button = 2131362571;

        public static int av_contact_confirm_icon = 2131362572;

        public static int av_contact_label = 2131362573;

        public static int av_container = 2131362574;

        public static int av_header = 2131362575;

        public static int av_phone = 2131362576;

        public static int av_settings_divider = 2131362577;

        public static int av_settings_fab = 2131362578;

        public static int av_settings_loader = 2131362579;

        public static int av_settings_toolbar = 2131362580;

        public static int av_settings_type_switcher = 2131362581;

        public static int av_text = 2131362582;

        public static int av_toolbar = 2131362583;

        public static int av_с_list = 2131362584;
        public static int auth_verification_list = 0x7f0a0264;
        public static int auth_verification_list_fab = 0x7f0a0265;
        public static int auth_verification_list_toolbar = 0x7f0a0266;
    }

    public static final class layout {
        private layout() {}

        public static int auth_verification_fragment = 2131558639;

        public static int auth_verification_host_fragment = 2131558640;

        public static int auth_verification_settings_contact_item = 2131558641;

        public static int auth_verification_settings_fragment = 2131558642;
        public static int auth_verification_list_fragment = 0x7f0d00d8;
    }

    public static final class string {
        private string() {}

        public static int auth_verification_back = 2132017971;

        public static int auth_verification_bind_btn = 2132017972;

        public static int auth_verification_cancel_btn = 2132017973;

        public static int auth_verification_check_code_by_call = 2132017974;

        public static int auth_verification_check_code_by_email = 2132017975;

        public static int auth_verification_code_from_call = 2132017976;

        public static int auth_verification_default_error = 2132017977;

        public static int auth_verification_email_success = 2132017978;

        public static int auth_verification_forward = 2132017979;

        public static int auth_verification_input_email_hint = 2132017980;

        public static int auth_verification_list_title_email = 2132017981;

        public static int auth_verification_list_title_phone = 2132017982;

        public static int auth_verification_message_error = 2132017983;

        public static int auth_verification_pass_hint = 2132017984;

        public static int auth_verification_phone_message = 2132017985;

        public static int auth_verification_phone_success = 2132017986;

        public static int auth_verification_phone_title = 2132017987;

        public static int auth_verification_protect = 2132017988;

        public static int auth_verification_protect_ph = 2132017989;

        public static int auth_verification_protect_ph_or_login = 2132017990;

        public static int auth_verification_reserve_add_pass = 2132017991;

        public static int auth_verification_reserve_add_ph = 2132017992;

        public static int auth_verification_reserve_later = 2132017993;

        public static int auth_verification_top_label_ph = 2132017994;

        public static int auth_verification_unconf_link = 2132017995;

        public static int auth_verification_unconf_message = 2132017996;

        public static int auth_verification_unconf_title = 2132017997;

        public static int auth_verification_we_are_calling = 2132017998;

        public static int auth_verification_we_sent_letter = 2132017999;
    }

    public static final class style {
        private style() {}

        public static int AuthVerificationListWhite = 2132082797;
    }
}
