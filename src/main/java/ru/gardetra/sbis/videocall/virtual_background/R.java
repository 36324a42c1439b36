package ru.gardetra.sbis.videocall.virtual_background;

public final class R {
  private R() {}

  public static final class attr {
    public static int videocall_virtual_background_backgroundColor = 0x7f040e2f;

    public static int videocall_virtual_background_theme = 0x7f040e30;

    private attr() {}
  }

  public static final class dimen {
    public static int videocall_virtual_background_item_size = 0x7f070e05;

    public static int videocall_virtual_background_item_spacing = 0x7f070e06;

    public static int videocall_virtual_background_preview_corner_size = 0x7f070e07;

    public static int videocall_virtual_background_preview_default_size = 0x7f070e08;

    private dimen() {}
  }

  public static final class drawable {
    public static int videocall_virtual_background_item_preview_bg = 0x7f080440;

    public static int videocall_virtual_background_selection_gradient = 0x7f080441;

    private drawable() {}
  }

  public static final class id {
    public static int videocall_virtual_background_content_container = 0x7f0a1b69;

    public static int videocall_virtual_background_icon = 0x7f0a1b6a;

    public static int videocall_virtual_background_icon_and_text_item_guideline = 0x7f0a1b6b;

    public static int videocall_virtual_background_is_personal = 0x7f0a1b6c;

    public static int videocall_virtual_background_is_selected = 0x7f0a1b6d;

    public static int videocall_virtual_background_item = 0x7f0a1b6e;

    public static int videocall_virtual_background_list_view_id = 0x7f0a1b6f;

    public static int videocall_virtual_background_local_preview = 0x7f0a1b70;

    public static int videocall_virtual_background_local_preview_container = 0x7f0a1b71;

    public static int videocall_virtual_background_local_preview_placeholder = 0x7f0a1b72;

    public static int videocall_virtual_background_person_view = 0x7f0a1b73;

    public static int videocall_virtual_background_selection_root = 0x7f0a1b74;

    public static int videocall_virtual_background_switch_camera = 0x7f0a1b75;

    public static int videocall_virtual_background_text = 0x7f0a1b76;

    public static int videocall_virtual_background_toolbar = 0x7f0a1b77;

    private id() {}
  }

  public static final class layout {
    public static int videocall_virtual_background_icon_and_text_item = 0x7f0d070c;

    public static int videocall_virtual_background_image_item = 0x7f0d070d;

    public static int videocall_virtual_background_selection_fragment = 0x7f0d070e;

    private layout() {}
  }

  public static final class string {
    public static int videocall_virtual_background_blur = 0x7f14196f;

    public static int videocall_virtual_background_load_error_cancel = 0x7f141970;

    public static int videocall_virtual_background_load_error_retry = 0x7f141971;

    public static int videocall_virtual_background_none = 0x7f141972;

    public static int videocall_virtual_background_personal = 0x7f141973;

    public static int videocall_virtual_background_remove_dialog_title = 0x7f141974;

    public static int videocall_virtual_background_remove_message_denied = 0x7f141975;

    public static int videocall_virtual_background_stub_details = 0x7f141976;

    public static int videocall_virtual_background_stub_message = 0x7f141977;

    public static int videocall_virtual_background_title = 0x7f141978;

    private string() {}
  }

  public static final class style {
    public static int VideocallVirtualBackgroundHostDefaults = 0x7f15096d;

    public static int VideocallVirtualBackgroundPersonViewLightTheme = 0x7f15096e;

    private style() {}
  }
}
