package ru.gardetra.sbis.calendar.common;

/**
 * Ресурс модуля
 */
public final class R {
    private R() {}

    /**
     * Стили
     */
    public static final class styleable {
        private styleable() {}

        public static int[] CalendarCommonSingleLineAdaptiveTextView = {2130969528};
        public static int CalendarCommonSingleLineAdaptiveTextView_calendar_common_maxTextSize;

        public static int[] CalendarCommonCalendarWeightsLayout = {2130969529};
        public static int CalendarCommonCalendarWeightsLayout_calendar_common_weights_layout_spaceBetweenChildren;
        public static int[] SingleLineAdaptiveTextView = new int[]{2130970755};

        public static int SingleLineAdaptiveTextView_maxTextSize = 0;

        public static int[] CalendarWeightsLayout = new int[]{2130968601};

        public static int CalendarWeightsLayout_CalendarWeightsLayout_spaceBetweenChildren = 0;

    }

    /**
     * Ресурсы id
     */
    public static final class id {
        private id() {}
        public static int calendar_common_host_fragment_toolbar = 2131363024;
        public static int calendar_common_checkable_tablet_fragment_options_list = 2131362772;

        public static int calendar_main_fragment_toolbar = 2131362903;

        public static int fab = 2131364628;

    }

    /**
     * Ресурсы attr
     */
    public static final class attr {
        private attr() {}
        public static int calendar_common_maxTextSize = 2130969528;
        public static int calendar_common_weights_layout_spaceBetweenChildren = 2130969529;
        public static int maxTextSize = 2130970755;

        public static int CalendarWeightsLayout_spaceBetweenChildren = 2130968601;

    }

    public static final class layout {

        private layout() {}

        public static final int calendar_common_checkable_tablet_fragment = 2131558707;
    }
}
