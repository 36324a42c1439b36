package ru.gardetra.sbis.main_screen_decl;

public final class R {
    private R() {}

    public static final class string {
        private string() {}

        public static int settings_nav_debug_title = 0x7f1417b5;
    }
}
