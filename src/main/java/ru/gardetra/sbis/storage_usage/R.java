package ru.gardetra.sbis.storage_usage;

public final class R {
  public static final class dimen {
    public static int storage_usage_clear_button_width = 2131168578;

    public static int storage_usage_diagram_width = 2131168579;

    public static int storage_usage_progress_bar_width = 2131168580;

    public static int storage_usage_progress_track_height = 2131168581;

    private dimen() {}
  }

  public static final class drawable {
    public static int storage_usage_section_bg = 2131231753;

    private drawable() {}
  }

  public static final class id {
    public static int storage_usage_clear_process_image_view_id = 2131368172;

    public static int storage_usage_clear_process_message_view_id = 2131368173;

    public static int storage_usage_diagram_section_clear_button_id = 2131368174;

    public static int storage_usage_diagram_section_diagram_view_id = 2131368175;

    public static int storage_usage_diagram_section_legend_view_id = 2131368176;

    public static int storage_usage_diagram_section_progress_view_id = 2131368177;

    public static int storage_usage_diagram_section_usage_message_view_id = 2131368178;

    public static int storage_usage_screen_content_container_id = 2131368179;

    public static int storage_usage_screen_content_scroll_view_id = 2131368180;

    public static int storage_usage_screen_diagram_section_id = 2131368181;

    public static int storage_usage_screen_progress_view_id = 2131368182;

    public static int storage_usage_screen_slider_section_id = 2131368183;

    public static int storage_usage_screen_stub_view_id = 2131368184;

    public static int storage_usage_screen_toolbar_view_id = 2131368185;

    public static int storage_usage_slider_section_slider_view_id = 2131368186;

    public static int storage_usage_slider_section_title_view_id = 2131368187;

    private id() {}
  }

  public static final class raw {
    public static int storage_usage_loading = 2131952147;

    public static int storage_usage_success = 2131952148;

    private raw() {}
  }

  public static final class string {
    public static int storage_usage_clear_button_text = 2132023405;

    public static int storage_usage_clear_button_text_only_selected = 2132023406;

    public static int storage_usage_clear_process_loading = 2132023407;

    public static int storage_usage_clear_process_success = 2132023408;

    public static int storage_usage_confirm_clear_button_ok = 2132023409;

    public static int storage_usage_confirm_clear_comment = 2132023410;

    public static int storage_usage_confirm_clear_message = 2132023411;

    public static int storage_usage_confirm_insufficient_storage_comment = 2132023412;

    public static int storage_usage_confirm_insufficient_storage_message = 2132023413;

    public static int storage_usage_confirm_insufficient_storage_ok_button = 2132023414;

    public static int storage_usage_slider_title = 2132023415;

    public static int storage_usage_title = 2132023416;

    private string() {}
  }

  private R() {}
}
