package ru.gardetra.sbis.person_card;

/**
 * Resource identifiers of the person card module.
 */
public final class R {
    private R() {
        //do nothing
    }

    public static final class id {
        private id() {
            //do nothing
        }

        public static final int person_card_host_tab_information_id = 2131366232;
        public static final int person_card_host_tab_achievements_id = 2131366230;
        public static final int person_card_host_tab_tasks_id = 2131366234;
        public static final int person_card_host_tab_salary_id = 2131366233;
        public static final int person_card_host_tab_empl_recordbook_id = 2131366231;
        public static final int person_card_host_toolbar = 2131366235;
        public static final int person_card_tasks_and_salary_view_item_salary = 2131366262;
        public static final int person_card_tasks_and_salary_view_item_salary_stub = 2131366263;
        public static final int person_card_tasks_and_salary_view_item_tasks = 2131366264;
        public static final int person_card_tasks_and_salary_view_item_tasks_stub = 2131366265;
        public static final int person_card_tasks_and_salary_view_stub = 2131366267;
        public static final int person_card_tasks_and_salary_view_items_separator = 2131366266;
        public static final int person_card_actual_badge_container_title = 2131366211;
        public static final int person_card_actual_badge_container_arrow = 2131366210;
        public static final int person_card_icon = 2131366236;
        public static final int person_card_country_city_icon = 2131366223;
        public static final int person_card_country = 2131366222;
        public static final int person_card_city = 2131366217;
        public static final int person_card_social_networks = 2131366245;
        public static final int person_card_social_networks_stub = 2131366246;
        public static final int person_card_whatsapp_icon = 2131366275;
        public static final int person_card_viber_icon = 2131366273;
        public static final int person_card_telegram_icon = 2131366268;
        public static final int person_card_birthday_item = 2131366216;
        public static final int person_card_about_item = 2131366206;
        public static final int person_card_stub_view = 2131366247;
        public static final int person_card_contacts_container = 2131366219;
        public static final int person_card_value = 2131366272;
        public static final int person_card_activity_status_view = 2131366209;
        public static final int person_card_activity_status_container = 2131366208;
        public static final int profile_root_container = 2131366311;
        public static final int person_card_progress_and_stub_container = 2131366244;
        public static final int person_card_popup_menu_item_separator = 2131366243;
        public static final int person_card_motivation_item_filter_list = 2131366242;
        public static final int person_card_motivation_filter_popup_menu_item_title = 2131366241;
        public static final int person_card_motivation_filter_menu_item_check = 2131366240;
        public static final int person_card_last_activity_status_time = 2131366238;
        public static final int person_card_imageView = 2131366237;
        public static final int person_card_fab_buttons_view = 2131366229;
        public static final int person_card_contacts_stub = 2131366220;
        public static final int person_card_container = 2131366221;
        public static final int person_card_badges_stub = 2131366214;
        public static final int person_card_badge_list = 2131366213;
        public static final int person_card_app_bar = 2131366212;
        public static final int person_card_about_me_stub = 2131366207;
        public static final int person_card_without_info_back_icon = 2131366276;
        public static final int person_card_toolbar_landscape = 2131366271;
        public static final int person_card_toolbar = 2131366270;
        public static final int person_card_title_view = 2131366269;
        public static final int person_card_credentials = 2131366224;
        public static final int person_card_view_blocks_container = 2131366274;
        public static final int person_card_data_list = 2131366226;
        public static final int person_card_tasks_and_salary_title_barrier = 2131366257;
        public static final int person_card_tasks_and_salary_root = 2131366254;
        public static final int person_card_tasks_and_salary_value_first = 2131366259;
        public static final int person_card_tasks_and_salary_value_second = 2131366260;
        public static final int person_card_tasks_and_salary_title = 2131366256;
        public static final int person_card_tasks_and_salary_description_second = 2131366251;
        public static final int person_card_tasks_and_salary_description_icon_second = 2131366250;
        public static final int person_card_tasks_and_salary_average_salary = 2131366249;
        public static final int person_card_tasks_and_salary_type_icon = 2131366258;
        public static final int person_card_tasks_and_salary_max_width_for_second_counter = 2131366253;
        public static final int person_card_tasks_and_salary_max_width_for_counter = 2131366252;
        public static final int person_card_tasks_and_salary_separator = 2131366255;
        public static final int person_card_tasks_and_salary_view = 2131366261;
        public static final int person_card_tasks_and_salary_arrow = 2131366248;
        public static final int person_card_data_content = 2131366225;
        public static final int work_info_container_stub = 2131367492;
        public static final int separatorBetweenPhotoAndInformation = 2131366652;

        public static final int grouped_contacts_container = 2131364864;
        public static final int contact_item_container = 2131363687;
        public static final int about_me_top_margin = 2131361817;
        public static final int activity_status_container = 2131362006;
        public static final int alien_gradient = 2131362018;
        public static final int collapsing_toolbar = 2131363337;
        public static final int about_me_view = 2131361818;
        public static final int country_city_container = 2131363730;
    }

    public static final class string {
        private string() {
            //do nothing
        }

        public static final int person_card_copy_data_button = 2131955987;
        public static final int person_card_complain_success_text = 2131955986;
        public static final int person_card_option_write = 2131956009;
        public static final int person_card_option_compose = 2131956006;
        public static final int person_card_option_success_subscribe = 2131956007;
        public static final int person_card_option_success_unsubscribe = 2131956008;
        public static final int person_card_birthday = 2131955981;
        public static final int person_card_empty = 2131955988;
        public static final int person_card_info = 2131955999;
        public static final int person_card_internal_phone = 2131956000;
        public static final int person_card_link_copied = 2131956001;
        public static final int person_card_experience_fired_male = 2131955990;
        public static final int person_card_experience_fired_female = 2131955989;
        public static final int person_card_experience_have_worked_female = 2131955992;
        public static final int person_card_experience_have_worked_male = 2131955993;
        public static final int person_card_experience_gph_ended = 2131955991;
        public static final int person_card_experience_have_worked_replace = 2131955994;
        public static final int person_card_host_tab_information = 2131955996;
        public static final int person_card_host_tab_achievements = 2131955995;
        public static final int person_card_host_tab_tasks = 2131955998;
        public static final int person_card_host_tab_salary = 2131955997;
        public static final int person_card_motivation_average_salary_period_year = 2131956004;
        public static final int person_card_motivation_average_salary_period_half_year = 2131956002;
        public static final int person_card_motivation_average_salary_period_half_year_short = 2131956003;
        public static final int person_card_motivation_average_salary_period_year_short = 2131956005;
        public static final int person_card_permission_restricted = 2131956010;
        public static final int person_card_sip_call_is_not_allowed = 2131956011;

        public static final int person_card_block_user_message_text = 2131955982;
        public static final int person_card_block_user_negative = 2131955983;
        public static final int person_card_block_user_positive = 2131955984;
    }

    public static final class layout {
        private layout() {
            //do nothing
        }

        public static final int person_card_fragment = 2131559845;
        public static final int person_card_host_fragment = 2131559847;
        public static final int person_card_badges_container = 2131559841;
        public static final int person_card_actual_badge_container = 2131559840;
        public static final int person_card_activity_status = 2131559839;
        public static final int person_card_about_me_view = 2131559838;
        public static final int person_card_about_me = 2131559837;
        public static final int person_card_city_country_item = 2131559842;
        public static final int person_card_contact_item = 2131559843;
        public static final int person_card_contacts_list = 2131559844;
        public static final int person_card_grouped_contact_item = 2131559846;
        public static final int person_card_stub_container = 2131559850;
        public static final int person_card_tasks_and_salary_view_item = 2131559852;
        public static final int person_card_tasks_and_salary_view = 2131559851;
        public static final int person_card_motivation_item_salary_filter = 2131559848;
        public static final int person_card_motivation_item_salary_filter_item = 2131559849;
    }

    public static final class drawable {
        private drawable() {
            //do nothing
        }

        public static final int person_card_motivation_item_divider = 2131231581;
        public static final int person_card_profile_offline_status = 2131231582;
        public static final int person_card_profile_online_status = 2131231583;
        public static final int person_card_profile_outside_status = 2131231584;
    }

    public static final class color {

        private color() {
            //do nothing
        }

        public static final int person_card_danger_text = 2131100470;
    }

    public static final class dimen {

        private dimen() {
            //do nothing
        }

        public static final int person_card_activity_status_icon_size = 2131167436;
        public static final int person_card_activity_status_icon_margin_bottom = 2131167435;
        public static final int person_card_activity_status_text_padding_end = 2131167437;
        public static final int person_card_activity_status_container_padding_bottom = 2131167434;
        public static final int person_card_status_padding_for_collapsing_name = 2131167441;
        public static final int person_card_tasks_and_salary_view_separator_height = 2131167443;
        public static final int person_card_tablet_photo_container_width = 2131167442;
        public static final int person_card_fragment_landscape_padding_bottom = 2131167440;
        public static final int person_card_fragment_big_padding = 2131167439;
        public static final int person_card_toolbar_icons_padding  = 2131167444;
        public static final int person_card_data_item_text_bottom_margin = 2131167438;
    }

    public static final class style {

        private style() {
            //do nothing
        }

        public static final int PersonCardStatusShadow = 2132018239;
        public static final int AppTheme_PersonCard = 2132017183;
        public static final int PersonCardTransparentBarsActivity = 2132018242;
        public static final int PersonCardBlockedStateText = 2132018236;
        public static final int PersonCardStatusShadow_Dark = 2132018240;
        public static final int PersonCardMobileFontStyle = 2132018238;
        public static final int PersonCardTextItemData = 2132018241;
        public static final int PersonCardInternalMarker = 2132018237;
    }
}
