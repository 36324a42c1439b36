package ru.gardetra.sbis.city_selector;

/**
 * Class containing references to project resources.
 */
public final class R {

    private R() {

    }

    /**
     * Strings
     */
    public static final class string {
        public static final int city_selector_not_selected_city = 2131952772;

        private string() {

        }
    }

    /**
     * Styles
     */
    public static final class style {
        public static final int SelectionDefaultTheme_Cities = 2132018599;

        private style() {

        }
    }

}
