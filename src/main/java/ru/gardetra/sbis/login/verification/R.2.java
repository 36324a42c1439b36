package ru.gardetra.sbis.login.verification;

public final class R {
  private R() {
  }

  public static final class attr {
    public static final int auth_verification_list_fab_color = 0x7f0402c4;

    public static final int auth_verification_list_back_icon = 0x7f0402c3;

    public static final int auth_verification_list_theme = 0x7f0402c5;

    private attr() {
    }
  }

  public static final class id {
    public static final int auth_verification_host_container = 0x7f0a0263;

    public static final int auth_verification_list = 0x7f0a0264;

    public static final int auth_verification_list_fab = 0x7f0a0265;

    public static final int auth_verification_list_toolbar = 0x7f0a0266;

    private id() {
    }
  }

  public static final class layout {
    public static final int auth_verification_host_fragment = 0x7f0d00d7;

    public static final int auth_verification_list_fragment = 0x7f0d00d8;

    private layout() {
    }
  }

  public static final class string {
    public static final int auth_verification_bind_btn = 0x7f130217;

    public static final int auth_verification_cancel_btn = 0x7f130218;

    public static final int auth_verification_check_code_by_call = 0x7f130219;

    public static final int auth_verification_check_code_by_email = 0x7f13021a;

    public static final int auth_verification_code_from_call = 0x7f13021b;

    public static final int auth_verification_default_error = 0x7f13021c;

    public static final int auth_verification_email_success = 0x7f13021d;

    public static final int auth_verification_input_email_hint = 0x7f13021e;

    public static final int auth_verification_list_title_email = 0x7f13021f;

    public static final int auth_verification_list_title_phone = 0x7f130220;

    public static final int auth_verification_message_error = 0x7f130221;

    public static final int auth_verification_phone_success = 0x7f130222;

    private string() {
    }
  }

  public static final class style {
    public static final int AuthVerificationListWhite = 0x7f140074;

    private style() {
    }
  }
}
