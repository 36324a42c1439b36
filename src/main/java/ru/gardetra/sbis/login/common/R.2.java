package ru.gardetra.sbis.login.common;

/**
 * Авто-генерируемый класс ресурсов, хранящий ссылки на ресурсы данной папки resources. Не подлежит редактированию.
 */
public final class R {
  private R() {
  }

  public static final class anim {
    public static final int auth_common_fade_in_animation = 2130771980;

    public static final int auth_common_slide_down = 2130771981;

    public static final int auth_common_slide_top = 2130771982;

    private anim() {
    }
  }

  public static final class attr {
    public static final int authCommonSharedTheme = 2130969260;

    private attr() {
    }
  }

  public static final class color {
    public static final int auth_common_link_text_color = 2131099702;

    private color() {
    }
  }

  public static final class dimen {
    public static final int auth_common_edit_text_inset_bottom = 2131165456;

    public static final int auth_common_edit_text_inset_horizontal = 2131165457;

    public static final int auth_common_edit_text_inset_top = 2131165458;

    public static final int auth_common_preference_screen_padding = 2131165459;

    private dimen() {
    }
  }

  public static final class drawable {
    public static final int auth_common_avd_trimclip_eye_masked_to_visible = 2131230871;

    public static final int auth_common_avd_trimclip_eye_visible_to_masked = 2131230872;

    public static final int auth_common_chip_bg = 2131230873;

    public static final int auth_common_cursor = 2131230874;

    public static final int auth_common_debug_views_bg = 2131230875;

    public static final int auth_common_edit_text_background = 2131230876;

    public static final int auth_common_empty_drawable = 2131230877;

    public static final int auth_common_ic_apple = 2131230878;

    public static final int auth_common_ic_eye = 2131230879;

    public static final int auth_common_ic_google = 2131230880;

    public static final int auth_common_ic_gosuslugi = 2131230881;

    public static final int auth_common_ic_more_social = 2131230882;

    public static final int auth_common_ic_sbis = 2131230883;

    public static final int auth_common_ic_vk = 2131230884;

    public static final int auth_common_ic_yandex = 2131230885;

    public static final int auth_common_saby_white = 2131230886;

    public static final int auth_common_text_field_activated = 2131230887;

    public static final int auth_common_text_field_default = 2131230888;

    public static final int auth_common_vd_trimclip_eye_masked = 2131230889;

    public static final int auth_common_vd_trimclip_eye_visible = 2131230890;

    private drawable() {
    }
  }

  public static final class id {
    public static final int auth_common_activity = 2131362184;

    public static final int auth_common_barcode_fragment = 2131362185;

    public static final int auth_common_chip_label = 2131362186;

    public static final int auth_common_masked = 2131362187;

    public static final int auth_common_session_id = 2131362188;

    public static final int auth_common_visible = 2131362189;

    private id() {
    }
  }

  public static final class integer {
    public static final int auth_common_hide_password_duration_1 = 2131427339;

    public static final int auth_common_login_max_length = 2131427340;

    public static final int auth_common_password_max_length = 2131427341;

    public static final int auth_common_show_password_duration_1 = 2131427342;

    private integer() {
    }
  }

  public static final class layout {
    public static final int auth_common_account_chip = 2131558543;

    public static final int auth_common_activity_login = 2131558544;

    public static final int auth_common_barcode_fragment = 2131558545;

    private layout() {
    }
  }

  public static final class raw {
    public static final int tensor_root = 2131886602;

    private raw() {
    }
  }

  public static final class string {
    public static final int auth_common_account_authenticator_label = 2131951912;

    public static final int auth_common_account_settings = 2131951913;

    public static final int auth_common_agree = 2131951914;

    public static final int auth_common_auth_in_progress = 2131951915;

    public static final int auth_common_busy_by_another_account = 2131951916;

    public static final int auth_common_cancel = 2131951917;

    public static final int auth_common_code = 2131951918;

    public static final int auth_common_confirmation_phone_top_label = 2131951919;

    public static final int auth_common_confirmation_title = 2131951920;

    public static final int auth_common_empty_field_error = 2131951921;

    public static final int auth_common_empty_login_or_phone_error = 2131951922;

    public static final int auth_common_empty_string = 2131951923;

    public static final int auth_common_enter = 2131951924;

    public static final int auth_common_error = 2131951925;

    public static final int auth_common_error_unknown = 2131951926;

    public static final int auth_common_failed_auth_by_qr_code_error = 2131951927;

    public static final int auth_common_filling_phone_field_hint = 2131951928;

    public static final int auth_common_filling_top_label = 2131951929;

    public static final int auth_common_get_code = 2131951930;

    public static final int auth_common_high_password_security = 2131951931;

    public static final int auth_common_host_spinner_enter_message = 2131951932;

    public static final int auth_common_login_error = 2131951933;

    public static final int auth_common_login_error_comment = 2131951934;

    public static final int auth_common_login_max_length_error = 2131951935;

    public static final int auth_common_low_password_security = 2131951936;

    public static final int auth_common_medium_password_security = 2131951937;

    public static final int auth_common_message_activate_account = 2131951938;

    public static final int auth_common_message_activation = 2131951939;

    public static final int auth_common_message_and_agree_with = 2131951940;

    public static final int auth_common_message_data_processing_consent = 2131951941;

    public static final int auth_common_message_system_usage_regulations = 2131951942;

    public static final int auth_common_more = 2131951943;

    public static final int auth_common_need_login_message = 2131951944;

    public static final int auth_common_network_error = 2131951945;

    public static final int auth_common_no = 2131951946;

    public static final int auth_common_no_phone_error = 2131951947;

    public static final int auth_common_not_agree = 2131951948;

    public static final int auth_common_number_dest_not_support = 2131951949;

    public static final int auth_common_number_not_exist = 2131951950;

    public static final int auth_common_password = 2131951951;

    public static final int auth_common_password_max_length_error = 2131951952;

    public static final int auth_common_passwords_are_not_equals = 2131951953;

    public static final int auth_common_path_password_eye_1 = 2131951954;

    public static final int auth_common_path_password_eye_mask_strike_through_1 = 2131951955;

    public static final int auth_common_path_password_eye_mask_visible_1 = 2131951956;

    public static final int auth_common_path_password_strike_through_1 = 2131951957;

    public static final int auth_common_phone = 2131951958;

    public static final int auth_common_phone_or_login = 2131951959;

    public static final int auth_common_phone_taken = 2131951960;

    public static final int auth_common_phone_taken_or_enter = 2131951961;

    public static final int auth_common_pin_1_description = 2131951962;

    public static final int auth_common_pin_2_description = 2131951963;

    public static final int auth_common_pin_2_title = 2131951964;

    public static final int auth_common_policy_link = 2131951965;

    public static final int auth_common_processing_consent = 2131951966;

    public static final int auth_common_qr_message = 2131951967;

    public static final int auth_common_retry = 2131951968;

    public static final int auth_common_settings_label = 2131951969;

    public static final int auth_common_settings_summary = 2131951970;

    public static final int auth_common_terms_of_use = 2131951971;

    public static final int auth_common_usage_regulations = 2131951972;

    public static final int auth_common_wrong_code = 2131951973;

    public static final int auth_common_wrong_login_or_password = 2131951974;

    public static final int auth_common_wrong_qr_link_error = 2131951975;

    public static final int auth_common_yes = 2131951976;

    public static final int sharedUserId = 2131956277;

    public static final int target_main_class = 2131956400;

    private string() {
    }
  }

  public static final class style {
    public static final int AuthCommonBaseSecurityLabelAppearance = 2132017235;

    public static final int AuthCommonEditTextLayout = 2132017236;

    public static final int AuthCommonEditTextLayoutTheme = 2132017237;

    public static final int AuthCommonFocusableContainer = 2132017238;

    public static final int AuthCommonHighSecurityLabelAppearance = 2132017239;

    public static final int AuthCommonInputErrorLabelAppearance = 2132017240;

    public static final int AuthCommonInputLabelAppearance = 2132017241;

    public static final int AuthCommonInputLabelLayout = 2132017242;

    public static final int AuthCommonLinkText = 2132017243;

    public static final int AuthCommonLowSecurityLabelAppearance = 2132017244;

    public static final int AuthCommonMediumSecurityLabelAppearance = 2132017245;

    private style() {
    }
  }

  public static final class xml {
    public static final int account_authenticator = 2132148224;

    public static final int account_preferences = 2132148225;

    public static final int accounts = 2132148226;

    public static final int network_security_config = 2132148229;

    private xml() {
    }
  }
}
