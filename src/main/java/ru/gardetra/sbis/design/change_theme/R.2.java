package ru.gardetra.sbis.design.change_theme;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static final int preview_cola = 0x7f080366;
        public static final int preview_default = 0x7f080367;
        public static final int preview_default_accordeon_light = 0x7f080368;
        public static final int preview_pink = 0x7f080369;
        public static final int preview_ubrr = 0x7f08036a;
    }

    public static final class id {
        public static final int change_theme_current_theme = 0x7f0a0580;
        public static final int change_theme_preview = 0x7f0a0581;
        public static final int change_theme_recycler = 0x7f0a0582;
        public static final int change_theme_toolbar = 0x7f0a0583;
    }

    public static final class layout {
        public static final int change_theme_fragment = 0x7f0d01bf;
        public static final int change_theme_recycler_item = 0x7f0d01c0;
    }

    public static final class string {
        public static final int change_theme_dialog_button_accept = 0x7f13047b;
        public static final int change_theme_dialog_button_cancel = 0x7f13047c;
        public static final int change_theme_dialog_title = 0x7f13047d;
        public static final int change_theme_item_title = 0x7f13047e;
    }
}
