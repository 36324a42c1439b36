package ru.gardetra.sbis.calendar.events.select_address_map;

public final class R {
    private R() {}

    public static final class id {
        public static final int calendar_map_fragment = 2131362948;
        public static final int icon_back_button = 2131364895;
        public static final int icon_done_button = 2131364896;
        public static final int select_address_card_panel_content = 2131366560;
        public static final int select_address_map_movable_panel = 2131366561;
        public static final int street_house_text = 2131366812;

        private id() {}
    }

    public static final class layout {
        public static final int select_address_map_fragment = 2131559931;
        public static final int select_address_map_panel_content = 2131559932;

        private layout() {}
    }
}
