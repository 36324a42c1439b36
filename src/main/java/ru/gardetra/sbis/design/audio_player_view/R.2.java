package ru.gardetra.sbis.design.audio_player_view;

public final class R {
  private R() {}

  public static final class dimen {
    public static final int design_audio_message_view_expand_recognized_text_click_area_size = 2131166209;

    public static final int design_audio_message_view_smile_padding_end = 2131166210;

    public static final int design_audio_message_view_smile_translation_x = 2131166211;

    private dimen() {}
  }

  public static final class drawable {
    public static final int crying_face = 2131231109;

    public static final int design_audio_player_view_play_button_bg = 2131231131;

    public static final int pouting_face = 2131231588;

    public static final int smiling_face = 2131231651;

    public static final int thinking_face = 2131231732;

    private drawable() {}
  }

  public static final class id {
    public static final int cloud_view_message_block_audio_message_smile_view_id = 2131363314;

    public static final int design_audio_message_view_audio_container_view_id = 2131363801;

    public static final int design_audio_message_view_audio_duration_view_id = 2131363802;

    public static final int design_audio_message_view_audio_play_button_id = 2131363803;

    public static final int design_audio_message_view_audio_player_view_id = 2131363804;

    public static final int design_audio_message_view_audio_speed_button_id = 2131363805;

    public static final int design_audio_message_view_audio_waveform_view_id = 2131363806;

    public static final int design_audio_message_view_expand_recognized_text_click_area = 2131363807;

    public static final int design_audio_message_view_expand_recognized_text_icon = 2131363808;

    public static final int design_audio_message_view_recognition_in_progress_text_view = 2131363809;

    public static final int design_audio_message_view_recognition_progress_bar = 2131363810;

    public static final int design_audio_message_view_recognize_container = 2131363811;

    public static final int design_audio_message_view_recognized_text_view = 2131363812;

    private id() {}
  }

  public static final class layout {
    public static final int design_audio_message_view = 2131558965;

    private layout() {}
  }

  public static final class string {
    public static final int design_audio_message_view_recognition_in_progress = 2131953353;

    private string() {}
  }
}
