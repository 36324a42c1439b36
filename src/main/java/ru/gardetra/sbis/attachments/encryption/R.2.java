package ru.gardetra.sbis.attachments.encryption;

public final class R {
  private R() {}

  public static final class id {
    public static final int centralProgressBar = 2131363102;

    public static final int contentRoot = 2131363696;

    public static final int descriptionView = 2131363799;

    public static final int errorView = 2131364503;

    public static final int fragmentContainer = 2131364711;

    public static final int passwordInputContainer = 2131366180;

    public static final int passwordInputView = 2131366181;

    public static final int progressBarMessageView = 2131366315;

    public static final int progressBarRoot = 2131366316;

    private id() {}
  }

  public static final class layout {
    public static final int attachments_encrypted_dialog_content = 2131558517;

    private layout() {}
  }

  public static final class string {
    public static final int attachments_decrypt_attachment_input_password_hint = 2131951798;

    public static final int attachments_decrypt_certificate_not_found = 2131951800;

    public static final int attachments_decrypt_desc = 2131951801;

    public static final int attachments_decrypt_incorrect_password_error = 2131951802;

    public static final int attachments_decrypt_insufficient_rights = 2131951803;

    public static final int attachments_decrypt_network_error = 2131951804;

    public static final int attachments_decrypt_title = 2131951805;

    public static final int attachments_decrypt_unknown_error = 2131951806;

    public static final int attachments_decrypted_successfully = 2131951807;

    public static final int attachments_decryption = 2131951808;

    public static final int attachments_open_decrypted_desc = 2131951865;

    public static final int attachments_open_decrypted_title = 2131951866;

    private string() {}
  }

  public static final class style {
    public static final int AppTheme_AttachmentsEncryptionTextInputLayout = 2132017182;

    private style() {}
  }
}
