package ru.gardetra.sbis.attachments.encryption;

public final class R {
    private R() {
    }

    public static final class id {

        public static int centralProgressBar = 2131363324;

        public static int contentRoot = 2131364105;

        public static int descriptionView = 2131364339;

        public static int errorView = 2131365292;

        public static int fragmentContainer = 2131365700;

        public static int passwordInputContainer = 2131367351;

        public static int passwordInputView = 2131367352;

        public static int progressBarMessageView = 2131367568;

        public static int progressBarRoot = 2131367569;

        private id() {
        }
    }

    public static final class layout {

        public static int attachments_encrypted_dialog_content = 2131558533;

        private layout() {
        }
    }

    public static final class string {

        public static int attachments_decrypt_attachment_input_password_hint = 2132017533;

        public static int attachments_decrypt_certificate_not_found = 2132017535;

        public static int attachments_decrypt_desc = 2132017536;

        public static int attachments_decrypt_incorrect_password_error = 2132017537;

        public static int attachments_decrypt_insufficient_rights = 2132017538;

        public static int attachments_decrypt_network_error = 2132017539;

        public static int attachments_decrypt_title = 2132017540;

        public static int attachments_decrypt_unknown_error = 2132017541;

        public static int attachments_decrypted_successfully = 2132017542;

        public static int attachments_decryption = 2132017543;

        public static int attachments_open_decrypted_desc = 2132017602;

        public static int attachments_open_decrypted_title = 2132017603;

        private string() {
        }
    }

    public static final class style {

        public static int AppTheme_AttachmentsEncryptionTextInputLayout = 2132082729;

        private style() {
        }
    }
}
