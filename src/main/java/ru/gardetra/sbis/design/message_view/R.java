package ru.gardetra.sbis.design.message_view;

public final class R {
  private R() {
  }

  public static final class dimen {
    public static int design_message_view_dual_message_item_incoming_body_margin_left=0x7f0706ad;

    public static int design_message_view_dual_message_item_incoming_body_margin_left_min=0x7f0706ae;

    public static int design_message_view_loading_dots_cloud_rect_radius=0x7f0706af;

    public static int design_message_view_loading_dots_cloud_rect_width=0x7f0706b0;

    public static int design_message_view_loading_dots_dot_size=0x7f0706b1;

    public static int design_message_view_loading_dots_dot_start=0x7f0706b2;

    public static int design_message_view_loading_dots_dot_top=0x7f0706b3;

    public static int design_message_view_loading_dots_height=0x7f0706b4;

    public static int design_message_view_loading_dots_medium_cloud_bottom_offset=0x7f0706b5;

    public static int design_message_view_loading_dots_small_cloud_size=0x7f0706b6;

    public static int design_message_view_loading_dots_small_cloud_start_offset=0x7f0706b7;

    public static int design_message_view_loading_dots_width=0x7f0706b8;

    public static int design_message_view_service_message_padding_start=0x7f0706b9;

    public static int design_message_view_start_padding_greeting_view=0x7f0706ba;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int design_message_view_greeting_bg=0x7f0801b0;

    private drawable() {
    }
  }

  public static final class id {
    public static int design_message_view_attachment_item_container=0x7f0a0ab3;

    public static int design_message_view_chat_bot_buttons=0x7f0a0ab4;

    public static int design_message_view_cloud=0x7f0a0ab5;

    public static int design_message_view_greeting_button_view_icon_id=0x7f0a0ab6;

    public static int design_message_view_greeting_button_view_title_id=0x7f0a0ab7;

    public static int design_message_view_message_chat_bot_buttons_container=0x7f0a0ab8;

    public static int design_message_view_message_cloud_rate=0x7f0a0ab9;

    public static int design_message_view_message_item_container=0x7f0a0aba;

    public static int design_message_view_message_item_date=0x7f0a0abb;

    public static int design_message_view_message_item_time=0x7f0a0abc;

    public static int design_message_view_message_materials_item_date=0x7f0a0abd;

    public static int design_message_view_message_materials_item_time=0x7f0a0abe;

    public static int design_message_view_service_message_icon=0x7f0a0abf;

    public static int design_message_view_service_message_materials_content=0x7f0a0ac0;

    public static int design_message_view_service_message_text=0x7f0a0ac1;

    public static int design_message_view_service_rate_request_button=0x7f0a0ac2;

    public static int design_message_view_video_message_cloud=0x7f0a0ac3;

    private id() {
    }
  }

  public static final class layout {
    public static int design_message_view_chat_bot_buttons=0x7f0d02b8;

    public static int design_message_view_service_materials=0x7f0d02b9;

    public static int design_message_view_service_message=0x7f0d02ba;

    private layout() {
    }
  }

  public static final class string {
    public static int design_message_pinned_service_message_word=0x7f140b18;

    public static int design_message_rate_request_button_title=0x7f140b19;

    public static int design_message_view_chat_members_more=0x7f140b1a;

    public static int design_message_view_chat_restore=0x7f140b1b;

    private string() {
    }
  }
}
