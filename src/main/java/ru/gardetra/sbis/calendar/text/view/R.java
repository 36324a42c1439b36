package ru.gardetra.sbis.calendar.text.view;

/**
 * Contains references to Android generated resources.
 * <p>
 * Ресурсы Android.
 *
 */
public final class R {
    private R() { /* Do nothing */}

    /**
     * Attributes for text views.
     * <p>
     * Атрибуты для текстовых вью.
     *
     */
    public static final class attr {
        private attr() { /* Do nothing */}

        /**
         * Maximum text size in the field.
         * <p>
         * Максимальный размер букв в поле.
         *
         */
        public static int maxTextSize = 2130971118;
    }

    /**
     * Attributes for text views styling.
     * <p>
     * Стилизация текстовых вью.
     *
     */
    public static final class styleable {
        public static int[] EdgeEditText = { 2130971118 };

        /**
         * Maximum text size in the field.
         * <p>
         * Максимальный размер букв в поле.
         *
         */
        public static int EdgeEditText_maxTextSize;
        public static int[] EdgeTextView = { 2130971118 };

        /**
         * Maximum text size in the field.
         * <p>
         * Максимальный размер букв в поле.
         *
         */
        public static int EdgeTextView_maxTextSize;

        private styleable() { /* Do nothing */}
    }
}
