package ru.gardetra.sbis.calendar_main_screen_addon;

public final class R {
    private R() {}

    public static final class id {
        public static int calendar_main_screen_addon_item_id = 2131363142;

        private id() {}
    }
}
