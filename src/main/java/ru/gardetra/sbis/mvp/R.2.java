package ru.gardetra.sbis.mvp;

public final class R {
    private R() {
    }

    public static final class dimen {
        public static final int mvp_multi_selection_list_padding_top = 2131167305;

        public static final int mvp_multi_selection_list_swipe_refresh_top_to_search_panel = 2131167306;

        private dimen() {
        }
    }

    public static final class id {
        public static final int multi_selection_root = 2131365544;

        public static final int selected_items_panel = 2131366580;

        private id() {
        }
    }
}
