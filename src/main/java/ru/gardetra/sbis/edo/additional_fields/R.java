package ru.gardetra.sbis.edo.additional_fields;

@SuppressWarnings("unused")
public final class R {
    
    private R() {}
    
    public static final class attr {
        private attr() {}
        
        public static int edoaddfields_shared_selection_window_content_header_text_color = 2130969974;
        public static int edoaddfields_shared_selection_window_content_theme = 2130969975;
    }
    
    public static final class dimen {
        private dimen() {}
        
        public static int edoaddfields_padding_sm = 2131167156;
        public static int edoaddfields_shared_selection_window_half_margin = 2131167157;
        public static int edoaddfields_shared_selection_window_shadow_size = 2131167158;
    }
    
    public static final class drawable {
        public static int edoaddfields_checkbox = 0x7f080485;
        private drawable() {}
        
        public static int edoaddfields_shared_list_divider = 2131231208;
        public static int edoaddfields_shared_selection_window_background = 2131231209;
        public static int edoaddfields_shared_selection_window_shadow = 2131231210;
    }
    
    public static final class id {
        private id() {}
        
        public static int edoaddfields_boolean_input = 2131364967;
        public static int edoaddfields_collapsed_button = 2131364968;
        public static int edoaddfields_collapsed_layout = 2131364969;
        public static int edoaddfields_create_boolean_value_icon = 2131364970;
        public static int edoaddfields_create_boolean_value_selection_mark = 2131364971;
        public static int edoaddfields_create_boolean_value_title = 2131364972;
        public static int edoaddfields_create_hours_picker = 2131364973;
        public static int edoaddfields_create_minutes_picker = 2131364974;
        public static int edoaddfields_create_text_value_selection_mark = 2131364975;
        public static int edoaddfields_create_text_value_title = 2131364976;
        public static int edoaddfields_create_value_selection_content = 2131364977;
        public static int edoaddfields_create_value_selection_search = 2131364978;
        public static int edoaddfields_credit_card_input = 2131364979;
        public static int edoaddfields_date_input = 2131364980;
        public static int edoaddfields_date_range_delim = 2131364981;
        public static int edoaddfields_date_range_from_input = 2131364982;
        public static int edoaddfields_date_range_title = 2131364983;
        public static int edoaddfields_date_range_to_input = 2131364984;
        public static int edoaddfields_face_list_input = 2131364985;
        public static int edoaddfields_flag_checkbox = 2131364986;
        public static int edoaddfields_flag_title = 2131364987;
        public static int edoaddfields_flags_title = 2131364988;
        public static int edoaddfields_flags_view = 2131364989;
        public static int edoaddfields_full_name_delim_first = 2131364990;
        public static int edoaddfields_full_name_first_input = 2131364991;
        public static int edoaddfields_full_name_last_input = 2131364992;
        public static int edoaddfields_full_name_middle_input = 2131364993;
        public static int edoaddfields_full_name_title = 2131364994;
        public static int edoaddfields_group_title = 2131364995;
        public static int edoaddfields_ip_input = 2131364996;
        public static int edoaddfields_miltiline_text_input = 2131364997;
        public static int edoaddfields_name = 2131364998;
        public static int edoaddfields_name_delim_second = 2131364999;
        public static int edoaddfields_number_input = 2131365000;
        public static int edoaddfields_phone_input = 2131365001;
        public static int edoaddfields_rich_text_input = 2131365002;
        public static int edoaddfields_rich_text_title = 2131365003;
        public static int edoaddfields_rich_text_view = 2131365004;
        public static int edoaddfields_selectable_list_input = 2131365005;
        public static int edoaddfields_snils_input = 2131365006;
        public static int edoaddfields_text_input = 2131365007;
        public static int edoaddfields_time_input = 2131365008;
    }
    
    public static final class layout {
        private layout() {}
        
        public static int edoaddfields_applied_list_field = 2131559176;
        public static int edoaddfields_boolean_field = 2131559177;
        public static int edoaddfields_collapse_item = 2131559178;
        public static int edoaddfields_credit_card_field = 2131559179;
        public static int edoaddfields_date_field = 2131559180;
        public static int edoaddfields_date_period_field = 2131559181;
        public static int edoaddfields_face_list_field = 2131559182;
        public static int edoaddfields_flag_field = 2131559183;
        public static int edoaddfields_flag_list_field = 2131559184;
        public static int edoaddfields_fragment_boolean_picker_item = 2131559185;
        public static int edoaddfields_fragment_list_items_picker_item = 2131559186;
        public static int edoaddfields_fragment_time_picker = 2131559187;
        public static int edoaddfields_fragment_value_picker_content = 2131559188;
        public static int edoaddfields_fragment_value_picker_search = 2131559189;
        public static int edoaddfields_full_name_field = 2131559190;
        public static int edoaddfields_group = 2131559191;
        public static int edoaddfields_ip_field = 2131559192;
        public static int edoaddfields_multiline_text_field = 2131559193;
        public static int edoaddfields_number_field = 2131559194;
        public static int edoaddfields_phone_field = 2131559195;
        public static int edoaddfields_rich_text_field = 2131559196;
        public static int edoaddfields_selectable_list_field = 2131559197;
        public static int edoaddfields_snils_field = 2131559198;
        public static int edoaddfields_text_field = 2131559199;
        public static int edoaddfields_time_field = 2131559200;
    }
    
    public static final class string {
        private string() {}
        
        public static int edoaddfields_boolean_false = 2132020992;
        public static int edoaddfields_boolean_true = 2132020993;
        public static int edoaddfields_full_name_first_placeholder = 2132020994;
        public static int edoaddfields_full_name_last_placeholder = 2132020995;
        public static int edoaddfields_full_name_middle_placeholder = 2132020996;
        public static int edoaddfields_shared_filter = 2132020997;
        public static int edoaddfields_shared_reset = 2132020998;
        public static int edoaddfields_undefined_value = 2132020999;
        public static int edoaddfields_validation_network_error = 2132021000;
        public static int edoaddfields_validation_unknown_error = 2132021001;
    }
    
    public static final class style {
        private style() {}
        
        public static int EdoaddfieldsMultiplyInputValidationStatusTextTheme = 2132083571;
        public static int EdoaddfieldsSharedSelectionWindowContentTheme = 2132083572;
    }
}
