package ru.gardetra.sbis.meetings_common;

public final class R {
  private R() {}

  public static final class color {
    public static final int meetings_common_accent_color_for_dark_landing = 2131100186;

    public static final int meetings_common_accent_color_for_light_landing = 2131100187;

    private color() {}
  }

  public static final class dimen {
    public static final int meetings_common_banner_height_size_for_previewer = 2131167021;

    private dimen() {}
  }

  public static final class id {
    public static final int meetings_common_members_view = 2131365252;

    public static final int meetings_common_on_person_first_text = 2131365253;

    public static final int meetings_common_on_person_second_text = 2131365254;

    public static final int meetings_common_on_person_third_text = 2131365255;

    public static final int meetings_common_options_presenter_loader_id = 2131365256;

    public static final int meetings_common_person_name_text = 2131365257;

    public static final int meetings_common_person_view = 2131365258;

    public static final int meetings_common_persons_names_text = 2131365259;

    public static final int meetings_common_webinar_banner_logo = 2131365260;

    private id() {}
  }

  public static final class integer {
    public static final int meetings_common_max_shown_participants_number = 2131427394;

    public static final int meetings_common_result_text_max_lines_count = 2131427395;

    private integer() {}
  }

  public static final class layout {
    public static final int meetings_common_collage_persons_with_names_view = 2131559420;

    public static final int meetings_common_person_base_view = 2131559421;

    public static final int meetings_common_person_item = 2131559422;

    private layout() {}
  }

  public static final class plurals {
    public static final int meetings_common_plurals_hours_date_format = 2131820608;

    public static final int meetings_common_plurals_minutes_date_format = 2131820609;

    private plurals() {}
  }

  public static final class string {
    public static final int meetings_common_activity_title_simple_text = 2131955130;

    public static final int meetings_common_alert_paid_participation = 2131955131;

    public static final int meetings_common_button_text_canceled = 2131955132;

    public static final int meetings_common_button_text_finish = 2131955133;

    public static final int meetings_common_button_text_informed = 2131955134;

    public static final int meetings_common_button_text_not_participate = 2131955135;

    public static final int meetings_common_button_text_participate = 2131955136;

    public static final int meetings_common_button_text_question = 2131955137;

    public static final int meetings_common_button_text_to_inform = 2131955138;

    public static final int meetings_common_conference_title_simple_text = 2131955139;

    public static final int meetings_common_duration_time_format = 2131955140;

    public static final int meetings_common_error_last_speaker_in_webinar = 2131955141;

    public static final int meetings_common_error_no_permissions_description = 2131955142;

    public static final int meetings_common_error_no_permissions_title = 2131955143;

    public static final int meetings_common_error_not_created_description = 2131955144;

    public static final int meetings_common_error_not_created_title = 2131955145;

    public static final int meetings_common_error_privacy_title = 2131955146;

    public static final int meetings_common_error_updating_in_process_description = 2131955147;

    public static final int meetings_common_error_updating_in_process_title = 2131955148;

    public static final int meetings_common_header_result = 2131955149;

    public static final int meetings_common_header_results = 2131955150;

    public static final int meetings_common_meeting_title_simple_text = 2131955151;

    public static final int meetings_common_option_not_participated = 2131955152;

    public static final int meetings_common_reduction_minutes_date_format = 2131955153;

    public static final int meetings_common_webinar_title_simple_text = 2131955154;

    private string() {}
  }

  public static final class style {
    public static final int MeetingsCommonPersonDescription = 2132017973;

    public static final int MeetingsCommonPersonTitleStyle = 2132017974;

    public static final int MeetingsCommonTopicStyle = 2132017975;

    private style() {}
  }
}
