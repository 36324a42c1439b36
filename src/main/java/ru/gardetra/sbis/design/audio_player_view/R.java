package ru.gardetra.sbis.design.audio_player_view;

public final class R {
  private R() {
  }

  public static final class dimen {
    public static int design_audio_message_view_smile_padding_end = 0x7f070e6e;
    public static int design_audio_message_view_expand_recognized_text_click_area_size = 2131166762;

    public static int design_audio_message_view_smile_translation_x = 2131166763;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int crying_face = 0x7f080468;
    public static int design_audio_player_view_play_button_bg = 0x7f080469;
    public static int pouting_face = 0x7f08046a;
    public static int smiling_face = 0x7f08046b;
    public static int thinking_face = 0x7f08046c;
    public static int design_audio_crying_face = 2131231132;

    public static int design_audio_pouting_face = 2131231133;

    public static int design_audio_preview_waveform_duration_bg = 2131231134;

    public static int design_audio_smiling_face = 2131231135;

    public static int design_audio_thinking_face = 2131231136;

    private drawable() {
    }
  }

  public static final class id {
    public static int cloud_view_message_block_audio_message_smile_view_id = 0x7f0a1c30;
    public static int design_audio_message_view_audio_container_view_id = 2131364367;

    public static int design_audio_message_view_audio_duration_view_id = 2131364368;

    public static int design_audio_message_view_audio_play_button_id = 2131364369;

    public static int design_audio_message_view_audio_player_view_id = 2131364370;

    public static int design_audio_message_view_audio_speed_button_id = 2131364371;

    public static int design_audio_message_view_audio_waveform_view_id = 2131364372;

    public static int design_audio_message_view_content_container_id = 2131364373;

    public static int design_audio_message_view_expand_recognized_text_click_area = 2131364374;

    public static int design_audio_message_view_expand_recognized_text_icon = 2131364375;

    public static int design_audio_message_view_preview_recognized_text_id = 2131364376;

    public static int design_audio_message_view_preview_waveform_with_duration_id = 2131364377;

    public static int design_audio_message_view_recognition_in_progress = 2131364378;

    public static int design_audio_message_view_recognition_in_progress_text_view = 2131364379;

    public static int design_audio_message_view_recognition_progress_bar = 2131364380;

    public static int design_audio_message_view_recognize_container = 2131364381;

    public static int design_audio_message_view_recognized_text_view = 2131364382;

    public static int design_audio_message_view_smile_view_id = 2131364383;

    private id() {
    }
  }

  public static final class layout {
    public static int design_audio_message_view = 2131559067;

    private layout() {
    }
  }

  public static final class string {
    public static int design_audio_message_view_loading_error = 2132019863;

    public static int design_audio_message_view_recognition_in_progress = 2132019864;

    public static int design_audio_message_view_retry_button_text = 2132019865;

    private string() {
    }
  }

  public static final class style {
    public static int DesignAudioMessageDeleteButtonStyle = 2132083401;

    private style() {
    }
  }
}
