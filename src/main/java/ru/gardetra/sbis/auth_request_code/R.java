package ru.gardetra.sbis.auth_request_code;

public final class R {
    private R() {}

    public static final class dimen {

        
        public static final int auth_call_us_title_margin_end = 2131165455;
        
        public static final int auth_request_code_recipient_input_margin_end = 2131165506;

        private dimen() {}
    }

    public static final class id {
        
        public static final int auth_call_back_phone;
        
        public static final int auth_request_code_fields = 2131362342;
        
        public static final int auth_request_code_guideline_left = 2131362343;
        
        public static final int auth_request_code_guideline_right = 2131362344;
        
        public static final int auth_request_code_input_container = 2131362345;
        
        public static final int auth_request_code_phone = 2131362346;
        
        public static final int auth_request_code_scrollable_content = 2131362347;
        
        public static final int auth_request_code_social_media_panel = 2131362348;
        
        public static final int auth_request_code_toolbar = 2131362349;
        
        public static final int auth_request_code_type_label = 2131362350;
        
        public static final int auth_request_code_unchangable = 2131362351;
        
        public static final int auth_timer_text;
        
        public static final int auth_message;
        
        public static final int auth_header_title;
        
        public static final int auth_header_icon;

        static {
            auth_call_back_phone = 2131362182;
            auth_header_icon = 2131362229;
            auth_header_title = 2131362230;
            auth_message = 2131362309;
            auth_timer_text = 2131362395;
        }

        private id() {}
    }

    public static final class integer {
         
        public static final int com_vk_sdk_AppId = 2131427357;
        
        private integer() {}
    }

    public static final class layout {
        
        public static final int auth_flash_call_fragment;
        
        public static final int auth_request_code_fragment;
        
        public static final int auth_request_code_layout_fields;

        static {
            auth_flash_call_fragment = 2131558557;
            auth_request_code_fragment = 2131558591;
            auth_request_code_layout_fields = 2131558592;
        }

        private layout() {}
    }

    public static final class string {
        
        public static final int auth_min_sec;
        
        public static final int auth_call_us = 2131951900;
        
        public static final int auth_call_us_message = 2131951901;
        
        public static final int auth_request_code_call;
        
        public static final int auth_request_code_confirm_message = 2131952089;
        
        public static final int auth_request_code_empty_login_list_text;
        
        public static final int auth_request_code_get_again = 2131952091;
        
        public static final int auth_request_code_get_code;
        
        public static final int auth_request_code_hint = 2131952093;
        
        public static final int auth_request_code_no_login_message;
        
        public static final int auth_request_code_phone_busy;
        
        public static final int auth_request_code_phone_hint;
        
        public static final int auth_request_code_repeat = 2131952097;
        
        public static final int auth_request_code_tag;
        
        public static final int auth_request_code_timer_one_line = 2131952100;
        
        public static final int auth_switch_to_legacy_confirm;
        
        public static final int auth_time_over;
        
        public static final int auth_waiting_call_or;
        
        public static final int auth_outgoing_call_icon = 2131952077;

        static {
            auth_min_sec = 2131952075;
            auth_request_code_call = 2131952088;
            auth_request_code_empty_login_list_text = 2131952090;
            auth_request_code_get_code = 2131952092;
            auth_request_code_no_login_message = 2131952094;
            auth_request_code_phone_busy = 2131952095;
            auth_request_code_phone_hint = 2131952096;
            auth_request_code_tag = 2131952098;
            auth_switch_to_legacy_confirm = 2131952146;
            auth_time_over = 2131952147;
            auth_waiting_call_or = 2131952164;
        }

        private string() {}
    }
}
