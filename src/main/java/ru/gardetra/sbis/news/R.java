package ru.gardetra.sbis.news;

public final class R {
    private R() {}

    public static final class anim {
        private anim() {}

        public static final int news_repost_left_out = 0x7f010036;
        public static final int news_repost_right_in = 0x7f010037;
        public static final int news_repost_right_out = 0x7f010038;
    }

    public static final class attr {
        private attr() {}

        public static final int focusable_item = 0x7f040567;
        public static final int freeSpaceColor = 0x7f040598;
        public static final int itemTextColor = 0x7f040743;
        public static final int itemsLayoutMinimizedItems = 0x7f040744;
        public static final int itemsLayoutShowPersonView = 0x7f040745;
        public static final int maxCropPart = 0x7f040879;
        public static final int maxStretchRate = 0x7f040882;
        public static final int minimizedItems = 0x7f0408a6;
        public static final int news_card_corner_radius = 0x7f040912;
        public static final int news_card_square_preview = 0x7f040913;
        public static final int news_wall_item_height = 0x7f040914;
        public static final int news_wall_item_side_margin = 0x7f040915;
        public static final int news_wall_item_width = 0x7f040916;
        public static final int showFinishButton = 0x7f040aa4;
        public static final int singleScale = 0x7f040abe;
        public static final int viewTextColor = 0x7f040c00;
    }

    public static final class color {
        public static int news_reaction_panel_dzen_background_dark = 0x7f0608df;
        public static int news_reaction_panel_dzen_background_light = 0x7f0608e0;
        public static int news_reaction_panel_dzen_icon_dark = 0x7f0608e1;
        public static int news_reaction_panel_dzen_icon_light = 0x7f0608e2;
        public static int news_reaction_panel_dzen_text_dark = 0x7f0608e3;
        public static int news_reaction_panel_dzen_text_light = 0x7f0608e4;
        private color() {}

        public static final int news_custom_white_color_with_transparency = 0x7f060269;
        public static final int news_sub_header_text_color_dark = 0x7f06026a;
        public static final int news_sub_header_text_color_light = 0x7f06026b;
        public static final int news_zen_header_text_color_dark = 0x7f06026c;
        public static final int news_zen_header_text_color_light = 0x7f06026d;
        public static final int news_zen_text_color_dark = 0x7f06026e;
        public static final int news_zen_text_color_light = 0x7f06026f;
    }

    public static final class dimen {
        public static int message_container_vertical_margin = 0x7f070e91;
        private dimen() {}

        public static final int news_banner_height_big = 0x7f07088e;
        public static final int news_banner_height_small = 0x7f07088f;
        public static final int news_interview_check_indicator_top_margin = 0x7f070890;
        public static final int news_list_focus_scroll_threshold = 0x7f070891;
        public static final int news_list_grid_min_column_width = 0x7f070892;
        public static final int news_list_item_banner_link_min_height = 0x7f070893;
        public static final int news_max_collage_height = 0x7f070894;
        public static final int news_voting_view_chart_height = 0x7f070895;
        public static final int news_wall_card_size = 0x7f070896;
        public static final int news_wall_list_height = 0x7f070897;
        public static final int news_zen_logo_height = 0x7f070898;
    }

    public static final class drawable {
        private drawable() {}

        public static final int news_bottom_news_card_background_drawable = 0x7f080328;
        public static final int news_channel_placeholder = 0x7f080329;
        public static final int news_header_bg = 0x7f08032a;
        public static final int news_ic_billing = 0x7f08032b;
        public static final int news_interview_answer_divider_drawable = 0x7f08032c;
        public static final int news_interview_checkbox_checked_drawable = 0x7f08032d;
        public static final int news_interview_checkbox_unchecked_drawable = 0x7f08032e;
        public static final int news_interview_respondent_divider = 0x7f08032f;
        public static final int news_placeholder = 0x7f080330;
        public static final int news_progress_bar_drawable = 0x7f080331;
        public static final int news_radio_indicator = 0x7f080332;
        public static final int news_radio_indicator_checked_state = 0x7f080333;
        public static final int news_radio_indicator_unchecked_state = 0x7f080334;
        public static final int news_repost_item_divider = 0x7f080335;
        public static final int news_selectable_motivation_negative_background = 0x7f080336;
        public static final int news_selectable_motivation_positive_background = 0x7f080337;
        public static final int news_voting_checkbox_background = 0x7f080338;
    }

    public static final class id {
        public static int news_wall_layout_container = 0x7f0a1d31;
        public static int news_reaction_panel_empty_view = 0x7f0a1cf8;
        public static int news_reaction_panel_sum_view = 0x7f0a1cf9;
        public static int news_reaction_panel_collage_view = 0x7f0a1cfa;
        public static int news_reaction_panel_sum_view_counter = 0x7f0a1cfb;
        public static int news_reaction_panel_sum_view_emoji = 0x7f0a1cfc;
        public static int news_text_widget = 0x7f0a1cf2;
        private id() {}

        public static final int dp = 0x7f0a098c;
        public static final int news_accept_button = 0x7f0a0fe8;
        public static final int news_answer_text_field = 0x7f0a0fe9;
        public static final int news_app_bar = 0x7f0a0fea;
        public static final int news_author_container = 0x7f0a0feb;
        public static final int news_author_date_info = 0x7f0a0fec;
        public static final int news_author_header = 0x7f0a0fed;
        public static final int news_author_info = 0x7f0a0fee;
        public static final int news_banner_link_container = 0x7f0a0fef;
        public static final int news_banner_logo = 0x7f0a0ff0;
        public static final int news_billing_logo_container = 0x7f0a0ff1;
        public static final int news_bottom_divider = 0x7f0a0ff2;
        public static final int news_button_confirm_choice = 0x7f0a0ff3;
        public static final int news_button_total = 0x7f0a0ff4;
        public static final int news_card_floating_button = 0x7f0a0ff5;
        public static final int news_card_floating_button_panel = 0x7f0a0ff6;
        public static final int news_category_name = 0x7f0a0ff7;
        public static final int news_chart = 0x7f0a0ff8;
        public static final int news_checkbox_indicator = 0x7f0a0ff9;
        public static final int news_checker = 0x7f0a0ffa;
        public static final int news_checker_container = 0x7f0a0ffb;
        public static final int news_child_fragment_container = 0x7f0a0ffc;
        public static final int news_collage_view = 0x7f0a0ffd;
        public static final int news_collapsing_toolbar_layout = 0x7f0a0ffe;
        public static final int news_comment_input_field = 0x7f0a0fff;
        public static final int news_comment_view = 0x7f0a1000;
        public static final int news_common_content_container = 0x7f0a1001;
        public static final int news_content_body_container = 0x7f0a1002;
        public static final int news_content_container = 0x7f0a1003;
        public static final int news_content_container_separator = 0x7f0a1004;
        public static final int news_content_text = 0x7f0a1005;
        public static final int news_counter = 0x7f0a1006;
        public static final int news_data_layout = 0x7f0a1007;
        public static final int news_date = 0x7f0a1008;
        public static final int news_details_fragment_container = 0x7f0a1009;
        public static final int news_edit_text = 0x7f0a100a;
        public static final int news_expand_icon = 0x7f0a100b;
        public static final int news_filter_container = 0x7f0a100c;
        public static final int news_filter_title = 0x7f0a100d;
        public static final int news_footer_layout = 0x7f0a100e;
        public static final int news_group_icon = 0x7f0a100f;
        public static final int news_group_name = 0x7f0a1010;
        public static final int news_groups = 0x7f0a1011;
        public static final int news_groups_count = 0x7f0a1012;
        public static final int news_header = 0x7f0a1013;
        public static final int news_header_container = 0x7f0a1014;
        public static final int news_header_text = 0x7f0a1015;
        public static final int news_image_list = 0x7f0a1016;
        public static final int news_image_view = 0x7f0a1017;
        public static final int news_input_view_filter_icon = 0x7f0a1018;
        public static final int news_interview_container = 0x7f0a1019;
        public static final int news_invitation_accept_btn = 0x7f0a101a;
        public static final int news_invitation_actions_container = 0x7f0a101b;
        public static final int news_invitation_container = 0x7f0a101c;
        public static final int news_invitation_reject_btn = 0x7f0a101d;
        public static final int news_invitation_text = 0x7f0a101e;
        public static final int news_item_check = 0x7f0a101f;
        public static final int news_item_radiobtn = 0x7f0a1020;
        public static final int news_item_rating_panel = 0x7f0a1021;
        public static final int news_list_root = 0x7f0a1022;
        public static final int news_list_view = 0x7f0a1023;
        public static final int news_logo = 0x7f0a1024;
        public static final int news_main_container = 0x7f0a1025;
        public static final int news_master_fragment_container = 0x7f0a1026;
        public static final int news_message_panel = 0x7f0a1027;
        public static final int news_motivation_header_divider = 0x7f0a1028;
        public static final int news_open_outside = 0x7f0a1029;
        public static final int news_pagination_progress = 0x7f0a102a;
        public static final int news_people = 0x7f0a102b;
        public static final int news_people_count = 0x7f0a102c;
        public static final int news_person_collage_container = 0x7f0a102d;
        public static final int news_person_comment = 0x7f0a102e;
        public static final int news_person_container = 0x7f0a102f;
        public static final int news_person_icon = 0x7f0a1030;
        public static final int news_person_info_container = 0x7f0a1031;
        public static final int news_person_list = 0x7f0a1032;
        public static final int news_person_list_view = 0x7f0a1033;
        public static final int news_person_name = 0x7f0a1034;
        public static final int news_person_photo = 0x7f0a1035;
        public static final int news_person_position = 0x7f0a1036;
        public static final int news_person_post = 0x7f0a1037;
        public static final int news_play_button = 0x7f0a1038;
        public static final int news_promotion_text = 0x7f0a1039;
        public static final int news_radiobutton_indicator = 0x7f0a103a;
        public static final int news_rating_panel = 0x7f0a103c;
        public static final int news_recipients_close_button = 0x7f0a103d;
        public static final int news_remain_count_view = 0x7f0a103e;
        public static final int news_repost_comment = 0x7f0a103f;
        public static final int news_repost_comment_divider = 0x7f0a1040;
        public static final int news_repost_icon = 0x7f0a1041;
        public static final int news_respondents_container = 0x7f0a1042;
        public static final int news_root_fragment = 0x7f0a1043;
        public static final int news_root_view = 0x7f0a1044;
        public static final int news_selection_fragment = 0x7f0a1045;
        public static final int news_separator_title = 0x7f0a1046;
        public static final int news_statisticts_layout = 0x7f0a1047;
        public static final int news_subheader = 0x7f0a1048;
        public static final int news_text = 0x7f0a1049;
        public static final int news_textview_percent = 0x7f0a104a;
        public static final int news_title_view = 0x7f0a104b;
        public static final int news_toolbar = 0x7f0a104c;
        public static final int news_toolbar_content = 0x7f0a104d;
        public static final int news_toolbar_placeholder = 0x7f0a104e;
        public static final int news_top_divider = 0x7f0a104f;
        public static final int news_tv_description = 0x7f0a1050;
        public static final int news_tv_vote_description = 0x7f0a1051;
        public static final int news_tv_vote_finish_date = 0x7f0a1052;
        public static final int news_tv_vote_name = 0x7f0a1053;
        public static final int news_vote_finish_button = 0x7f0a1054;
        public static final int news_voting_image_list = 0x7f0a1055;
        public static final int news_voting_items_container = 0x7f0a1056;
        public static final int news_voting_list = 0x7f0a1057;
        public static final int news_voting_view = 0x7f0a1058;
        public static final int news_wall_banner_card_view = 0x7f0a1059;
        public static final int news_wall_banner_view = 0x7f0a105a;
        public static final int news_wall_layout = 0x7f0a105b;
        public static final int news_wall_zen_banner = 0x7f0a105c;
        public static final int news_wall_zen_banner_card_view = 0x7f0a105d;
        public static final int news_wall_zen_description = 0x7f0a105e;
        public static final int news_wall_zen_title = 0x7f0a105f;
        public static final int px = 0x7f0a11b3;
        public static final int scroll_view = 0x7f0a1289;
        public static final int search_filter_panel = 0x7f0a1291;
        public static final int swipeable_layout = 0x7f0a13c7;
    }

    public static final class integer {
        private integer() {}

        public static final int news_card_rating_diff_max_count = 0x7f0b0050;
        public static final int news_card_rating_item_max_count = 0x7f0b0051;
        public static final int news_interview_respondent_preview_max_count = 0x7f0b0052;
        public static final int news_interview_user_answers_restriction = 0x7f0b0053;
        public static final int news_list_rating_diff_max_count = 0x7f0b0054;
        public static final int news_list_rating_item_max_count = 0x7f0b0055;
        public static final int news_repost_animation_duration = 0x7f0b0056;
        public static final int news_repost_caption_min_lines = 0x7f0b0057;
        public static final int news_voting_comment_max_lines_count = 0x7f0b0058;
    }

    public static final class layout {
        public static int news_button_panel_item = 0x7f0d0789;
        public static int news_comment_divider = 0x7f0d0763;
        private layout() {}

        public static final int news_activity_interview_details = 0x7f0d04c2;
        public static final int news_activity_news_card = 0x7f0d04c3;
        public static final int news_attachment_item = 0x7f0d04c4;
        public static final int news_banner_link_list_item = 0x7f0d04c5;
        public static final int news_blocked_list_item = 0x7f0d04c6;
        public static final int news_caption_item = 0x7f0d04c7;
        public static final int news_collage_item_base = 0x7f0d04c8;
        public static final int news_collage_item_main = 0x7f0d04c9;
        public static final int news_collage_item_remain = 0x7f0d04ca;
        public static final int news_comment_header_item = 0x7f0d04cb;
        public static final int news_content_header = 0x7f0d04cc;
        public static final int news_content_header_text = 0x7f0d04cd;
        public static final int news_content_interview = 0x7f0d04ce;
        public static final int news_content_motivation_header = 0x7f0d04cf;
        public static final int news_filter_checkable_list_item_group = 0x7f0d04d0;
        public static final int news_filter_checkable_list_item_person = 0x7f0d04d1;
        public static final int news_filter_group_selection_content = 0x7f0d04d2;
        public static final int news_filter_person_selection_content = 0x7f0d04d3;
        public static final int news_filter_root_content = 0x7f0d04d4;
        public static final int news_fragment_container = 0x7f0d04d5;
        public static final int news_fragment_interview_details = 0x7f0d04d6;
        public static final int news_fragment_news_card = 0x7f0d04d7;
        public static final int news_fragment_news_filter = 0x7f0d04d8;
        public static final int news_fragment_news_filter_root = 0x7f0d04d9;
        public static final int news_fragment_news_filter_select = 0x7f0d04da;
        public static final int news_fragment_news_host = 0x7f0d04db;
        public static final int news_fragment_news_list = 0x7f0d04dc;
        public static final int news_fragment_news_list_config = 0x7f0d04dd;
        public static final int news_header_item = 0x7f0d04de;
        public static final int news_interview_item = 0x7f0d04df;
        public static final int news_interview_item_base_content = 0x7f0d04e0;
        public static final int news_interview_item_multiple_selection = 0x7f0d04e1;
        public static final int news_interview_item_single_selection = 0x7f0d04e2;
        public static final int news_interview_item_user_answer = 0x7f0d04e3;
        public static final int news_interview_user_answer_separator = 0x7f0d04e4;
        public static final int news_invitation_action_item = 0x7f0d04e5;
        public static final int news_invitation_actions_container = 0x7f0d04e6;
        public static final int news_list_author_container = 0x7f0d04e7;
        public static final int news_list_common_content_container = 0x7f0d04e8;
        public static final int news_list_item = 0x7f0d04e9;
        public static final int news_list_wall_layout = 0x7f0d04ea;
        public static final int news_motivation_expand_collage_item = 0x7f0d04eb;
        public static final int news_motivation_header_item = 0x7f0d04ec;
        public static final int news_motivation_list_item = 0x7f0d04ed;
        public static final int news_motivation_person = 0x7f0d04ee;
        public static final int news_motivation_person_block_divider_item = 0x7f0d04ef;
        public static final int news_motivation_person_collage = 0x7f0d04f0;
        public static final int news_motivation_person_collage_item = 0x7f0d04f1;
        public static final int news_motivation_person_item = 0x7f0d04f2;
        public static final int news_open_outside_item = 0x7f0d04f3;
        public static final int news_rating_item = 0x7f0d04f4;
        public static final int news_repost_caption_item = 0x7f0d04f5;
        public static final int news_repost_comment_news_list_container = 0x7f0d04f6;
        public static final int news_repost_item = 0x7f0d04f7;
        public static final int news_repost_item_comment = 0x7f0d04f8;
        public static final int news_repost_item_visibility_pane = 0x7f0d04f9;
        public static final int news_root_filter_item_channel = 0x7f0d04fa;
        public static final int news_root_filter_item_channel_header = 0x7f0d04fb;
        public static final int news_root_filter_item_empty_result = 0x7f0d04fc;
        public static final int news_root_filter_item_logical_all = 0x7f0d04fd;
        public static final int news_root_filter_item_logical_category = 0x7f0d04fe;
        public static final int news_text_item = 0x7f0d04ff;
        public static final int news_toolbar_content = 0x7f0d0500;
        public static final int news_voting_view = 0x7f0d0501;
        public static final int news_voting_view_footer_layout = 0x7f0d0502;
        public static final int news_wall_banner_list_item = 0x7f0d0503;
        public static final int news_wall_blocked_list_item = 0x7f0d0504;
        public static final int news_wall_list_view = 0x7f0d0505;
        public static final int news_wall_progress_list_item = 0x7f0d0506;
        public static final int news_wall_zen_list_item = 0x7f0d0507;
    }

    public static final class plurals {
        private plurals() {}

        public static final int news_push_title = 0x7f110047;
    }

    public static final class string {
        public static int news_repost_accept = 0x7f141a29;
        public static int news_not_available_cause_message = 0x7f141a28;
        public static int news_comments_closed = 0x7f141a26;
        public static int news_read_option_read_all = 0x7f141a23;
        public static int news_read_option_read_on_this_page_and_below = 0x7f141a24;
        public static int news_menu_item_show_views = 0x7f1419f1;
        public static int news_menu_item_show_rated = 0x7f1419f2;
        public static int news_menu_item_report = 0x7f1419f3;
        private string() {}

        public static final int news_access_denied_error_detail = 0x7f130fc7;
        public static final int news_access_denied_error_title = 0x7f130fc8;
        public static final int news_action_failed = 0x7f130fc9;
        public static final int news_alert_read_all_text = 0x7f130fca;
        public static final int news_answer = 0x7f130fcb;
        public static final int news_comment_header_label = 0x7f130fcc;
        public static final int news_comments_not_allowed = 0x7f130fcd;
        public static final int news_desired_collage_aspect_ratio = 0x7f130fce;
        public static final int news_draft_icon = 0x7f130fcf;
        public static final int news_failed_to_save_changes = 0x7f130fd0;
        public static final int news_filter_check_all = 0x7f130fd1;
        public static final int news_filter_clear_all_checks = 0x7f130fd2;
        public static final int news_filter_deleted_title = 0x7f130fd3;
        public static final int news_filter_failed_to_load = 0x7f130fd4;
        public static final int news_filter_favorites_title = 0x7f130fd5;
        public static final int news_filter_groups_title = 0x7f130fd6;
        public static final int news_filter_only_people_title = 0x7f130fd7;
        public static final int news_filter_people_title = 0x7f130fd8;
        public static final int news_filter_subscription_list_is_empty = 0x7f130fd9;
        public static final int news_filter_unread_title = 0x7f130fda;
        public static final int news_group_list_is_empty = 0x7f130fdb;
        public static final int news_hidden_recipients_count_prefix = 0x7f130fdc;
        public static final int news_interview_user_answer_hint = 0x7f130fdd;
        public static final int news_interview_user_answers_diff_string = 0x7f130fde;
        public static final int news_interview_user_answers_separator_title = 0x7f130fdf;
        public static final int news_invalid_link_dialog_message = 0x7f130fe0;
        public static final int news_invitation_about_group_title = 0x7f130fe1;
        public static final int news_invitation_accept = 0x7f130fe2;
        public static final int news_invitation_reject = 0x7f130fe3;
        public static final int news_invitation_text = 0x7f130fe4;
        public static final int news_list_item_menu_favorite = 0x7f130fe5;
        public static final int news_list_item_menu_read = 0x7f130fe6;
        public static final int news_list_item_menu_remove = 0x7f130fe7;
        public static final int news_list_item_menu_unfavorite = 0x7f130fe8;
        public static final int news_not_available_dialog_message = 0x7f130feb;
        public static final int news_not_available_error = 0x7f130fec;
        public static final int news_not_available_error_detail_billing_clickable = 0x7f130fed;
        public static final int news_not_available_error_detail_billing_full = 0x7f130fee;
        public static final int news_not_available_error_title = 0x7f130fef;
        public static final int news_not_posted = 0x7f130ff0;
        public static final int news_pref_deeplink = 0x7f130ff1;
        public static final int news_push_button_text_mark_read = 0x7f130ff2;
        public static final int news_repost_create_title = 0x7f130ff3;
        public static final int news_repost_excess_of_limit_message = 0x7f130ff4;
        public static final int news_repost_group_selection_all_items_are_selected = 0x7f130ff5;
        public static final int news_repost_icon = 0x7f130ff6;
        public static final int news_repost_publication_channel_my_wall = 0x7f130ff7;
        public static final int news_repost_publication_channel_recipients = 0x7f130ff8;
        public static final int news_repost_recipients_are_not_selected = 0x7f130ff9;
        public static final int news_repost_textview_hint = 0x7f130ffa;
        public static final int news_saving_changes_message = 0x7f130ffb;
        public static final int news_show_hide_on_swipe_behavior = 0x7f130ffc;
        public static final int news_tab_title = 0x7f130ffd;
        public static final int news_text_total = 0x7f130ffe;
        public static final int news_title = 0x7f130fff;
        public static final int news_vote_anonymous = 0x7f131000;
        public static final int news_vote_closed = 0x7f131001;
        public static final int news_vote_end_time_format = 0x7f131002;
        public static final int news_vote_finish = 0x7f131003;
        public static final int news_vote_finished = 0x7f131004;
        public static final int news_vote_reset = 0x7f131005;
        public static final int news_voting_comment_hint = 0x7f131006;
        public static final int news_voting_statistics_count = 0x7f131007;
        public static final int news_voting_statistics_percent = 0x7f131008;
    }

    public static final class style {
        private style() {}

        public static final int NewsFilledLinkDangerButtonStyle = 0x7f1403a6;
        public static final int NewsFilledLinkInfoButtonStyle = 0x7f1403a7;
        public static final int NewsFilledLinkPrimaryButtonStyle = 0x7f1403a8;
        public static final int NewsFilledLinkSecondaryButtonStyle = 0x7f1403a9;
        public static final int NewsFilledLinkSuccessButtonStyle = 0x7f1403aa;
        public static final int NewsFilledLinkUnaccentedButtonStyle = 0x7f1403ab;
        public static final int NewsFilledLinkWarningButtonStyle = 0x7f1403ac;
        public static final int NewsFilledOutlineDangerButtonStyle = 0x7f1403ad;
        public static final int NewsFilledOutlineInfoButtonStyle = 0x7f1403ae;
        public static final int NewsFilledOutlinePrimaryButtonStyle = 0x7f1403af;
        public static final int NewsFilledOutlineSecondaryButtonStyle = 0x7f1403b0;
        public static final int NewsFilledOutlineSuccessButtonStyle = 0x7f1403b1;
        public static final int NewsFilledOutlineUnaccentedButtonStyle = 0x7f1403b2;
        public static final int NewsFilledOutlineWarningButtonStyle = 0x7f1403b3;
        public static final int NewsFilterPanelTheme = 0x7f1403b4;
        public static final int NewsHeaderTextStyle = 0x7f1403b5;
        public static final int NewsInterviewRespondentStyle = 0x7f1403b6;
        public static final int NewsInterviewRespondentStyle_Comment = 0x7f1403b7;
        public static final int NewsInterviewRespondentStyle_Name = 0x7f1403b8;
        public static final int NewsLinkDangerButtonStyle = 0x7f1403b9;
        public static final int NewsLinkInfoButtonStyle = 0x7f1403ba;
        public static final int NewsLinkPrimaryButtonStyle = 0x7f1403bb;
        public static final int NewsLinkSecondaryButtonStyle = 0x7f1403bc;
        public static final int NewsLinkSuccessButtonStyle = 0x7f1403bd;
        public static final int NewsLinkUnaccentedButtonStyle = 0x7f1403be;
        public static final int NewsLinkWarningButtonStyle = 0x7f1403bf;
        public static final int NewsListCollageStyle = 0x7f1403c0;
        public static final int NewsListItemStyle = 0x7f1403c1;
        public static final int NewsListItemStyle_News = 0x7f1403c2;
        public static final int NewsListRatingPanel = 0x7f1403c3;
        public static final int NewsListStyle = 0x7f1403c4;
        public static final int NewsListStyle_Grid = 0x7f1403c5;
        public static final int NewsListStyle_Grid_Card = 0x7f1403c6;
        public static final int NewsListStyle_Linear = 0x7f1403c7;
        public static final int NewsListStyle_Linear_Card = 0x7f1403c8;
        public static final int NewsListStyle_Linear_Card_WallHorizontal = 0x7f1403c9;
        public static final int NewsListStyle_Linear_Card_WallVertical = 0x7f1403ca;
        public static final int NewsListTextStyle = 0x7f1403cb;
        public static final int NewsLogoStyle = 0x7f1403cc;
        public static final int NewsLogoStyle_ContentHeader = 0x7f1403cd;
        public static final int NewsMotivationCardSmallDivider = 0x7f1403ce;
        public static final int NewsMotivationListItemPart = 0x7f1403cf;
        public static final int NewsMotivationTitle = 0x7f1403d0;
        public static final int NewsOutlineDangerButtonStyle = 0x7f1403d1;
        public static final int NewsOutlineInfoButtonStyle = 0x7f1403d2;
        public static final int NewsOutlinePrimaryButtonStyle = 0x7f1403d3;
        public static final int NewsOutlineSecondaryButtonStyle = 0x7f1403d4;
        public static final int NewsOutlineSuccessButtonStyle = 0x7f1403d5;
        public static final int NewsOutlineUnaccentedButtonStyle = 0x7f1403d6;
        public static final int NewsOutlineWarningButtonStyle = 0x7f1403d7;
        public static final int NewsRepostCommentStyle = 0x7f1403d8;
        public static final int NewsRepostDividerStyle = 0x7f1403d9;
        public static final int NewsRepostIconStyle = 0x7f1403da;
        public static final int NewsRootFilterBlockHeader = 0x7f1403db;
        public static final int NewsRootFilterIconCounter = 0x7f1403dc;
        public static final int NewsRootFilterIndicator = 0x7f1403dd;
        public static final int NewsRootFilterItemLayout = 0x7f1403de;
        public static final int NewsRootFilterItemTitle = 0x7f1403df;
        public static final int NewsRootFilterItemTitle_Address = 0x7f1403e0;
        public static final int NewsRootFilterTypeIcon = 0x7f1403e1;
        public static final int NewsToolbar = 0x7f1403e2;
        public static final int NewsVoteProgressBarStyle = 0x7f1403e3;
        public static final int NewsVotingCommentInputFieldStyle = 0x7f1403e4;
        public static final int NewsVotingViewCheckElement = 0x7f1403e5;
        public static final int NewsVotingViewCheckElement_Checkbox = 0x7f1403e6;
        public static final int NewsVotingViewCheckElement_RadioButton = 0x7f1403e7;
        public static final int NewsVotingViewTextStyle = 0x7f1403e8;
        public static final int NewsVotingViewTextStyle_Answer = 0x7f1403e9;
        public static final int NewsVotingViewTextStyle_Comment = 0x7f1403ea;
        public static final int NewsVotingViewTextStyle_Date = 0x7f1403eb;
        public static final int NewsVotingViewTextStyle_FinishButton = 0x7f1403ec;
        public static final int NewsVotingViewTextStyle_Numbers = 0x7f1403ed;
        public static final int NewsVotingViewTextStyle_Numbers_Percent = 0x7f1403ee;
        public static final int NewsVotingViewTextStyle_Question = 0x7f1403ef;
        public static final int SocnetAuthor_Info = 0x7f140624;
        public static final int SocnetAuthor_Name = 0x7f140625;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] DataLinearLayout = {
            0x7f040567
        };
        public static final int DataLinearLayout_focusable_item = 0;
        public static final int[] NewsCollageView = {
            0x7f040598, 0x7f040879, 0x7f040882, 0x7f040abe
        };
        public static final int NewsCollageView_freeSpaceColor = 0;
        public static final int NewsCollageView_maxCropPart = 1;
        public static final int NewsCollageView_maxStretchRate = 2;
        public static final int NewsCollageView_singleScale = 3;
        public static final int[] VotingAnswerCollectionLayout = {
            0x7f040743, 0x7f040744, 0x7f040745
        };
        public static final int VotingAnswerCollectionLayout_itemTextColor = 0;
        public static final int VotingAnswerCollectionLayout_itemsLayoutMinimizedItems = 1;
        public static final int VotingAnswerCollectionLayout_itemsLayoutShowPersonView = 2;
        public static final int[] VotingView = {
            0x7f0408a6, 0x7f040aa4, 0x7f040c00
        };
        public static final int VotingView_minimizedItems = 0;
        public static final int VotingView_showFinishButton = 1;
        public static final int VotingView_viewTextColor = 2;
    }
}
