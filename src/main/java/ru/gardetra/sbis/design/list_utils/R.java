package ru.gardetra.sbis.design.list_utils;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static int applyProgressColor = 2130969349;
        public static int colorAccent = 2130969679;
        public static int fadeInRecyclerViewBackground = 2130970082;
        public static int matchScreen = 2130971056;
        public static int placeholderTopGravity = 2130971442;
        public static int progressDelayMillis = 2130971504;
        public static int recyclerViewBackgroundColor = 2130971542;
        public static int recyclerViewFitsSystemWindows = 2130971543;
        public static int withProgress = 2130972255;
        public static int withSwipe = 2130972256;
    }

    public static final class color {
        private color() {
        }

        public static int list_selection_mask = 2131100030;
    }

    public static final class dimen {
        private dimen() {
        }

        public static int list_utils_selection_mark_width = 2131167445;
    }

    public static final class id {
        private id() {
        }

        public static int list_view_information_view_id = 2131366119;
        public static int list_view_progress_view_id = 2131366120;
        public static int list_view_recycler_view_id = 2131366121;
    }

    public static final class style {
        private style() {
        }

        public static int ListUtilsVerticalScrollbarRecyclerView = 2132083752;
    }

    public static final class styleable {
        private styleable() {
        }

        public static int[] AbstractListView = {
                2130969349,
                2130970082,
                2130971056,
                2130971442,
                2130971504,
                2130971542,
                2130971543,
                2130972255,
                2130972256
        };
        public static int AbstractListView_applyProgressColor = 0;
        public static int AbstractListView_fadeInRecyclerViewBackground = 1;
        public static int AbstractListView_matchScreen = 2;
        public static int AbstractListView_placeholderTopGravity = 3;
        public static int AbstractListView_progressDelayMillis = 4;
        public static int AbstractListView_recyclerViewBackgroundColor = 5;
        public static int AbstractListView_recyclerViewFitsSystemWindows = 6;
        public static int AbstractListView_withProgress = 7;
        public static int AbstractListView_withSwipe = 8;
    }
}
