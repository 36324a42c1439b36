package ru.gardetra.sbis.my_documents_main_screen_addon;

/**
 * Resource identifiers of the module.
 */
@SuppressWarnings("unused")
public final class R {

    private R() {}

    /**
     * Ресурсы строковых значений
     */
    public static final class string {
        private string() {}

        public static int my_documents_main_screen_addon_navigation_title = 2132022258;
        public static int my_documents_main_screen_addon_navigation_title_reduced = 2132022259;
        public static int my_documents_main_screen_addon_mobile_icon_menu_documents = 2131955385;
    }
}
