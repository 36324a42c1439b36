package ru.gardetra.sbis.design.change_theme;

public final class R {
    private R() { }
    public static final class drawable {
        public static int change_theme_preview_black_blue=0x7f08012f;
        public static int change_theme_preview_cola=0x7f080130;
        public static int change_theme_preview_default=0x7f080131;
        public static int change_theme_preview_default_accordeon_light=0x7f080132;
        public static int change_theme_preview_green=0x7f080133;
        public static int change_theme_preview_large_dark=0x7f080134;
        public static int change_theme_preview_pink=0x7f080135;
        public static int change_theme_preview_ubrr=0x7f080136;
        private drawable() { }
    }
    public static final class id {
        public static int change_theme_current_theme=0x7f0a066d;
        public static int change_theme_preview=0x7f0a066e;
        public static int change_theme_recycler=0x7f0a066f;
        public static int change_theme_toolbar=0x7f0a0670;
        private id() { }
    }
    public static final class layout {
        public static int change_theme_fragment=0x7f0d020c;
        public static int change_theme_recycler_item=0x7f0d020d;
        private layout() { }
    }
    public static final class string {
        public static int change_theme_dialog_button_accept=0x7f1406b7;
        public static int change_theme_dialog_button_cancel=0x7f1406b8;
        public static int change_theme_dialog_title=0x7f1406b9;
        public static int change_theme_item_title=0x7f1406ba;
        private string() { }
    }

}
