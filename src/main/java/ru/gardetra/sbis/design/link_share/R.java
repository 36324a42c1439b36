package ru.gardetra.sbis.design.link_share;

public final class R {
  private R() {
  }

  public static final class color {
    public static int link_share_option_background_color=2131100023;
    private color() {
    }
  }

  public static final class drawable {
    public static int link_share_option_selector=2131231468;
    private drawable() {
    }
  }

  public static final class id {
    public static int link_share_base_holder_container=2131366096;
    public static int link_share_base_holder_image=2131366097;
    public static int link_share_base_holder_title=2131366098;
    public static int link_share_button_arrow_layout_view_id=2131366099;
    public static int link_share_button_icon_layout_view_id=2131366100;
    public static int link_share_button_link_view_id=2131366101;
    public static int link_share_button_title_layout_view_id=2131366102;
    public static int link_share_button_view_id=2131366103;
    public static int sbis_link_share_base_item=2131367729;
    public static int sbis_link_share_custom_block_line=2131367730;
    public static int sbis_link_share_custom_block_title=2131367731;
    public static int sbis_link_share_list=2131367732;
    public static int sbis_link_share_segmented_control_view=2131367733;
    public static int sbis_link_share_title_top=2131367734;
    private id() {
    }
  }

  public static final class layout {
    public static int link_share_base_holder=2131559434;
    public static int link_share_fragment=2131559435;
    private layout() {
    }
  }

  public static final class string {
    public static int link_share_alert_link_copied=2132021728;
    public static int link_share_copy_link=2132021729;
    public static int link_share_new_tab_link=2132021730;
    public static int link_share_qr_confirmation_dialog_button_ok=2132021731;
    public static int link_share_qr_link=2132021732;
    public static int link_share_send_link=2132021733;
    public static int link_share_title_link=2132021734;
    private string() {
    }
  }
}
