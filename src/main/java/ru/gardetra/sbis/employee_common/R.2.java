package ru.gardetra.sbis.employee_common;

/**
 * Wrapper class for the resources.
 */
public final class R {
  private R() {

  }

  /**
   * Wrapper class for the color's resources.
   */
  public static final class color {
    public static final int employee_common_profile_elevation_color = 2131100045;

    private color() {

    }
  }

  /**
   * Wrapper class for the dimen's resources.
   */
  public static final class dimen {
    public static final int employee_common_about_view_radio_btn_padding_top = 2131166675;

    public static final int employee_common_edit_field_min_height = 2131166676;

    public static final int employee_common_photo_square_corner_radius = 2131166677;

    public static final int employee_common_profile_data_item_vertical_margin = 2131166678;

    public static final int employee_common_profile_elevation_size = 2131166679;

    public static final int employee_common_profile_experience_space = 2131166680;

    public static final int employee_common_profile_large_space = 2131166681;

    public static final int employee_common_profile_separator_height = 2131166682;

    public static final int employee_common_profile_tablet_photo_size = 2131166683;

    public static final int employee_common_profile_toolbar_icon_translation_x = 2131166684;

    public static final int employee_common_social_network_item_height = 2131166685;

    public static final int employee_common_text_item_padding = 2131166686;

    private dimen() {

    }
  }

  /**
   * Wrapper class for the drawable's resources.
   */
  public static final class drawable {
    public static final int employee_common_about_view_radio_indicator = 2131231189;

    public static final int employee_common_about_view_radio_indicator_checked = 2131231190;

    public static final int employee_common_about_view_radio_indicator_unchecked = 2131231191;

    public static final int employee_common_edit_text_cursor_standart = 2131231192;

    public static final int employee_common_profile_coworker = 2131231193;

    public static final int employee_common_rounded_edit_text = 2131231194;

    private drawable() {

    }
  }

  /**
   * Wrapper class for the id's resources.
   */
  public static final class id {
    public static final int blocked_state_text = 2131362515;

    public static final int employee_common_about_me_edit_gender_female_group = 2131364423;

    public static final int employee_common_about_me_edit_gender_male_group = 2131364424;

    public static final int employee_common_about_me_edit_gender_unknown_group = 2131364425;

    public static final int employee_common_about_me_view_info_title = 2131364426;

    public static final int employee_common_about_me_view_info_value = 2131364427;

    public static final int employee_common_about_view_birthday_edit_value = 2131364428;

    public static final int employee_common_about_view_birthday_edit_value_max_width = 2131364429;

    public static final int employee_common_about_view_birthday_format_visibility = 2131364430;

    public static final int employee_common_about_view_birthday_title = 2131364431;

    public static final int employee_common_about_view_birthday_title_visibility = 2131364432;

    public static final int employee_common_about_view_birthday_value = 2131364433;

    public static final int employee_common_about_view_birthday_value_barrier_bottom = 2131364434;

    public static final int employee_common_about_view_birthday_value_barrier_end = 2131364435;

    public static final int employee_common_about_view_female_radio_button = 2131364436;

    public static final int employee_common_about_view_female_title = 2131364437;

    public static final int employee_common_about_view_gender_title = 2131364438;

    public static final int employee_common_about_view_gender_value = 2131364439;

    public static final int employee_common_about_view_male_radio_button = 2131364440;

    public static final int employee_common_about_view_male_title = 2131364441;

    public static final int employee_common_about_view_unknown_radio_button = 2131364442;

    public static final int employee_common_about_view_unknown_title = 2131364443;

    public static final int employee_common_social_network_icon = 2131364444;

    public static final int employee_common_social_network_name = 2131364445;

    public static final int floating_btn_etc_menu = 2131364679;

    public static final int floating_btn_phone_call = 2131364680;

    public static final int floating_btn_send_message = 2131364681;

    public static final int floating_btn_video_call = 2131364682;

    public static final int person_card_barrier_between_work_and_department = 2131366215;

    public static final int person_card_clickable_area = 2131366218;

    public static final int person_card_department_item = 2131366227;

    public static final int person_card_experience_item_period = 2131366228;

    public static final int person_card_work_position_empl_recordbook_arrow = 2131366277;

    public static final int person_card_work_position_item = 2131366278;

    public static final int social_networks_view = 2131366732;

    public static final int unavailability_state = 2131367311;

    public static final int work_info_container = 2131367491;

    public static final int work_info_view = 2131367493;

    private id() {

    }
  }

  /**
   * Wrapper class for the layout's resources.
   */
  public static final class layout {
    public static final int employee_common_about_me_view = 2131559208;

    public static final int employee_common_social_network_item = 2131559209;

    public static final int employee_common_social_networks = 2131559210;

    public static final int employee_common_view_work_info = 2131559211;

    public static final int employee_common_work_info_container = 2131559212;

    private layout() {

    }
  }

  /**
   * Wrapper class for the string's resources.
   */
  public static final class string {
    public static final int employee_common_about_me = 2131954605;

    public static final int employee_common_birthday_day_and_month = 2131954606;

    public static final int employee_common_birthday_full = 2131954607;

    public static final int employee_common_birthday_title = 2131954608;

    public static final int employee_common_date_hint_text = 2131954609;

    public static final int employee_common_gender_female = 2131954610;

    public static final int employee_common_gender_female_full = 2131954611;

    public static final int employee_common_gender_male = 2131954612;

    public static final int employee_common_gender_male_full = 2131954613;

    public static final int employee_common_gender_title = 2131954614;

    public static final int employee_common_gender_unknown = 2131954615;

    public static final int employee_common_profile_tab_empl_recordbook = 2131954616;

    public static final int employee_common_specify_any_information = 2131954617;

    public static final int employee_common_specify_birthday = 2131954618;

    public static final int employee_common_spinner_item_for_all = 2131954619;

    public static final int employee_common_spinner_item_for_colleagues = 2131954620;

    public static final int employee_common_spinner_item_full_publish = 2131954621;

    public static final int employee_common_spinner_item_hidden = 2131954622;

    public static final int employee_common_spinner_item_only_day_and_month = 2131954623;

    public static final int person_card_blocked_state = 2131955985;

    private string() {

    }
  }

  /**
   * Wrapper class for the style's resources.
   */
  public static final class style {
    public static final int BlockedStateText = 2132017534;

    public static final int EmployeeCommonAlienProfileToolbarTextAppearance = 2132017810;

    public static final int EmployeeCommonEditTextStyle = 2132017811;

    public static final int EmployeeCommonProfile_CollapsingLayout = 2132017812;

    public static final int GenderRadioBtnStyle = 2132017887;

    public static final int PersonCardMobileFontStyle = 2132018238;

    private style() {

    }
  }
}
