package ru.gardetra.sbis.person_card;

public final class R {
    private R() {}

    public static final class color {
        public static final int person_card_danger_text = 2131100470;
    }

    public static final class dimen {
        public static final int person_card_activity_status_icon_margin_bottom = 2131167435;
        public static final int person_card_activity_status_text_padding_end = 2131167437;
        public static final int person_card_fragment_landscape_padding_bottom = 2131167440;
        public static int person_card_activity_status_container_padding_bottom = 2131168303;
        public static int person_card_activity_status_icon_size = 2131168304;
        public static int person_card_data_item_text_bottom_margin = 2131168305;
        public static int person_card_fragment_big_padding = 2131168306;
        public static int person_card_fragment_floating_btn_padding_bottom = 2131168307;
        public static int person_card_status_padding_for_collapsing_name = 2131168308;
        public static int person_card_tablet_photo_container_width = 2131168309;
        public static int person_card_tasks_and_salary_view_separator_height = 2131168310;
        public static int person_card_toolbar_icons_padding = 2131168311;

        private dimen() {}
    }

    public static final class drawable {
        public static int person_card_motivation_item_divider = 2131231647;
        public static int person_card_profile_offline_status = 2131231648;
        public static int person_card_profile_online_status = 2131231649;
        public static int person_card_profile_outside_status = 2131231650;

        private drawable() {}
    }

    public static final class id {
        public static final int person_card_tasks_and_salary_view_item_salary_stub = 2131366263;
        public static final int person_card_tasks_and_salary_view_item_tasks_stub = 2131366265;
        public static final int person_card_tasks_and_salary_view_items_separator = 2131366266;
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
        public static final int person_card_tasks_and_salary_arrow = 2131366248;
        public static int about_me_top_margin = 2131361814;
        public static int about_me_view = 2131361815;
        public static int activity_status_container = 2131361987;
        public static int alien_gradient = 2131362052;
        public static int collapsing_toolbar = 2131363669;
        public static int contact_item_container = 2131364084;
        public static int country_city_container = 2131364139;
        public static int grouped_contacts_container = 2131365838;
        public static int person_card_about_item = 2131367428;
        public static int person_card_about_me_stub = 2131367429;
        public static int person_card_activity_status_container = 2131367430;
        public static int person_card_activity_status_view = 2131367431;
        public static int person_card_activity_status_view_container = 2131367432;
        public static int person_card_actual_badge_container_arrow = 2131367433;
        public static int person_card_actual_badge_container_title = 2131367434;
        public static int person_card_app_bar = 2131367435;
        public static int person_card_badge_list = 2131367436;
        public static int person_card_badges_stub = 2131367437;
        public static int person_card_birthday_item = 2131367439;
        public static int person_card_child_container = 2131367441;
        public static int person_card_city = 2131367442;
        public static int person_card_contacts_container = 2131367444;
        public static int person_card_contacts_recycler = 2131367445;
        public static int person_card_contacts_stub = 2131367446;
        public static int person_card_container = 2131367447;
        public static int person_card_country = 2131367448;
        public static int person_card_country_city_icon = 2131367449;
        public static int person_card_credentials = 2131367450;
        public static int person_card_data_content = 2131367451;
        public static int person_card_data_list = 2131367452;
        public static int person_card_fab_buttons_view = 2131367455;
        public static int person_card_fragment_root = 2131367456;
        public static int person_card_full_screen_child_container = 2131367457;
        public static int person_card_host_tab_achievements_id = 2131367458;
        public static int person_card_host_tab_empl_recordbook_id = 2131367459;
        public static int person_card_host_tab_information_id = 2131367460;
        public static int person_card_host_tab_kpi_id = 2131367461;
        public static int person_card_host_tab_ratings_id = 2131367462;
        public static int person_card_host_tab_salary_id = 2131367463;
        public static int person_card_host_tab_tasks_id = 2131367464;
        public static int person_card_host_toolbar = 2131367465;
        public static int person_card_icon = 2131367466;
        public static int person_card_imageView = 2131367467;
        public static int person_card_item_kpi_stub = 2131367468;
        public static int person_card_item_rating_stub = 2131367469;
        public static int person_card_item_salary_stub = 2131367470;
        public static int person_card_item_tasks_stub = 2131367471;
        public static int person_card_item_violations_stub = 2131367472;
        public static int person_card_kpi_bottom_separator = 2131367473;
        public static int person_card_last_activity_status_time = 2131367474;
        public static int person_card_last_activity_status_type_note = 2131367475;
        public static int person_card_max_icon = 2131367476;
        public static int person_card_motivation_filter_menu_item_check = 2131367478;
        public static int person_card_motivation_filter_popup_menu_item_title = 2131367479;
        public static int person_card_motivation_item_filter_list = 2131367480;
        public static int person_card_popup_menu_item_separator = 2131367481;
        public static int person_card_progress_and_stub_container = 2131367482;
        public static int person_card_rating_bottom_separator = 2131367483;
        public static int person_card_salary_bottom_separator = 2131367484;
        public static int person_card_social_networks = 2131367485;
        public static int person_card_social_networks_stub = 2131367486;
        public static int person_card_stub_view = 2131367487;
        public static int person_card_tasks_and_salary_view = 2131367488;
        public static int person_card_tasks_and_salary_view_item_kpi = 2131367489;
        public static int person_card_tasks_and_salary_view_item_rating = 2131367490;
        public static int person_card_tasks_and_salary_view_item_salary = 2131367491;
        public static int person_card_tasks_and_salary_view_item_tasks = 2131367492;
        public static int person_card_tasks_and_salary_view_stub = 2131367493;
        public static int person_card_tasks_bottom_separator = 2131367494;
        public static int person_card_telegram_icon = 2131367495;
        public static int person_card_title_view = 2131367496;
        public static int person_card_toolbar = 2131367497;
        public static int person_card_toolbar_landscape = 2131367498;
        public static int person_card_top_navigation = 2131367499;
        public static int person_card_value = 2131367500;
        public static int person_card_viber_icon = 2131367501;
        public static int person_card_view_blocks_container = 2131367502;
        public static int person_card_whatsapp_icon = 2131367503;
        public static int person_card_without_info_back_icon = 2131367504;
        public static int person_card_workplace = 2131367507;
        public static int profile_root_container = 2131367564;
        public static int separatorBetweenPhotoAndInformation = 2131367959;
        public static int work_info_container_stub = 2131368936;

        private id() {}
    }

    public static final class layout {
        public static final int person_card_tasks_and_salary_view_item = 2131559852;
        public static final int person_card_tasks_and_salary_view = 2131559851;
        public static int person_card_about_me = 2131559875;
        public static int person_card_about_me_view = 2131559876;
        public static int person_card_activity_status = 2131559877;
        public static int person_card_actual_badge_container = 2131559878;
        public static int person_card_badges_container = 2131559879;
        public static int person_card_blocks_view = 2131559880;
        public static int person_card_city_country_item = 2131559881;
        public static int person_card_contact_item = 2131559882;
        public static int person_card_contacts_list = 2131559883;
        public static int person_card_fragment = 2131559884;
        public static int person_card_fragment_new = 2131559885;
        public static int person_card_grouped_contact_item = 2131559886;
        public static int person_card_host_fragment = 2131559887;
        public static int person_card_motivation_item_salary_filter = 2131559888;
        public static int person_card_motivation_item_salary_filter_item = 2131559889;
        public static int person_card_stub_container = 2131559890;

        private layout() {}
    }

    public static final class string {
        public static int person_card_stuv_cannot_load_profile = 0x7f141a27;
        public static final int person_card_host_tab_achievements = 2131955995;
        public static final int person_card_host_tab_tasks = 2131955998;
        public static final int person_card_host_tab_salary = 2131955997;
        public static final int person_card_block_user_negative = 2131955983;
        public static final int person_card_block_user_positive = 2131955984;
        public static int person_card_achievements_title = 2132022895;
        public static int person_card_birthday = 2132022896;
        public static int person_card_block_user_message_text = 2132022897;
        public static int person_card_complain_success_text = 2132022899;
        public static int person_card_copy_data_button = 2132022900;
        public static int person_card_copy_phone_number = 2132022901;
        public static int person_card_empty = 2132022902;
        public static int person_card_experience_fired_female = 2132022903;
        public static int person_card_experience_fired_male = 2132022904;
        public static int person_card_experience_gph_ended = 2132022905;
        public static int person_card_experience_have_worked_female = 2132022906;
        public static int person_card_experience_have_worked_male = 2132022907;
        public static int person_card_experience_have_worked_replace = 2132022908;
        public static int person_card_host_tab_information = 2132022909;
        public static int person_card_info = 2132022910;
        public static int person_card_internal_phone = 2132022911;
        public static int person_card_kpi_title = 2132022912;
        public static int person_card_link_copied = 2132022913;
        public static int person_card_motivation_average_salary_period_half_year = 2132022914;
        public static int person_card_motivation_average_salary_period_half_year_short = 2132022915;
        public static int person_card_motivation_average_salary_period_year = 2132022916;
        public static int person_card_motivation_average_salary_period_year_short = 2132022917;
        public static int person_card_option_compose = 2132022918;
        public static int person_card_option_success_subscribe = 2132022919;
        public static int person_card_option_success_unsubscribe = 2132022920;
        public static int person_card_option_write = 2132022921;
        public static int person_card_permission_restricted = 2132022922;
        public static int person_card_phone_copied = 2132022923;
        public static int person_card_piv_item_menu = 2132022924;
        public static int person_card_rate_person = 2132022925;
        public static int person_card_ratings_title = 2132022926;
        public static int person_card_salary_title = 2132022927;
        public static int person_card_sip_call_is_not_allowed = 2132022928;
        public static int person_card_tasks_title = 2132022929;

        private string() {}
    }

    public static final class style {
        public static int AppTheme_PersonCard = 2132082730;
        public static int PersonCardBlockedStateText = 2132084038;
        public static int PersonCardBoundIcon = 2132084039;
        public static int PersonCardInternalMarker = 2132084040;
        public static int PersonCardMobileFontStyle = 2132084041;
        public static int PersonCardStatusShadow = 2132084042;
        public static int PersonCardStatusShadow_Dark = 2132084043;
        public static int PersonCardTextItemData = 2132084044;
        public static int PersonCardTransparentBarsActivity = 2132084045;

        private style() {}
    }
}
