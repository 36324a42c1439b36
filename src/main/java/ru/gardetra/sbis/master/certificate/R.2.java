package ru.gardetra.sbis.master.certificate;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int certificate_master_main_background = 2131099865;
        public static final int certificate_master_text_background = 2131099866;

        private color() {
        }
    }

    public static final class drawable {
        public static final int certificate_master_start_button_bg = 2131230993;

        private drawable() {
        }
    }

    public static final class id {
        public static final int certificate_master_content_container = 2131363144;

        private id() {
        }
    }

    public static final class layout {
        public static final int certificate_master_activity_host = 2131558825;
        public static final int certificate_master_fragment_waiting = 2131558826;

        private layout() {
        }
    }

    public static final class string {
        public static final int certificate_master_description_2 = 2131952694;
        public static final int certificate_master_description_3 = 2131952695;
        public static final int certificate_master_description_title = 2131952696;
        public static final int certificate_master_dialog_again = 2131952697;
        public static final int certificate_master_dialog_cancel = 2131952698;
        public static final int certificate_master_dialog_unknown_error = 2131952699;
        public static final int certificate_master_start = 2131952700;

        private string() {
        }
    }

    public static final class style {
        public static final int CertificateMasterActivityTheme = 2132017593;

        private style() {
        }
    }
}
