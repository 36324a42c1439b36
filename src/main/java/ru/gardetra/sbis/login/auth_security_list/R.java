package ru.gardetra.sbis.login.auth_security_list;

/**
 * Идентификаторы ресурсов.
 *
 */
public final class R {

    private R() { }

    public static final class dimen {
        private dimen() {
        }

        public static final int auth_security_content_margin_left = 0x7f070143;
    }

    public static final class id {
        private id() {
        }

        public static final int activity_status_view = 0x7f0a00d7;
        public static final int auth_devices_list_end_button = 0x7f0a01a1;
        public static final int auth_devices_list_title = 0x7f0a01a2;
        public static final int auth_security_list = 0x7f0a0232;
        public static final int auth_security_list_device_date = 0x7f0a0233;
        public static final int auth_security_list_device_description = 0x7f0a0234;
        public static final int auth_security_list_device_icon = 0x7f0a0235;
        public static final int auth_security_list_device_icon_frame = 0x7f0a0236;
        public static final int auth_security_list_device_name = 0x7f0a0237;
        public static final int auth_security_list_swipe_menu = 0x7f0a0238;
        public static final int auth_security_list_type = 0x7f0a0239;
        public static final int design_demo_cut_button_arrow_up = 0x7f0a07ee;
    }

    public static final class layout {
        private layout() {
        }

        public static final int auth_security_list_expander = 0x7f0d00c1;
        public static final int auth_security_list_fragment = 0x7f0d00c2;
        public static final int auth_security_list_item = 0x7f0d00c3;
        public static final int auth_security_list_title = 0x7f0d00c4;
    }

    public static final class string {
        private string() {
        }

        public static final int auth_security_list_close_session_dialog_cancel_text = 0x7f1301e6;
        public static final int auth_security_list_close_session_dialog_ok_text = 0x7f1301e7;
        public static final int auth_security_list_close_session_dialog_title = 0x7f1301e8;
        public static final int auth_security_list_close_session_label = 0x7f1301e9;
        public static final int auth_security_list_computer = 0x7f1301ea;
        public static final int auth_security_list_finish_all_session = 0x7f1301eb;
        public static final int auth_security_list_inner_divider = 0x7f1301ec;
        public static final int auth_security_list_lock_session_label = 0x7f1301ed;
        public static final int auth_security_list_network_error = 0x7f1301ee;
        public static final int auth_security_list_unlock_session_label = 0x7f1301ef;
    }

    public static final class style {
        private style() {
        }

        public static final int AuthSecurityItemLabelAppearance = 0x7f14006d;
    }
}
