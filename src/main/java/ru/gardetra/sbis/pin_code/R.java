package ru.gardetra.sbis.pin_code;

public final class R {
    private R() {}

    public static final class attr {
        public static int pin_code_theme = 2130971427;

        private attr() {}
    }

    public static final class dimen {
        public static int pin_code_input_size = 0x7f070e84;
        public static int pin_code_letter_width = 0x7f070e85;
        public static int pin_code_bubble_radius = 2131168313;
        public static int pin_code_bubble_view_margin_horizontal = 2131168314;
        public static int pin_code_comment_min_height = 2131168315;
        public static int pin_code_input_height = 2131168316;
        public static int pin_code_input_view_margin_horizontal = 2131168317;
        public static int pin_code_tablet_container_width = 2131168318;

        private dimen() {}
    }

    public static final class id {
        public static int layout_input_view = 2131366075;
        public static int layout_stub = 2131366076;
        public static int pin_code_accept_button = 2131367523;
        public static int pin_code_access_code_input_view = 2131367524;
        public static int pin_code_comment = 2131367525;
        public static int pin_code_content = 2131367526;
        public static int pin_code_custom_link_button = 2131367527;
        public static int pin_code_edit_text = 2131367528;
        public static int pin_code_edit_text_layout = 2131367529;
        public static int pin_code_host_fragment_container = 2131367530;
        public static int pin_code_layout = 2131367531;
        public static int pin_code_password_input_view = 2131367532;
        public static int pin_code_period = 2131367533;
        public static int pin_code_progress_bar = 2131367534;
        public static int pin_code_retry = 2131367535;
        public static int pin_code_timer = 2131367536;

        private id() {}
    }

    public static final class layout {
        public static int pin_code_access_code_input_view = 2131559894;
        public static int pin_code_bubble_limited_input_view = 2131559895;
        public static int pin_code_fragment = 2131559896;
        public static int pin_code_password_input_view = 2131559897;

        private layout() {}
    }

    public static final class string {
        public static int pin_code_confirm_signature_header = 2132022933;
        public static int pin_code_confirmation_code_hint = 2132022934;
        public static int pin_code_create_pin_header = 2132022935;
        public static int pin_code_creation_confirmation_alert = 2132022936;
        public static int pin_code_do_not_request = 2132022937;
        public static int pin_code_enter_code_header = 2132022938;
        public static int pin_code_enter_pin_header = 2132022939;
        public static int pin_code_enter_sms_code_header = 2132022940;
        public static int pin_code_error_confirmation_button = 2132022941;
        public static int pin_code_error_title = 2132022942;
        public static int pin_code_period_field_half_hour = 2132022943;
        public static int pin_code_period_field_hour = 2132022944;
        public static int pin_code_period_field_quarter_hour = 2132022945;
        public static int pin_code_period_field_session = 2132022946;
        public static int pin_code_period_picker_half_hour_option = 2132022947;
        public static int pin_code_period_picker_hour_option = 2132022948;
        public static int pin_code_period_picker_quarter_hour_option = 2132022949;
        public static int pin_code_period_picker_session_option = 2132022950;
        public static int pin_code_recovery_code_header = 2132022951;
        public static int pin_code_retry_label = 2132022952;
        public static int pin_code_timer_label = 2132022953;
        public static int pin_code_we_are_calling_you_body = 2132022954;
        public static int pin_code_we_are_calling_you_header = 2132022955;

        private string() {}
    }
}
