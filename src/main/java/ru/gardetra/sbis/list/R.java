package ru.gardetra.sbis.list;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static int list_content_background = 0x7f040919;
        public static int list_content_dark_background = 0x7f04091a;
        public static int list_item_background_color_states = 0x7f04091b;
        public static int list_item_selectable_background_color_states = 0x7f04091c;
        public static int list_theme = 0x7f04091d;
        public static int SbisList_isHorizontal = 0x7f0401a1;
    }

    public static final class color {
        private color() {}
        public static int list_background_color_states = 0x7f060178;
        public static int list_selectable_background_color_states = 0x7f06017c;
        public static int list_selection_mask = 0x7f06017e;
    }

    public static final class dimen {
        public static int list_fab_padding = 0x7f070e90;
        private dimen() {}

        public static int list_selection_mark_width = 0x7f0708d4;
        public static int list_line_indicator_thickness = 0x7f0708d1;
        public static int list_item_side_padding = 0x7f0708cf;
        public static int list_item_level_padding = 0x7f0708cc;
        public static int list_divider_space_size = 0x7f0708c9;
    }

    public static final class id {
        private id() {}

        public static int status_refresh_layout = 0x7f0a18e4;
        public static int list_sbisList = 0x7f0a10e4;
        public static int list_screen = 0x7f0a10e5;
        public static int calendar_progress_bar = 0x7f0a059f;
        public static int list_with_progress_and_stub = 0x7f0a10ea;
    }

    public static final class layout {
        private layout() {}
        public static int list_refreshable_list_screen = 0x7f0d040f;
        public static int list_item_bottom_stub = 0x7f0d040d;
        public static int list_screen = 0x7f0d0410;
        public static int list_with_progress_and_stub = 0x7f0d0411;
        public static int list_item = 0x7f0d040c;
    }

    public static final class style {
        private style() {}
        public static int List = 0x7f150427;
    }

    public static final class styleable {
        private styleable() {}

        public static int[] SbisList = {
                R.attr.SbisList_isHorizontal,
        };

        public static int SbisList_SbisList_isHorizontal = 0;
    }
}
