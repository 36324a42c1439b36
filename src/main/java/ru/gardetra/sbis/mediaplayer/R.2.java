package ru.gardetra.sbis.mediaplayer;

/**
 * R - это класс, автоматически генерируемый при сборке.
 * Он хранит идентификаторы ресурсов модуля.
 */
public final class R {

  private R() {
  }

  public static final class color {
    public static final int media_player_overlay_color = 2131100183;

    private color() {
    }
  }

  public static final class id {

    public static final int exo_buffering = 2131364574;

    public static final int exo_clickable_area = 2131364577;

    public static final int exo_controller = 2131364579;

    public static final int exo_shutter = 2131364611;

    public static final int player_view = 2131366304;

    private id() {
    }
  }

  public static final class layout {
    public static final int mediaplayer_non_interactive_player_view_content = 2131559358;

    public static final int mediaplayer_sbis_tube_player_control_view = 2131559359;

    public static final int mediaplayer_sbis_tube_player_view = 2131559360;

    public static final int mediaplayer_sbis_tube_player_view_content = 2131559361;

    private layout() {
    }
  }

  public static final class string {

    public static final int media_sbis_tube_cleartext_traffic_not_permitted_error = 2131955010;

    public static final int media_sbis_tube_data_source_error = 2131955011;

    public static final int media_sbis_tube_denied_reading_external_storage = 2131955012;

    public static final int media_sbis_tube_instantiating_decoder_error = 2131955013;

    public static final int media_sbis_tube_network_data_source_error = 2131955014;

    public static final int media_sbis_tube_no_decoder_error = 2131955015;

    public static final int media_sbis_tube_no_secure_decoder_error = 2131955016;

    public static final int media_sbis_tube_querying_decoders_error = 2131955017;

    public static final int media_sbis_tube_unknown_error = 2131955018;

    public static final int media_sbis_tube_unrecognized_data_source_error = 2131955019;

    private string() {
    }
  }
}
