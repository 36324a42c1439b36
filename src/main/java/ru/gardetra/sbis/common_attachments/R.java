package ru.gardetra.sbis.common_attachments;

public final class R {
  private R() {}

  public static final class color {
    public static final int common_attachment_item_background_color = 0x7f060103;
    private color() {}
  }

  public static final class dimen {
    public static final int attachment_card_clickable_area_width = 0x7f070090;
    public static final int attachment_card_icons_size = 0x7f070093;
    public static final int attachment_card_play_video_icon_size = 0x7f07009e;
    public static final int attachment_file_type_icon_size = 0x7f0700a3;
    public static final int attachment_info_badge_size = 0x7f0700a6;
    public static final int attachment_play_video_icon_size = 0x7f0700a8;
    public static final int attachment_preview_stroke_width = 0x7f0700ac;
    public static final int attachments_container_item_default_margin = 0x7f0700b8;
    public static final int attachments_container_item_progress_size = 0x7f0700b9;
    public static final int attachments_container_item_remove_button_size = 0x7f0700ba;
    public static final int attachments_item_end_margin_default = 0x7f0700c2;
    public static final int attachments_item_end_margin_message = 0x7f0700c3;
    public static final int attachments_item_height_default = 0x7f0700c4;
    public static final int attachments_item_height_message = 0x7f0700c5;
    public static final int attachments_item_height_partial = 0x7f0700c6;
    public static final int attachments_item_horizontal_list_padding_message = 0x7f0700c7;
    public static final int attachments_item_message_corner_radius = 0x7f0700c8;
    public static final int attachments_item_middle_margin_default = 0x7f0700c9;
    public static final int attachments_item_middle_margin_message = 0x7f0700ca;
    public static final int attachments_item_partial_height_message = 0x7f0700cb;
    public static final int attachments_item_size_default = 0x7f0700cc;
    public static final int attachments_item_size_message = 0x7f0700cd;
    public static final int attachments_item_start_margin_default = 0x7f0700ce;
    public static final int attachments_item_start_margin_message = 0x7f0700cf;
    public static final int attachments_item_width_default = 0x7f0700d0;
    public static final int attachments_item_width_message = 0x7f0700d1;
    public static final int common_attachments_certificate_container_padding = 0x7f0702c9;
    public static final int common_attachments_certificate_icon_size = 0x7f0702ca;
    public static final int common_attachments_container_item_close_button_size = 0x7f0702cb;
    public static final int common_attachments_item_offset = 0x7f0702cc;
    private dimen() {}
  }

  public static final class drawable {
    public static final int attachment_message_background = 0x7f08007c;
    public static final int attachment_registry_background = 0x7f080088;
    public static final int common_attachments_message_input_attachment_drawable = 0x7f080146;
    public static final int image_attachment_badge_background = 0x7f08029e;
    private drawable() {}
  }

  public static final class id {
    public static final int attachment_item_certificate_badge = 0x7f0a0104;
    public static final int attachment_progress = 0x7f0a0106;
    public static final int attachments_container_file_container = 0x7f0a0111;
    public static final int attachments_container_file_name = 0x7f0a0112;
    public static final int attachments_container_file_preview = 0x7f0a0113;
    public static final int attachments_container_image_preview = 0x7f0a0114;
    public static final int attachments_container_list_item = 0x7f0a0115;
    public static final int remove_button = 0x7f0a11e3;
    private id() {}
  }

  public static final class layout {
    public static final int attachments_container_first_item = 0x7f0d0068;
    public static final int attachments_container_item = 0x7f0d0069;
    public static final int attachments_container_item_content = 0x7f0d006a;
    public static final int attachments_container_last_item = 0x7f0d006b;
    private layout() {}
  }

  public static final class plurals {
    public static final int common_attachments_max_count_restriction = 0x7f11000a;
    private plurals() {}
  }

  public static final class string {
    public static final int common_attachments_attach_file_error = 0x7f1304cd;
    public static final int common_attachments_generating_snapshot_error = 0x7f1304ce;
    public static final int common_attachments_opening_file_explorer_error = 0x7f1304cf;
    public static final int common_attachments_opening_gallery_error = 0x7f1304d0;
    public static final int common_attachments_starting_camera_error = 0x7f1304d1;
    private string() {}
  }
}
