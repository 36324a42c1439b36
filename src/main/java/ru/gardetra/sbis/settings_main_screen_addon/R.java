package ru.gardetra.sbis.settings_main_screen_addon;

public final class R {
    private R() {
    }

    public final static class string {
        private string() {
        }

        public static int settings_main_screen_addon_settings = 0x7f1417b1;

        public static int settings_main_screen_addon_settings_reduced = 0x7f1417b2;
    }
}
