package ru.gardetra.sbis.pin_code;

/**
 * Корневой ресурс модуля ПИН-кода.
 *
 */
public final class R {

    private R() {        
    }

    /**
     * Ресурсы лейаутов ПИН-кода.
     */
    public static final class layout {

        private layout() {
        }

        public static final int pin_code_access_code_input_view = 2131559856;
        public static final int pin_code_bubble_limited_input_view = 2131559857;
        public static final int pin_code_fragment = 2131559858;
        public static final int pin_code_password_input_view = 2131559859;
    }

    /**
     * Ресурсы строк ПИН-кода.
     *
     */
    public static final class string {

        private string() {
        }

        public final static int pin_code_enter_pin_header = 2131956019;
        public final static int pin_code_enter_sms_code_header = 2131956020;
        public final static int pin_code_enter_code_header = 2131956018;
        public final static int pin_code_recovery_code_header = 2131956029;
        public final static int pin_code_confirm_signature_header = 2131956013;
        public final static int pin_code_create_pin_header = 2131956015;
        public final static int pin_code_confirmation_code_hint = 2131956014;
        public final static int pin_code_creation_confirmation_alert = 2131956016;
        public final static int pin_code_retry_label = 2131956030;
        public final static int pin_code_timer_label = 2131956031;
        public final static int pin_code_we_are_calling_you_header = 2131956033;
        public final static int pin_code_we_are_calling_you_body = 2131956032;
        public final static int pin_code_period_field_half_hour = 2131956021;
        public final static int pin_code_period_field_session = 2131956024;
        public final static int pin_code_period_field_hour = 2131956022;
        public final static int pin_code_period_picker_session_option = 2131956028;
        public final static int pin_code_period_picker_half_hour_option = 2131956025;
        public final static int pin_code_period_picker_hour_option = 2131956026;
        public final static int pin_code_period_picker_quarter_hour_option = 2131956027;
        public final static int pin_code_period_field_quarter_hour = 2131956023;
        public final static int pin_code_do_not_request = 2131956017;
    }

    /**
     * Ресурсы Id ПИН-кода.
     *
     */
    public static final class id {

        private id() {
        }

        public static final int pin_code_edit_text_layout = 2131366293;
        public static final int pin_code_edit_text = 2131366292;
        public static final int pin_code_content = 2131366291;
        public static final int pin_code_retry = 2131366298;
        public static final int pin_code_comment = 2131366290;
        public static final int pin_code_timer = 2131366299;
        public static final int pin_code_layout = 2131366294;
        public static final int pin_code_progress_bar = 2131366297;
        public static final int pin_code_period = 2131366296;
        public static final int layout_input_view = 2131364967;
        public static final int layout_stub = 2131364968;
        public static final int pin_code_access_code_input_view = 2131366289;
        public static final int pin_code_password_input_view = 2131366295;
    }

    /**
     * Ресурсы параметров ПИН-кода.
     *
     */
    public static final class attr {

        private attr() {
        }

        public static final int pin_code_theme = 2130971006;
    }

    /**
     * Ресурсы дименов ПИН-кода.
     *
     */
    public static final class dimen {

        private dimen() {
        }

        public static final int pin_code_input_height = 2131167449;
        public static final int pin_code_input_size = 2131167450;
        public static final int pin_code_letter_width = 2131167452;
        public static final int pin_code_input_view_margin_horizontal = 2131167451;
        public static final int pin_code_bubble_view_margin_horizontal = 2131167448;
        public static final int pin_code_tablet_container_width = 2131167453;
        public static final int pin_code_bubble_radius = 2131167447;
    }
}
