package ru.gardetra.sbis.settings_main_screen_addon;

/**
 * Скомпилированный класс R.
 */
public final class R {

    private R() {}

    public static final class string {
        public static final int settings_main_screen_addon_settings = 0x7f131205;
        public static final int settings_main_screen_addon_settings_reduced = 0x7f131206;

        private string() {}
    }

}
