package ru.gardetra.sbis.master.certificate;

public final class R {
    private R() {}
    public static final class color {
        public static int certificate_master_main_background=0x7f0600a4;
        public static int certificate_master_text_background=0x7f0600a5;
        private color() {}
    }
    public static final class drawable {
        public static int certificate_master_start_button_bg=0x7f08012a;
        private drawable() {}
    }
    public static final class id {
        public static int certificate_master_content_container=0x7f0a063f;
        private id() {}
    }
    public static final class layout {
        public static int certificate_master_activity_host=0x7f0d01f9;
        public static int certificate_master_fragment_waiting=0x7f0d01fa;
        private layout() {}
    }
    public static final class string {
        public static int certificate_master_description_2=0x7f14066e;
        public static int certificate_master_description_3=0x7f14066f;
        public static int certificate_master_description_title=0x7f140670;
        public static int certificate_master_dialog_again=0x7f140671;
        public static int certificate_master_dialog_cancel=0x7f140672;
        public static int certificate_master_dialog_unknown_error=0x7f140673;
        public static int certificate_master_start=0x7f140674;
        private string() {}
    }
    public static final class style {
        public static int CertificateMasterActivityTheme=0x7f1501f4;
        private style() {}
    }
}
