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
    public static int certact_ic_kontur = 0x7f080488;
    public static final int certact_ic_mydss = 2131230989;

    public static final int certact_pane_header = 2131230990;

    private drawable() {
    }
  }

  public static final class id {
    public static int certact_regular_confirmation_description = 0x7f0a1d32;
    public static int certact_regular_confirmation_image = 0x7f0a1d33;
    public static int certact_regular_confirmation_layout = 0x7f0a1d34;
    public static int certact_egov_business_app_button = 0x7f0a1d35;
    public static int certact_egov_layout = 0x7f0a1d36;
    public static int certact_egov_mobile_app_button = 0x7f0a1d37;
    public static int certact_egov_qr_content = 0x7f0a1d38;
    public static int certact_egov_qr_layout = 0x7f0a1d39;
    public static int certact_egov_spoiler_icon = 0x7f0a1d3a;
    public static int certact_egov_spoiler_layout = 0x7f0a1d3b;
    public static int certact_goskey_cancel_button = 0x7f0a1d3c;
    public static int certact_goskey_confirmation_description = 0x7f0a1d3d;
    public static int certact_goskey_confirmation_expiration_info = 0x7f0a1d3e;
    public static int certact_goskey_confirmation_layout = 0x7f0a1d3f;
    public static int certact_goskey_open_app_button = 0x7f0a1d40;
    public static int certact_goskey_open_app_waiting_button = 0x7f0a1d41;
    public static int certact_goskey_qr_content = 0x7f0a1d42;
    public static int certact_goskey_qr_layout = 0x7f0a1d43;
    public static int certact_goskey_resend_button = 0x7f0a1d44;
    public static int certact_goskey_retry_button = 0x7f0a1d45;
    public static int certact_goskey_spoiler_icon = 0x7f0a1d46;
    public static int certact_goskey_spoiler_label = 0x7f0a1d47;
    public static int certact_goskey_spoiler_layout = 0x7f0a1d48;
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
    public static int certact_legacy_regular_confirmation_content = 0x7f0d078a;
    public static int certact_legacy_egov_confirmation_content = 0x7f0d078b;
    public static int certact_legacy_goskey_confirmation_content = 0x7f0d078c;
    public static final int certact_fragment_dss_confirmation = 2131558817;

    private layout() {
    }
  }

  public static final class string {
    public static int certact_certificates_has_been_backuped = 0x7f141a2a;
    public static int certact_documents_has_been_signed = 0x7f141a2e;
    public static int certact_dss_description_formatted = 0x7f141a2f;
    public static int certact_dss_kontur = 0x7f141a30;
    public static int certact_dss_mydss = 0x7f141a31;
    public static int certact_dss_title = 0x7f141a32;
    public static int certact_esia_message = 0x7f141a33;
    public static int certact_esia_option_confirm = 0x7f141a34;
    public static int certact_esia_option_register = 0x7f141a35;
    public static int certact_goskey = 0x7f141a36;
    public static int certact_goskey_cancel = 0x7f141a37;
    public static int certact_goskey_cancel_confirmation = 0x7f141a38;
    public static int certact_goskey_cancel_description = 0x7f141a39;
    public static int certact_goskey_cancel_failed = 0x7f141a3a;
    public static int certact_goskey_expiration_info = 0x7f141a3b;
    public static int certact_goskey_invitation_description = 0x7f141a3c;
    public static int certact_goskey_keep_waiting = 0x7f141a3d;
    public static int certact_goskey_other_method = 0x7f141a3e;
    public static int certact_goskey_read_failed = 0x7f141a3f;
    public static int certact_goskey_sign_description = 0x7f141a40;
    public static int certact_goskey_waiting_title = 0x7f141a41;
    public static int certact_nfc_error_no_certificates = 0x7f141a42;
    public static int certact_nfc_error_not_enabled = 0x7f141a43;
    public static int certact_operation_canceled = 0x7f141a44;
    public static int certact_other_signing_methods = 0x7f141a45;
    public static int certact_phone_number_formatted = 0x7f141a46;
    public static int certact_sign_title = 0x7f141a47;
    public static final int certact_code_sent_on_phone_template = 2131952644;

    public static final int certact_enter_static_signature_pin_code = 2131952645;

    public static final int certact_mydss_confirmation_description = 2131952646;

    public static final int certact_mydss_confirmation_title = 2131952647;

    public static final int certact_phone_number_format = 2131952648;

    private string() {
    }
  }
}
