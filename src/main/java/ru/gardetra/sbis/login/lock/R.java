package ru.gardetra.sbis.login.lock;

/**
 * Convenience class that aggregates all other resource classes.
 */
public final class R {
    private R() {}

    public static final class dimen {
        private dimen() {}

        public static int auth_lock_enter_by_login_bottom_margin = 0x7f0703fe;
        public static int auth_lock_pin_block_margin_end = 0x7f0703ff;
        public static int auth_lock_user_item_height = 0x7f070400;
        public static int auth_lock_user_min_width = 0x7f070401;
        public static int auth_lock_user_selected_user_width = 0x7f070402;
        public static int auth_lock_avatar_placeholder_text_size_portrait = 2131165469;
        public static int auth_lock_big_padding = 2131165470;
        public static int auth_lock_big_text_size = 2131165471;
        public static int auth_lock_container_collapsed_min_width = 2131165481;
        public static int auth_lock_entry_fields_big_margin = 2131165482;
        public static int auth_lock_entry_fields_top_margin = 2131165483;
        public static int auth_lock_fading_edge_length = 2131165484;
        public static int auth_lock_header_height = 2131165485;
        public static int auth_lock_icon_text_size = 2131165486;
        public static int auth_lock_item_divider_height = 2131165487;
        public static int auth_lock_item_elevation = 2131165488;
        public static int auth_lock_item_person_image_size_landscape = 2131165489;
        public static int auth_lock_landscape_change_user_right_margin = 2131165490;
        public static int auth_lock_landscape_user_list_side_margin = 2131165491;
        public static int auth_lock_medium_padding = 2131165492;
        public static int auth_lock_normal_text_size = 2131165493;
        public static int auth_lock_num_pad_margin_top = 2131165494;
        public static int auth_lock_person_image_size_album = 2131165495;
        public static int auth_lock_person_image_size_portrait = 2131165496;
        public static int auth_lock_single_user_bottom_padding = 2131165497;
        public static int auth_lock_small_padding = 2131165498;
        public static int auth_lock_toolbar_ok_button_size = 2131165499;
        public static int auth_lock_user_list_max_width = 2131165501;
        public static int auth_lock_user_list_padding = 2131165502;
        public static int auth_lock_very_big_padding = 2131165503;
    }

    public static final class drawable {
        private drawable() {}

        public static int auth_lock_ic_plus = 0x7f0800c1;
        public static int auth_lock_linked_item_bg = 0x7f0800c2;
        public static int auth_lock_user_background = 0x7f0800c3;
        public static int auth_lock_user_list_divider = 2131230902;
    }

    public static final class id {
        private id() {}

        public static int auth_gradient = 0x7f0a0236;
        public static int auth_lock_already_title = 0x7f0a0245;
        public static int auth_lock_another_person_view = 0x7f0a0246;
        public static int auth_lock_another_text = 0x7f0a0247;
        public static int auth_lock_bio_switch = 0x7f0a0248;
        public static int auth_lock_company = 0x7f0a0255;
        public static int auth_lock_connect_button = 0x7f0a0256;
        public static int auth_lock_content = 0x7f0a0257;
        public static int auth_lock_first_name = 0x7f0a0258;
        public static int auth_lock_forgot = 0x7f0a0259;
        public static int auth_lock_guideline = 0x7f0a025a;
        public static int auth_lock_header = 0x7f0a025b;
        public static int auth_lock_host_container_id = 0x7f0a025c;
        public static int auth_lock_image = 0x7f0a025d;
        public static int auth_lock_keyboard = 0x7f0a025e;
        public static int auth_lock_list_bottom = 0x7f0a025f;
        public static int auth_lock_name = 0x7f0a0260;
        public static int auth_lock_pin_change = 0x7f0a0261;
        public static int auth_lock_pin_container = 0x7f0a0262;
        public static int auth_lock_pin_switch = 0x7f0a0263;
        public static int auth_lock_pincode = 0x7f0a0264;
        public static int auth_lock_prev_step_icon = 0x7f0a0265;
        public static int auth_lock_scroll = 0x7f0a0266;
        public static int auth_lock_second_name = 0x7f0a0267;
        public static int auth_lock_separator = 0x7f0a0268;
        public static int auth_lock_small_separator = 0x7f0a0269;
        public static int auth_lock_stub = 0x7f0a026a;
        public static int auth_lock_su_bar = 0x7f0a026b;
        public static int auth_lock_switch = 0x7f0a026c;
        public static int auth_lock_swith_title = 0x7f0a026d;
        public static int auth_lock_title = 0x7f0a026e;
        public static int auth_lock_toolbar = 0x7f0a026f;
        public static int auth_lock_user = 0x7f0a0270;
        public static int auth_lock_user_single = 0x7f0a0271;
        public static int auth_lock_users_list = 0x7f0a0272;
        public static int auth_lock_users_list_container = 0x7f0a0273;
        public static int auth_set_pin_content = 0x7f0a02c2;
        public static int auth_tablet_left_guide = 0x7f0a02ed;
        public static int auth_tablet_right_guide = 0x7f0a02ee;
        public static int auth_lock_appcompatimageview = 2131362266;
        public static int auth_lock_body = 2131362268;
        public static int auth_lock_change_user = 2131362269;
        public static int auth_lock_clickable_text_container = 2131362270;
        public static int auth_lock_clickable_text_container_holder = 2131362271;
        public static int auth_lock_container = 2131362272;
        public static int auth_lock_enter_by_login = 2131362274;
        public static int auth_lock_icon_previous_step = 2131362277;
        public static int auth_lock_icon_previous_step_holder = 2131362278;
        public static int auth_lock_linear_container = 2131362281;
        public static int auth_lock_main_scroll_container = 2131362282;
        public static int auth_lock_num_pad = 2131362283;
        public static int auth_lock_pin_code_label = 2131362285;
        public static int auth_lock_pin_code_label_holder = 2131362286;
        public static int auth_lock_progress = 2131362289;
        public static int auth_lock_progress_stub = 2131362290;
        public static int auth_lock_recycler_stub = 2131362291;
        public static int auth_lock_recycler_view = 2131362292;
        public static int auth_lock_sbis_logo = 2131362293;
        public static int auth_lock_user_info = 2131362301;
        public static int auth_lock_user_list = 2131362302;
        public static int auth_retail_name = 2131362352;
        public static int name_container = 2131365839;
    }

    public static final class layout {
        private layout() {}

        public static int auth_lock_all_users_fragment_external = 0x7f0d00c1;
        public static int auth_lock_host_dialog_fragment = 0x7f0d00c3;
        public static int auth_lock_item_linked = 0x7f0d00c4;
        public static int auth_lock_item_user = 0x7f0d00c5;
        public static int auth_lock_main_fragment = 0x7f0d00c6;
        public static int auth_lock_selected_user = 0x7f0d00c7;
        public static int auth_lock_set_pin_content = 0x7f0d00c8;
        public static int auth_lock_set_pin_fragment = 0x7f0d00c9;
        public static int auth_lock_settings_fragment = 0x7f0d00ca;
        public static int auth_lock_settings_switch_item = 0x7f0d00cb;
        public static int auth_lock_activity = 2131558566;
        public static int auth_lock_clickable_pin_placeholder = 2131558567;
        public static int auth_lock_code_fragment = 2131558568;
        public static int auth_lock_fragment = 2131558571;
        public static int auth_lock_fragment_users = 2131558572;
        public static int auth_lock_progress_stub = 2131558574;
        public static int auth_lock_recycler_stub = 2131558575;
        public static int auth_lock_write_activity = 2131558578;
    }

    public static final class string {
        private string() {}

        public static int auth_lock_already_here = 0x7f1402af;
        public static int auth_lock_another_user = 0x7f1402b0;
        public static int auth_lock_bio_title = 0x7f1402b1;
        public static int auth_lock_biometry_icon = 0x7f1402b2;
        public static int auth_lock_cancel = 0x7f1402b3;
        public static int auth_lock_change_pin = 0x7f1402b4;
        public static int auth_lock_change_user_landscape = 0x7f1402b5;
        public static int auth_lock_clear_pin_message = 0x7f1402b6;
        public static int auth_lock_code_only_numbers = 0x7f1402b7;
        public static int auth_lock_confirm_new_pin_code_msg = 0x7f1402b8;
        public static int auth_lock_connect = 0x7f1402b9;
        public static int auth_lock_create_pin_code_label = 0x7f1402ba;
        public static int auth_lock_enter_login = 0x7f1402bb;
        public static int auth_lock_enter_login_password = 0x7f1402bc;
        public static int auth_lock_ok = 0x7f1402bd;
        public static int auth_lock_pin_create = 0x7f1402be;
        public static int auth_lock_pin_not_correct = 0x7f1402bf;
        public static int auth_lock_pin_not_match = 0x7f1402c0;
        public static int auth_lock_pin_repeat = 0x7f1402c1;
        public static int auth_lock_pin_required = 0x7f1402c2;
        public static int auth_lock_pin_set = 0x7f1402c3;
        public static int auth_lock_pin_set_up = 0x7f1402c4;
        public static int auth_lock_restore_pin = 0x7f1402c5;
        public static int auth_lock_set_pin_code_error = 0x7f1402c6;
        public static int auth_lock_stub_message = 0x7f1402c7;
        public static int auth_lock_stub_message_new = 0x7f1402c8;
        public static int auth_lock_stub_title = 0x7f1402c9;
        public static int auth_lock_title = 0x7f1402ca;
        public static int auth_lock_use_bio = 0x7f1402cb;
        public static int auth_lock_use_pin = 0x7f1402cc;
        public static int auth_lock_write_current_pin_label = 0x7f1402cd;
        public static int auth_lock_wrong_token_error_message = 0x7f1402ce;
        public static int auth_lock_wrong_token_error_title = 0x7f1402cf;
        public static int auth_lock_add_bio_message = 2131952050;
        public static int auth_lock_add_bio_title = 2131952051;
        public static int auth_lock_arrow_back_light = 2131952052;
    }

    public static final class style {
        private style() {}

        public static int AuthLockSabyTheme = 0x7f150068;
        public static int AuthLockBase = 2132017251;
        public static int AuthLockScreenHeaderStyle = 2132017259;
    }

    public static final class bool {
        private bool() {
        }

        public static int auth_lock_user_list_has_two_columns = 2131034115;
    }
}
