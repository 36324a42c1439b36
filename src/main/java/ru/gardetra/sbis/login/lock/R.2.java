package ru.gardetra.sbis.login.lock;

/**
 * Wrapper class for the resource identifiers of this module.
 */
public final class R {

    private R() {
    }

    /**
     * Wrapper class for the dimension resources.
     */
    public static final class dimen {

        private dimen() {
        }

        public static final int auth_lock_avatar_placeholder_text_size_portrait = 2131165469;

        public static final int auth_lock_big_padding = 2131165470;

        public static final int auth_lock_big_text_size = 2131165471;

        public static final int auth_lock_container_collapsed_min_width = 2131165481;

        public static final int auth_lock_entry_fields_big_margin = 2131165482;

        public static final int auth_lock_entry_fields_top_margin = 2131165483;

        public static final int auth_lock_fading_edge_length = 2131165484;

        public static final int auth_lock_header_height = 2131165485;

        public static final int auth_lock_icon_text_size = 2131165486;

        public static final int auth_lock_item_divider_height = 2131165487;

        public static final int auth_lock_item_elevation = 2131165488;

        public static final int auth_lock_item_person_image_size_landscape = 2131165489;

        public static final int auth_lock_landscape_change_user_right_margin = 2131165490;

        public static final int auth_lock_landscape_user_list_side_margin = 2131165491;

        public static final int auth_lock_medium_padding = 2131165492;

        public static final int auth_lock_normal_text_size = 2131165493;

        public static final int auth_lock_num_pad_margin_top = 2131165494;

        public static final int auth_lock_person_image_size_album = 2131165495;

        public static final int auth_lock_person_image_size_portrait = 2131165496;

        public static final int auth_lock_single_user_bottom_padding = 2131165497;

        public static final int auth_lock_small_padding = 2131165498;

        public static final int auth_lock_toolbar_ok_button_size = 2131165499;

        public static final int auth_lock_user_item_height = 2131165500;

        public static final int auth_lock_user_list_max_width = 2131165501;

        public static final int auth_lock_user_list_padding = 2131165502;

        public static final int auth_lock_very_big_padding = 2131165503;
    }

    /**
     * Wrapper class for the drawable resources.
     */
    public static final class drawable {

        private drawable() {
        }

        public static final int auth_lock_user_list_divider = 2131230902;
    }

    /**
     * Wrapper class for the layout resources.
     */
    public static final class layout {

        private layout() {
        }

        public static final int auth_lock_activity = 2131558566;
        public static final int auth_lock_clickable_pin_placeholder = 2131558567;
        public static final int auth_lock_code_fragment = 2131558568;
        public static final int auth_lock_fragment = 2131558571;
        public static final int auth_lock_fragment_users = 2131558572;
        public static final int auth_lock_item_user = 2131558573;
        public static final int auth_lock_progress_stub = 2131558574;
        public static final int auth_lock_recycler_stub = 2131558575;
        public static final int auth_lock_settings_fragment = 2131558576;
        public static final int auth_lock_settings_switch_item = 2131558577;
        public static final int auth_lock_write_activity = 2131558578;
    }

    /**
     * Wrapper class for the id resources.
     */
    public static final class id {

        private id() {
        }

        public static final int auth_lock_appcompatimageview = 2131362266;
        public static final int auth_lock_bio_switch = 2131362267;
        public static final int auth_lock_body = 2131362268;
        public static final int auth_lock_change_user = 2131362269;
        public static final int auth_lock_clickable_text_container = 2131362270;
        public static final int auth_lock_clickable_text_container_holder = 2131362271;
        public static final int auth_lock_container = 2131362272;
        public static final int auth_lock_content = 2131362273;
        public static final int auth_lock_enter_by_login = 2131362274;
        public static final int auth_lock_first_name = 2131362275;
        public static final int auth_lock_header = 2131362276;
        public static final int auth_lock_icon_previous_step = 2131362277;
        public static final int auth_lock_icon_previous_step_holder = 2131362278;
        public static final int auth_lock_image = 2131362279;
        public static final int auth_lock_keyboard = 2131362280;
        public static final int auth_lock_linear_container = 2131362281;
        public static final int auth_lock_main_scroll_container = 2131362282;
        public static final int auth_lock_num_pad = 2131362283;
        public static final int auth_lock_pin_change = 2131362284;
        public static final int auth_lock_pin_code_label = 2131362285;
        public static final int auth_lock_pin_code_label_holder = 2131362286;
        public static final int auth_lock_pin_switch = 2131362287;
        public static final int auth_lock_pincode = 2131362288;
        public static final int auth_lock_progress = 2131362289;
        public static final int auth_lock_progress_stub = 2131362290;
        public static final int auth_lock_recycler_stub = 2131362291;
        public static final int auth_lock_recycler_view = 2131362292;
        public static final int auth_lock_sbis_logo = 2131362293;
        public static final int auth_lock_second_name = 2131362294;
        public static final int auth_lock_separator = 2131362295;
        public static final int auth_lock_small_separator = 2131362296;
        public static final int auth_lock_stub = 2131362297;
        public static final int auth_lock_switch = 2131362298;
        public static final int auth_lock_swith_title = 2131362299;
        public static final int auth_lock_toolbar = 2131362300;
        public static final int auth_lock_user_info = 2131362301;
        public static final int auth_lock_user_list = 2131362302;
        public static final int auth_retail_name = 2131362352;
        public static final int name_container = 2131365839;
    }

    /**
     * Wrapper class for the boolean resources.
     */
    public static final class bool {

        private bool() {
        }

        public static final int auth_lock_user_list_has_two_columns = 2131034115;
    }

    /**
     * Wrapper class for the string resources.
     */
    public static final class string {

        private string() {
        }

        public static final int auth_lock_add_bio_message = 2131952050;
        public static final int auth_lock_add_bio_title = 2131952051;
        public static final int auth_lock_arrow_back_light = 2131952052;
        public static final int auth_lock_bio_title = 2131952053;
        public static final int auth_lock_biometry_icon = 2131952054;
        public static final int auth_lock_cancel = 2131952055;
        public static final int auth_lock_change_pin = 2131952056;
        public static final int auth_lock_change_user_landscape = 2131952057;
        public static final int auth_lock_code_only_numbers = 2131952058;
        public static final int auth_lock_confirm_new_pin_code_msg = 2131952060;
        public static final int auth_lock_create_pin_code_label = 2131952061;
        public static final int auth_lock_enter_login_password = 2131952062;
        public static final int auth_lock_ok = 2131952063;
        public static final int auth_lock_pin_not_correct = 2131952064;
        public static final int auth_lock_pin_set = 2131952065;
        public static final int auth_lock_restore_pin = 2131952066;
        public static final int auth_lock_set_pin_code_error = 2131952067;
        public static final int auth_lock_stub_message = 2131952068;
        public static final int auth_lock_title = 2131952069;
        public static final int auth_lock_use_bio = 2131952070;
        public static final int auth_lock_use_pin = 2131952071;
        public static final int auth_lock_write_current_pin_label = 2131952072;
    }

    /**
     * Wrapper class for the style resources.
     */
    public static final class style {

        private style() {
        }

        public static final int AuthLockBase = 2132017251;

        public static final int AuthLockSabyTheme = 2132017258;

        public static final int AuthLockScreenHeaderStyle = 2132017259;
    }
}
