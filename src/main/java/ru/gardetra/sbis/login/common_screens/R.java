package ru.gardetra.sbis.login.common_screens;

public final class R {
  private R() {}

  public static final class dimen {
    public static int auth_common_screens_call_us_title_margin_end = 0x7f0703f6;

    public static int auth_common_screens_icon_container = 0x7f0703f7;

    public static int auth_common_screens_icon_stroke = 0x7f0703f8;

    private dimen() {}
  }

  public static final class drawable {
    public static int auth_common_screens_business_bg = 0x7f0800ba;

    public static int auth_common_screens_cam_peop = 0x7f0800bb;

    public static int auth_common_screens_fly = 0x7f0800bc;

    public static int auth_common_screens_pencil = 0x7f0800bd;

    public static int auth_common_screens_peop = 0x7f0800be;

    private drawable() {}
  }

  public static final class id {
    public static int auth_call_back_phone = 0x7f0a0204;

    public static int auth_common_screens_pin_container = 0x7f0a0212;

    public static int auth_common_screens_pin_toolbar = 0x7f0a0213;

    public static int auth_header_title = 0x7f0a023a;

    public static int auth_message = 0x7f0a0279;

    public static int auth_timer_text = 0x7f0a02f2;

    private id() {}
  }

  public static final class layout {
    public static int auth_common_screens_flash_call_fragment = 0x7f0d00aa;

    private layout() {}
  }

  public static final class string {
    public static int auth_common_screens_business_comment = 0x7f140262;

    public static int auth_common_screens_business_message = 0x7f140263;

    public static int auth_common_screens_call_us = 0x7f140264;

    public static int auth_common_screens_call_us_message_v2 = 0x7f140265;

    public static int auth_common_screens_min_sec = 0x7f140266;

    public static int auth_common_screens_outgoing_call_icon = 0x7f140267;

    public static int auth_common_screens_single_account_desc = 0x7f140268;

    public static int auth_common_screens_single_account_new_account = 0x7f140269;

    public static int auth_common_screens_single_account_title = 0x7f14026a;

    public static int auth_common_screens_single_account_use = 0x7f14026b;

    public static int auth_common_screens_switch_to_legacy_confirm = 0x7f14026c;

    public static int auth_common_screens_time_over = 0x7f14026d;

    public static int auth_common_screens_waiting_call_or = 0x7f14026e;

    private string() {}
  }
}
