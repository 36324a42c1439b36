package ru.gardetra.sbis.salary_main_screen_addon;

/**
 * Набор указателей на ресурсы аддона.
 */
public final class R {
    private R() {
    }

    /**
     * Указатели на строковые ресурсы.
     */
    public static final class string {
        private string() {
        }

        public static int salary_main_screen_addon_mobile_title = 2132023089;
    }
}
