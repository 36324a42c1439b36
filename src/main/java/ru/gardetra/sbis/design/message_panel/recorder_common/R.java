package ru.gardetra.sbis.design.message_panel.recorder_common;

public final class R {
  private R() {
  }

  public static final class color {
    public static final int design_message_panel_record_control_button_background_color =
        2131100008;

    public static final int design_message_panel_record_control_icon_cancel_color =
        2131100009;

    public static final int design_message_panel_record_control_text_color = 2131100010;

    public static final int design_message_panel_record_control_unlock_icon_color =
        2131100011;

    public static final int design_message_panel_recorder_common_button_color =
        2131100012;

    public static final int design_message_panel_recorder_common_text_color =
        2131100013;

    public static final int design_message_panel_recorder_common_time_text_color =
        2131100014;

    private color() {
    }
  }

  public static final class dimen {
    public static final int design_message_panel_recorder_common_hint_align_left_spacing_start =
        2131166307;

    public static final int design_message_panel_recorder_common_hint_animated_distance =
        2131166308;

    public static final int design_message_panel_recorder_common_hint_available_dx =
        2131166309;

    public static final int design_message_panel_recorder_common_hint_min_spacing_start =
        2131166310;

    public static final int design_message_panel_recorder_common_hint_spacing_center_left =
        2131166311;

    public static final int design_message_panel_recorder_common_record_button_cancel_animated_distance =
        2131166312;

    public static final int design_message_panel_recorder_common_record_button_cancel_distance =
        2131166313;

    public static final int design_message_panel_recorder_common_record_button_center_y_align_bottom =
        2131166314;

    public static final int design_message_panel_recorder_common_record_button_first_center_x_align_end =
        2131166315;

    public static final int design_message_panel_recorder_common_record_button_horizontal_movement_distance =
        2131166316;

    public static final int design_message_panel_recorder_common_record_button_icon_size =
        2131166317;

    public static final int design_message_panel_recorder_common_record_button_lock_record_animated_distance =
        2131166318;

    public static final int design_message_panel_recorder_common_record_button_lock_record_distance =
        2131166319;

    public static final int design_message_panel_recorder_common_record_button_second_center_x_align_end =
        2131166320;

    public static final int design_message_panel_recorder_common_record_button_size =
        2131166321;

    public static final int design_message_panel_recorder_common_record_button_vertical_movement_distance =
        2131166322;

    public static final int design_message_panel_recorder_common_record_indicator_padding_top =
        2131166323;

    public static final int design_message_panel_recorder_common_record_lock_icon_size =
        2131166324;

    public static final int design_message_panel_recorder_common_record_lock_view_elevation =
        2131166325;

    public static final int design_message_panel_recorder_common_record_lock_view_hide_distance =
        2131166326;

    public static final int design_message_panel_recorder_common_record_lock_view_margin_horizontal =
        2131166327;

    public static final int design_message_panel_recorder_common_record_lock_view_min_spacing_bottom =
        2131166328;

    public static final int design_message_panel_recorder_common_record_lock_view_size =
        2131166329;

    public static final int design_message_panel_recorder_common_record_volume_indicator_max_size =
        2131166330;

    public static final int design_message_panel_recorder_common_record_volume_indicator_min_size =
        2131166331;

    public static final int design_message_panel_recorder_common_record_volume_pulse_radius_dx =
        2131166332;

    private dimen() {
    }
  }

  public static final class string {
    public static final int design_message_panel_recorder_common_cancel_text =
        2131953433;

    public static final int design_message_panel_recorder_common_movement_hint =
        2131953434;

    private string() {
    }
  }

  public static final class style {
    public static final int RecorderCancelTextDefaultStyle = 2132018334;

    public static final int RecorderMovementHintDefaultStyle = 2132018335;

    private style() {
    }
  }
}
