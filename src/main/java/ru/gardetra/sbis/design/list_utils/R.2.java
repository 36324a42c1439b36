package ru.gardetra.sbis.design.list_utils;

/**
 * Class containing auto-generated reference to resources
 */
public final class R {

    private R() {
    }

    /**
     * auto-generated reference to resources of type <b>attribute</b>
     *
     * @see R.attr
     */
    public final static class attr{

        /**
         * <b>default</b>
         * <p>
         * Value is 2130969248
         *
         * @attr ref ru.gardetra.sbis.design.list_utils.R.attr#applyProgressColor
         * @see R.attr#applyProgressColor
         */
        public static final int applyProgressColor = 2130969248;
        /**
         * <b>default</b>
         * <p>
         * Value is 2130969591
         *
         * @see R.attr#colorAccent
         */
        public static final int colorAccent = 2130969591;
        /**
         * <b>default</b>
         * <p>
         * Value is 2130969920
         *
         * @attr ref ru.gardetra.sbis.design.list_utils.R.attr#fadeInRecyclerViewBackground
         * @see R.attr#fadeInRecyclerViewBackground
         */
        public static final int fadeInRecyclerViewBackground = 2130969920;
        /**
         * <b>default</b>
         * <p>
         * Value is 2130970711
         *
         * @attr ref ru.gardetra.sbis.design.list_utils.R.attr#matchScreen
         * @see R.attr#matchScreen
         */
        public static final int matchScreen = 2130970711;
        /**
         * <b>default</b>
         * <p>
         * Value is 2130971018
         *
         * @attr ref ru.gardetra.sbis.design.list_utils.R.attr#placeholderTopGravity
         * @see R.attr#placeholderTopGravity
         */
        public static final int placeholderTopGravity = 2130971018;
        /**
         * <b>default</b>
         * <p>
         * Value is 2130971074
         *
         * @attr ref ru.gardetra.sbis.design.list_utils.R.attr#progressDelayMillis
         * @see R.attr#progressDelayMillis
         */
        public static final int progressDelayMillis = 2130971074;
        /**
         * <b>default</b>
         * <p>
         * Value is 2130971111
         *
         * @attr ref ru.gardetra.sbis.design.list_utils.R.attr#recyclerViewBackgroundColor
         * @see R.attr#recyclerViewBackgroundColor
         */
        public static final int recyclerViewBackgroundColor = 2130971111;
        /**
         * <b>default</b>
         * <p>
         * Value is 2130971112
         *
         * @attr ref ru.gardetra.sbis.design.list_utils.R.attr#recyclerViewFitsSystemWindows
         * @see R.attr#recyclerViewFitsSystemWindows
         */
        public static final int recyclerViewFitsSystemWindows = 2130971112;
        /**
         * <b>default</b>
         * <p>
         * Value is 2130971692
         *
         * @attr ref ru.gardetra.sbis.design.list_utils.R.attr#withProgress
         * @see R.attr#withProgress
         */
        public static final int withProgress = 2130971692;
        /**
         * <b>default</b>
         * <p>
         * Value is 2130971693
         *
         * @attr ref ru.gardetra.sbis.design.list_utils.R.attr#withSwipe
         * @see R.attr#withSwipe
         */
        public static final int withSwipe = 2130971693;

        private attr() {
        }
    }

    /**
     * auto-generated reference to resources of type <b>dimen</b>
     *
     * @see R.dimen
     */
    public final static class dimen{

        /**
         * <b>default</b>
         * <p>
         * Value is 2131166918
         *
         * @see R.dimen#list_utils_selection_mark_width
         */
        public static final int list_utils_selection_mark_width = 2131166918;

        private dimen() {
        }
    }

    /**
     * auto-generated reference to resources of type <b>id</b>
     *
     * @see R.id
     */
    public final static class id{

        /**
         * <b>default</b>
         * <p>
         * Value is 2131364999
         *
         * @see R.id#list_view_information_view_id
         */
        public static final int list_view_information_view_id = 2131364999;
        /**
         * <b>default</b>
         * <p>
         * Value is 2131365000
         *
         * @see R.id#list_view_progress_view_id
         */
        public static final int list_view_progress_view_id = 2131365000;
        /**
         * <b>default</b>
         * <p>
         * Value is 2131365001
         *
         * @see R.id#list_view_recycler_view_id
         */
        public static final int list_view_recycler_view_id = 2131365001;

        private id() {
        }
    }

    /**
     * auto-generated reference to resources of type <b>style</b>
     *
     * @see R.style
     */
    public final static class style {

        /**
         * <b>default</b>
         * <p>
         * Value is 2132017926
         *
         * @see R.style#ListUtilsVerticalScrollbarRecyclerView
         */
        public static final int ListUtilsVerticalScrollbarRecyclerView = 2132017926;

        private style() {
        }
    }

    /**
     * auto-generated reference to resources of type <b>styleable</b>
     *
     * @see R.styleable
     */
    public final static class styleable{

        /**
         * <p>Attribute ids of AbstractListView, in index order.
         */
        public static final int[] AbstractListView = {
                2130969248,
                2130969920,
                2130970711,
                2130971018,
                2130971074,
                2130971111,
                2130971112,
                2130971692,
                2130971693
        };
        /**
         * <p>Index of the attribute in {@link #AbstractListView}.
         *
         * @attr ref ru.gardetra.sbis.design.list_utils.R.attr#applyProgressColor
         * @see R.styleable#AbstractListView_applyProgressColor
         */
        public static final int AbstractListView_applyProgressColor = 0;
        /**
         * <p>Index of the attribute in {@link #AbstractListView}.
         *
         * @attr ref ru.gardetra.sbis.design.list_utils.R.attr#fadeInRecyclerViewBackground
         * @see R.styleable#AbstractListView_fadeInRecyclerViewBackground
         */
        public static final int AbstractListView_fadeInRecyclerViewBackground = 1;
        /**
         * <p>Index of the attribute in {@link #AbstractListView}.
         *
         * @attr ref ru.gardetra.sbis.design.list_utils.R.attr#matchScreen
         * @see R.styleable#AbstractListView_matchScreen
         */
        public static final int AbstractListView_matchScreen = 2;
        /**
         * <p>Index of the attribute in {@link #AbstractListView}.
         *
         * @attr ref ru.gardetra.sbis.design.list_utils.R.attr#placeholderTopGravity
         * @see R.styleable#AbstractListView_placeholderTopGravity
         */
        public static final int AbstractListView_placeholderTopGravity = 3;
        /**
         * <p>Index of the attribute in {@link #AbstractListView}.
         *
         * @attr ref ru.gardetra.sbis.design.list_utils.R.attr#progressDelayMillis
         * @see R.styleable#AbstractListView_progressDelayMillis
         */
        public static final int AbstractListView_progressDelayMillis = 4;
        /**
         * <p>Index of the attribute in {@link #AbstractListView}.
         *
         * @attr ref ru.gardetra.sbis.design.list_utils.R.attr#recyclerViewBackgroundColor
         * @see R.styleable#AbstractListView_recyclerViewBackgroundColor
         */
        public static final int AbstractListView_recyclerViewBackgroundColor = 5;
        /**
         * <p>Index of the attribute in {@link #AbstractListView}.
         *
         * @attr ref ru.gardetra.sbis.design.list_utils.R.attr#recyclerViewFitsSystemWindows
         * @see R.styleable#AbstractListView_recyclerViewFitsSystemWindows
         */
        public static final int AbstractListView_recyclerViewFitsSystemWindows = 6;
        /**
         * <p>Index of the attribute in {@link #AbstractListView}.
         *
         * @attr ref ru.gardetra.sbis.design.list_utils.R.attr#withProgress
         * @see R.styleable#AbstractListView_withProgress
         */
        public static final int AbstractListView_withProgress = 7;
        /**
         * <p>Index of the attribute in {@link #AbstractListView}.
         *
         * @attr ref ru.gardetra.sbis.design.list_utils.R.attr#withSwipe
         * @see R.styleable#AbstractListView_withSwipe
         */
        public static final int AbstractListView_withSwipe = 8;

        private styleable() {
        }
    }
}
