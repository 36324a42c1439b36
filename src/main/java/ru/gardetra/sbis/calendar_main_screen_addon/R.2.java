package ru.gardetra.sbis.calendar_main_screen_addon;

/**
 * R класс.
 */
public final class R {

    private R() {
        // No op
    }

    /**
     * id класс.
     */
    public static final class id {

        public static final int calendar_main_screen_addon_item_id = 2131362904;

        private id() {
            // No op
        }
    }
}
