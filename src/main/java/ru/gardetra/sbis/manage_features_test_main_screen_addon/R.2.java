package ru.gardetra.sbis.manage_features_test_main_screen_addon;

public final class R {
    private R() {
    }

    public static final class id {

        public static final int manage_features_test_main_screen_addon_item_id = 0x7f0a0cb6;

        private id() {
        }
    }
}
