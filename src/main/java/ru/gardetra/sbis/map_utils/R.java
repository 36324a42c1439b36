package ru.gardetra.sbis.map_utils;

/**
 * @noinspection all
 */
public final class R {
    private R() {}

    public static final class dimen {
        public static int map_utils_cluster_border = 2131167837;
        public static int map_utils_cluster_size = 2131167838;

        private dimen() {}
    }

    public static final class drawable {
        public static int fw_feed_map_icon_drop_completed = 2131231321;
        public static int fw_feed_map_icon_drop_in_progress = 2131231322;
        public static int fw_feed_map_icon_pickup_completed = 2131231323;
        public static int fw_feed_map_icon_pickup_in_progress = 2131231324;

        private drawable() {}
    }

    public static final class id {
        public static int map_demo_pin_counter_text = 2131366174;
        public static int map_demo_pin_icon_border = 2131366178;

        private id() {}
    }

    public static final class layout {
        public static int map_utils_cluster_item = 2131559462;

        private layout() {}
    }
}
