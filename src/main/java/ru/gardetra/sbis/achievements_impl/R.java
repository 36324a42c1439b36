package ru.gardetra.sbis.achievements_impl;

public final class R {

  private R() {}

  public static final class dimen {
    public static final int achievements_badge_icon_elevation_size = 2131165265;

    public static final int achievements_badge_icon_stroke_width = 2131165266;

    public static final int achievements_cell_attachments_arrow_size = 2131165267;

    public static final int achievements_cell_head_badge_size = 2131165268;

    public static final int achievements_employee_photo_padding_end = 2131165269;

    public static final int achievements_fraction_part_size = 2131165270;

    public static final int achievements_more_employees_circle_size = 2131165271;

    public static final int achievements_publication_margin_for_person_info = 2131165272;

    public static final int achievements_publication_person_view_size = 2131165273;

    public static final int achievements_size_12 = 2131165274;

    public static final int achievements_size_14 = 2131165275;

    public static final int achievements_size_16 = 2131165276;

    public static final int achievements_size_2 = 2131165277;

    public static final int achievements_size_20 = 2131165278;

    public static final int achievements_size_24 = 2131165279;

    public static final int achievements_size_32 = 2131165280;

    public static final int achievements_size_4 = 2131165281;

    public static final int achievements_size_6 = 2131165282;

    public static final int achievements_size_8 = 2131165283;

    public static final int achievements_size_zero = 2131165284;

    private dimen() {}
  }

  public static final class drawable {
    public static final int achievements_auto_piv_logo = 2131230816;

    public static final int achievements_dialog_bg = 2131230817;

    public static final int achievements_dialog_bg_without_insets = 2131230818;

    public static final int achievements_highamount = 2131230819;

    public static final int achievements_ic_image_placeholder = 2131230820;

    public static final int achievements_loadmore_shape = 2131230821;

    public static final int achievements_maxamount = 2131230822;

    public static final int achievements_middleamount = 2131230823;

    public static final int achievements_minamount = 2131230824;

    private drawable() {}
  }

  public static final class layout {
    public static final int achievements_cell_amount_level_icon = 2131558428;

    public static final int achievements_cell_attachments = 2131558429;

    public static final int achievements_cell_comment = 2131558430;

    public static final int achievements_cell_divider = 2131558431;

    public static final int achievements_cell_employee = 2131558432;

    public static final int achievements_cell_employee_list = 2131558433;

    public static final int achievements_cell_fund_selection = 2131558434;

    public static final int achievements_cell_head = 2131558435;

    public static final int achievements_cell_loadmore = 2131558436;

    public static final int achievements_cell_recipient_list_header = 2131558437;

    public static final int achievements_cell_rewards_for_one_employee_edit = 2131558438;

    public static final int achievements_cell_rewards_for_one_employee_show = 2131558439;

    public static final int achievements_cell_short_employee = 2131558440;

    public static final int achievements_cell_short_more_employees_count = 2131558441;

    public static final int achievements_dialog = 2131558442;

    public static final int achievements_edit_control_buttons = 2131558443;

    public static final int achievements_fragment_detail = 2131558444;

    public static final int achievements_fragment_publication = 2131558445;

    public static final int achievements_menu_item = 2131558446;

    public static final int achievements_publication_root_view = 2131558447;

    public static final int achievements_reward_edit_text = 2131558448;

    public static final int achievements_selector_item = 2131558449;

    public static final int achievements_selector_item_divider_without_regulation = 2131558450;

    public static final int achievements_selector_item_path = 2131558451;

    public static final int achievements_selector_list_fragment = 2131558452;

    private layout() {}
  }

  public static final class id {
    public static final int achievements_add_attach_button = 2131361857;

    public static final int achievements_add_employee = 2131361858;

    public static final int achievements_cell_comment_edit_comment = 2131361859;

    public static final int achievements_cell_comment_root = 2131361860;

    public static final int achievements_cell_comment_show_comment = 2131361861;

    public static final int achievements_cell_fund_max_width_for_sum_guideline = 2131361862;

    public static final int achievements_cell_head_badge_icon = 2131361863;

    public static final int achievements_cell_head_root = 2131361864;

    public static final int achievements_cell_head_subtitle = 2131361865;

    public static final int achievements_cell_head_title = 2131361866;

    public static final int achievements_cell_head_title_group = 2131361867;

    public static final int achievements_cell_rewards_for_one_employee_edit_barrier = 2131361868;

    public static final int achievements_cell_rewards_for_one_employee_show_first = 2131361869;

    public static final int achievements_cell_values_for_one_employee_amount_level = 2131361870;

    public static final int achievements_cell_values_for_one_employee_currency = 2131361871;

    public static final int achievements_cell_values_for_one_employee_edit_amount_level = 2131361872;

    public static final int achievements_cell_values_for_one_employee_error = 2131361873;

    public static final int achievements_cell_values_for_one_employee_guideline = 2131361874;

    public static final int achievements_cell_values_for_one_employee_main_edit_value = 2131361875;

    public static final int achievements_cell_values_for_one_employee_main_edit_value_container = 2131361876;

    public static final int achievements_cell_values_for_one_employee_second_value = 2131361877;

    public static final int achievements_cell_values_for_one_employee_second_value_icon = 2131361878;

    public static final int achievements_cell_values_for_one_employee_show_guideline = 2131361879;

    public static final int achievements_details_recycler = 2131361880;

    public static final int achievements_dialog_45_line = 2131361881;

    public static final int achievements_dialog_button_add = 2131361882;

    public static final int achievements_dialog_button_cancel = 2131361883;

    public static final int achievements_dialog_divider = 2131361884;

    public static final int achievements_dialog_edit_text_amount = 2131361885;

    public static final int achievements_dialog_edit_text_comment = 2131361886;

    public static final int achievements_dialog_end_line = 2131361887;

    public static final int achievements_dialog_fixed_coin_show = 2131361888;

    public static final int achievements_dialog_middle_line = 2131361889;

    public static final int achievements_dialog_person_name = 2131361890;

    public static final int achievements_dialog_rewards_barrier = 2131361891;

    public static final int achievements_dialog_start_line = 2131361892;

    public static final int achievements_document_menu_item_icon = 2131361893;

    public static final int achievements_document_menu_item_title = 2131361894;

    public static final int achievements_edit_control_buttons_root = 2131361895;

    public static final int achievements_edit_publication = 2131361896;

    public static final int achievements_fragment_detail_root = 2131361897;

    public static final int achievements_fragment_progress_bar = 2131361898;

    public static final int achievements_fragment_stub_view = 2131361899;

    public static final int achievements_header_divider = 2131361900;

    public static final int achievements_incentives_current_fund_name = 2131361901;

    public static final int achievements_incentives_fund_sum = 2131361902;

    public static final int achievements_incentives_sum_icon = 2131361903;

    public static final int achievements_loadmore_dots = 2131361904;

    public static final int achievements_loadmore_progress_bar = 2131361905;

    public static final int achievements_message_button = 2131361906;

    public static final int achievements_message_panel = 2131361907;

    public static final int achievements_one_employee_amount_level_icon = 2131361908;

    public static final int achievements_one_employee_comment = 2131361909;

    public static final int achievements_one_employee_common_value = 2131361910;

    public static final int achievements_one_employee_first_name = 2131361911;

    public static final int achievements_one_employee_last_name = 2131361912;

    public static final int achievements_one_employee_person_name = 2131361913;

    public static final int achievements_one_employee_person_position = 2131361914;

    public static final int achievements_one_employee_person_view = 2131361915;

    public static final int achievements_one_employee_second_sum = 2131361916;

    public static final int achievements_one_employee_sum_bound_guideline = 2131361917;

    public static final int achievements_one_employee_swipe_layout = 2131361918;

    public static final int achievements_phase_button = 2131361919;

    public static final int achievements_publication_allow_comment_checkbox = 2131361920;

    public static final int achievements_publication_allow_estimate_checkbox = 2131361921;

    public static final int achievements_publication_allow_title = 2131361922;

    public static final int achievements_publication_collapse_text = 2131361923;

    public static final int achievements_publication_receiver_checkbox = 2131361924;

    public static final int achievements_publication_receiver_credentials = 2131361925;

    public static final int achievements_publication_receiver_department_checkbox = 2131361926;

    public static final int achievements_publication_receiver_department_value = 2131361927;

    public static final int achievements_publication_receiver_end = 2131361928;

    public static final int achievements_publication_receiver_job = 2131361929;

    public static final int achievements_publication_receiver_person_collage_view = 2131361930;

    public static final int achievements_publication_receiver_person_view = 2131361931;

    public static final int achievements_publication_sender_checkbox = 2131361932;

    public static final int achievements_publication_sender_credentials = 2131361933;

    public static final int achievements_publication_sender_job = 2131361934;

    public static final int achievements_publication_sender_person_view = 2131361935;

    public static final int achievements_publication_sender_wall_barrier = 2131361936;

    public static final int achievements_publication_toolbar = 2131361937;

    public static final int achievements_publication_toolbar_done_btn = 2131361938;

    public static final int achievements_recipient_list_first_value = 2131361939;

    public static final int achievements_recipient_list_header_arrow = 2131361940;

    public static final int achievements_recipient_list_header_first_value_start_guideline = 2131361941;

    public static final int achievements_recipient_list_header_icon_sum = 2131361942;

    public static final int achievements_recipient_list_header_icon_virtual_sum = 2131361943;

    public static final int achievements_recipient_list_header_second_value = 2131361944;

    public static final int achievements_recipient_list_header_title = 2131361945;

    public static final int achievements_selector_item_balance = 2131361946;

    public static final int achievements_selector_item_fund_desc = 2131361947;

    public static final int achievements_selector_item_piv_desc = 2131361948;

    public static final int achievements_selector_item_second_desc = 2131361949;

    public static final int achievements_selector_list_arrow = 2131361950;

    public static final int achievements_selector_list_current_folder = 2131361951;

    public static final int achievements_selector_list_icon = 2131361952;

    public static final int achievements_selector_list_icon_margin_view = 2131361953;

    public static final int achievements_selector_list_ll = 2131361954;

    public static final int achievements_selector_list_loading_indicator = 2131361955;

    public static final int achievements_selector_list_sbis_list = 2131361956;

    public static final int achievements_selector_list_search_filter_panel = 2131361957;

    public static final int achievements_selector_list_stub_view = 2131361958;

    public static final int achievements_selector_list_swipe_refresh_layout = 2131361959;

    public static final int achievements_selector_list_toolbar = 2131361960;

    public static final int achievements_selector_path_view = 2131361961;

    public static final int achievements_swipe_layout = 2131361962;

    public static final int achievements_toolbar_edit_done_btn = 2131361963;

    public static final int achievements_toolbar_edit_done_btn_root = 2131361964;

    public static final int achievements_toolbar_logo = 2131361965;

    public static final int achievements_toolbar_root = 2131361966;

    public static final int achievements_toolbar_title = 2131361967;

    public static final int root_view = 2131366409;

    private id() {}
  }

  public static final class string {
    public static final int achievements_cell_attachments_title = 2131951648;

    public static final int achievements_cell_hide_long_comment = 2131951649;

    public static final int achievements_cell_quantity_currency = 2131951650;

    public static final int achievements_cell_recipient_list_header = 2131951651;

    public static final int achievements_cell_show_long_comment = 2131951652;

    public static final int achievements_collapse_text = 2131951653;

    public static final int achievements_date_for_prefix = 2131951654;

    public static final int achievements_dialog_delete_negative = 2131951655;

    public static final int achievements_dialog_delete_positive = 2131951656;

    public static final int achievements_dialog_delete_title = 2131951657;

    public static final int achievements_dialog_edit_button_add = 2131951658;

    public static final int achievements_dialog_edit_button_cancel = 2131951659;

    public static final int achievements_edit_text_many_employees_comment_hint = 2131951660;

    public static final int achievements_edit_text_single_employee_comment_hint = 2131951661;

    public static final int achievements_error_add_attachments = 2131951662;

    public static final int achievements_error_delete_message = 2131951663;

    public static final int achievements_error_document_not_available = 2131951664;

    public static final int achievements_error_document_not_available_detail_message = 2131951665;

    public static final int achievements_error_insufficient_funds_detail_message = 2131951666;

    public static final int achievements_error_insufficient_funds_message = 2131951667;

    public static final int achievements_error_no_funds_available = 2131951668;

    public static final int achievements_error_no_recipient_docflow = 2131951669;

    public static final int achievements_error_update_message = 2131951670;

    public static final int achievements_error_update_recipients = 2131951671;

    public static final int achievements_load_more = 2131951672;

    public static final int achievements_menu_attach = 2131951673;

    public static final int achievements_menu_delete = 2131951674;

    public static final int achievements_menu_edit = 2131951675;

    public static final int achievements_menu_get_link = 2131951676;

    public static final int achievements_menu_get_link_notification = 2131951677;

    public static final int achievements_menu_mark_important = 2131951678;

    public static final int achievements_menu_open_in_browser = 2131951679;

    public static final int achievements_menu_publication = 2131951680;

    public static final int achievements_menu_unmark_important = 2131951681;

    public static final int achievements_more_text = 2131951682;

    public static final int achievements_publication_allow_comment_title = 2131951683;

    public static final int achievements_publication_allow_estimate_title = 2131951684;

    public static final int achievements_publication_allow_title = 2131951685;

    public static final int achievements_publication_popup_error_text = 2131951686;

    public static final int achievements_publication_receiver_department_title = 2131951687;

    public static final int achievements_publication_receiver_title = 2131951688;

    public static final int achievements_publication_sender_title = 2131951689;

    public static final int achievements_publication_title = 2131951690;

    public static final int achievements_reward_edit_text_hint_amount = 2131951691;

    public static final int achievements_reward_edit_text_hint_percent = 2131951692;

    public static final int achievements_reward_edit_text_hint_quantity = 2131951693;

    public static final int achievements_reward_edit_text_hint_virtual_amount = 2131951694;

    public static final int achievements_selector_incentive_hint = 2131951695;

    public static final int achievements_selector_penalty_hint = 2131951696;

    public static final int achievements_stub_empty_docs = 2131951697;

    public static final int achievements_validation_error_ban_on_adding_fund_owner = 2131951698;

    public static final int achievements_validation_error_ban_on_adding_yourself = 2131951699;

    public static final int achievements_validation_error_change_employee_sum = 2131951700;

    public static final int achievements_validation_error_exceeding_fund_limit = 2131951701;

    public static final int achievements_validation_error_exceeding_fund_limit_for_list = 2131951702;

    public static final int achievements_validation_error_min_amount_msg = 2131951703;

    public static final int achievements_validation_error_min_in_list_employees = 2131951704;

    public static final int achievements_validation_error_required_field = 2131951705;

    public static final int achievements_validation_error_required_fields_incorrectly_filled = 2131951706;

    public static final int achievements_validation_error_some_employees_not_added = 2131951707;

    private string() {}
  }

  public static final class style {
    public static final int AchievementEditTextHintAppearance = 2132017153;

    public static final int AchievementsInputEditText = 2132017154;

    public static final int AchievementsOneline = 2132017155;

    public static final int AchievementsPublicationCheckboxTitleStyle = 2132017156;

    public static final int AchievementsPublicationCollapsingTextStyle = 2132017157;

    public static final int AchievementsPublicationDepartmentStyle = 2132017158;

    public static final int AchievementsPublicationPersonCredentialsStyle = 2132017159;

    public static final int AchievementsPublicationPersonJobStyle = 2132017160;

    public static final int AchievementsUnitAppearance = 2132017161;

    public static final int SelectionSearchPanel = 2132018664;

    private style() {}
  }
}
