package ru.gardetra.sbis.design.message_panel.video_recorder;

public final class R {
  private R() {
  }

  public static final class dimen {
    public static final int design_message_panel_video_recorder_camera_view_horizontal_padding =
        2131166336;

    public static final int design_message_panel_video_recorder_camera_view_min_size =
        2131166337;

    public static final int design_message_panel_video_recorder_progress_padding =
        2131166338;

    public static final int design_message_panel_video_recorder_progress_stroke_width =
        2131166339;

    public static final int design_message_panel_video_recorder_switch_camera_button_padding =
        2131166340;

    private dimen() {
    }
  }

  public static final class id {
    public static final int design_message_panel_video_record_control_view = 2131363893;

    private id() {
    }
  }

  public static final class style {
    public static final int SwitchCameraButton = 2132018762;

    private style() {
    }
  }
}
