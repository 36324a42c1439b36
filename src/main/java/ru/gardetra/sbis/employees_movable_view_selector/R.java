package ru.gardetra.sbis.employees_movable_view_selector;

public final class R {

    private R() {}

    public static final class dimen {

        private dimen() {}

        public static int employees_movable_view_selector_item_avatar_size = 2131167219;
    }

    public static final class id {

        private id() {}

        public static int employees_movable_view_selector_item_bottom_divider = 2131365261;
        public static int employees_movable_view_selector_item_container = 2131365262;
        public static int employees_movable_view_selector_item_icon = 2131365263;
        public static int employees_movable_view_selector_item_name = 2131365264;
        public static int employees_movable_view_selector_item_position = 2131365265;
        public static int employees_movable_view_selector_list_component_view = 2131365266;
        public static int employees_movable_view_selector_search_item_query_input = 2131365267;
        public static int my_documents_employees_list_item_image = 2131366656;
    }

    public static final class layout {

        private layout() {}

        public static int employees_movable_view_selector_fragment = 2131559291;
        public static int employees_movable_view_selector_item = 2131559292;
    }
}
