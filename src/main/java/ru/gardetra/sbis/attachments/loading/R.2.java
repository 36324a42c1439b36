package ru.gardetra.sbis.attachments.loading;

public final class R {
  private R() {
  }

  public static final class dimen {
    public static final int download_dialog_preview_size = 0x7f0705af;

    private dimen() {
    }
  }

  public static final class id {
    public static final int attachments_loading_central_progress_bar = 0x7f0a0124;

    public static final int attachments_loading_name = 0x7f0a0125;

    public static final int attachments_loading_preview = 0x7f0a0126;

    public static final int attachments_loading_upload_state_desc = 0x7f0a0127;

    private id() {
    }
  }

  public static final class layout {
    public static final int download_fragment = 0x7f0d02ce;

    private layout() {
    }
  }

  public static final class string {
    public static final int attachments_download_completed = 0x7f1300c9;

    public static final int attachments_download_decrypted_by_certificate_desc = 0x7f1300ca;

    public static final int attachments_download_decrypted_by_password_desc = 0x7f1300cb;

    public static final int attachments_download_decrypted_incorrect_password = 0x7f1300cc;

    public static final int attachments_download_decrypted_with_confirmation_unsupported = 0x7f1300cd;

    public static final int attachments_download_in_processing_prefix = 0x7f1300ce;

    public static final int attachments_download_offline_error = 0x7f1300d0;

    public static final int attachments_download_pdf_service_note_responding_error = 0x7f1300d1;

    public static final int attachments_pdf_generation_in_processing_prefix = 0x7f1300fb;

    public static final int attachments_storage_permission_message = 0x7f13010d;

    private string() {
    }
  }
}
