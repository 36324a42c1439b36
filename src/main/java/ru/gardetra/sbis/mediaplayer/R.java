package ru.gardetra.sbis.mediaplayer;

public final class R {
  private R() {
  }

  public static final class color {
    public static int media_player_overlay_color = 2131100641;

    private color() {
    }
  }

  public static final class id {
    public static int exo_buffering = 2131365516;

    public static int exo_clickable_area = 2131365519;

    public static int exo_controller = 2131365521;

    public static int exo_shutter = 2131365554;

    public static int player_view = 2131367540;

    private id() {
    }
  }

  public static final class layout {
    public static int mediaplayer_non_interactive_player_view_content = 2131559481;

    public static int mediaplayer_sbis_tube_player_control_view = 2131559482;

    public static int mediaplayer_sbis_tube_player_view = 2131559483;

    public static int mediaplayer_sbis_tube_player_view_content = 2131559484;

    private layout() {
    }
  }

  public static final class string {
    public static int media_sbis_tube_cleartext_traffic_not_permitted_error = 2132021906;

    public static int media_sbis_tube_data_source_error = 2132021907;

    public static int media_sbis_tube_denied_reading_external_storage = 2132021908;

    public static int media_sbis_tube_instantiating_decoder_error = 2132021909;

    public static int media_sbis_tube_network_data_source_error = 2132021910;

    public static int media_sbis_tube_no_decoder_error = 2132021911;

    public static int media_sbis_tube_no_secure_decoder_error = 2132021912;

    public static int media_sbis_tube_querying_decoders_error = 2132021913;

    public static int media_sbis_tube_unknown_error = 2132021914;

    public static int media_sbis_tube_unrecognized_data_source_error = 2132021915;

    private string() {
    }
  }
}
