package ru.gardetra.sbis.attachments.loading;

public final class R {
    private R() {
    }

    public static final class dimen {
        private dimen() {
        }

        public static int download_dialog_preview_size = 2131167154;
    }

    public static final class id {
        private id() {
        }

        public static int attachments_loading_central_progress_bar = 2131362160;
        public static int attachments_loading_name = 2131362161;
        public static int attachments_loading_preview = 2131362162;
        public static int attachments_loading_upload_state_desc = 2131362163;
    }

    public static final class layout {
        private layout() {
        }

        public static int download_fragment = 2131559169;
    }

    public static final class string {
        private string() {
        }

        public static int attachments_download_already_exist = 2132017552;
        public static int attachments_download_completed = 2132017553;
        public static int attachments_download_decrypted_by_certificate_desc = 2132017554;
        public static int attachments_download_decrypted_by_password_desc = 2132017555;
        public static int attachments_download_decrypted_incorrect_password = 2132017556;
        public static int attachments_download_decrypted_with_confirmation_unsupported = 2132017557;
        public static int attachments_download_in_processing = 2132017558;
        public static int attachments_download_in_processing_prefix = 2132017559;
        public static int attachments_download_offline_error = 2132017561;
        public static int attachments_download_pdf_service_note_responding_error = 2132017562;
        public static int attachments_pdf_generation_in_processing_prefix = 2132017604;
        public static int attachments_storage_permission_message = 2132017626;
    }
}
