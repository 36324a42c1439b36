package ru.gardetra.sbis.map_panel;

/**
 * @noinspection all
 */
public final class R {
    private R() {}

    public static final class id {
        public static int map_panel_content_group = 2131366185;
        public static int map_panel_float_panel = 2131366186;
        public static int map_panel_float_panel_container = 2131366187;
        public static int map_panel_map = 2131366188;
        public static int map_panel_map_cover = 2131366189;
        public static int map_panel_movable_panel = 2131366190;
        public static int map_panel_progress_container = 2131366191;
        public static int map_panel_progress_group = 2131366192;
        public static int map_panel_progress_indicator = 2131366193;
        public static int map_panel_root = 2131366194;
        public static int map_panel_stub = 2131366195;
        public static int map_panel_toolbar = 2131366196;

        private id() {}
    }

    public static final class layout {
        public static int map_panel_with_map_fragment = 2131559461;

        private layout() {}
    }
}
