package ru.gardetra.sbis.certificate_activation;

public final class R {
  private R() {
  }

  public static final class dimen {
    public static final int certact_mydss_confirmation_header_height = 2131165851;

    public static final int certact_mydss_confirmation_image_height = 2131165852;

    public static final int certact_mydss_confirmation_image_width = 2131165853;

    public static final int certact_mydss_confirmation_radius = 2131165854;

    private dimen() {
    }
  }

  public static final class drawable {
    public static final int certact_ic_mydss = 2131230989;

    public static final int certact_pane_header = 2131230990;

    private drawable() {
    }
  }

  public static final class id {
    public static final int certact_mydss_confirmation_cancel_area = 2131363103;

    public static final int certact_mydss_confirmation_description = 2131363104;

    public static final int certact_mydss_confirmation_description_image = 2131363105;

    public static final int certact_mydss_confirmation_header = 2131363106;

    public static final int certact_mydss_confirmation_header_divider = 2131363107;

    public static final int certact_mydss_confirmation_header_icon = 2131363108;

    public static final int certact_mydss_confirmation_header_title = 2131363109;

    private id() {
    }
  }

  public static final class layout {
    public static final int certact_fragment_dss_confirmation = 2131558817;

    private layout() {
    }
  }

  public static final class string {
    public static final int certact_code_sent_on_phone_template = 2131952644;

    public static final int certact_enter_static_signature_pin_code = 2131952645;

    public static final int certact_mydss_confirmation_description = 2131952646;

    public static final int certact_mydss_confirmation_title = 2131952647;

    public static final int certact_phone_number_format = 2131952648;

    private string() {
    }
  }
}
