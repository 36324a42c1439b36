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
    }

    /**
     * Ресурсы id
     */
    public static final class id {
        private id() {}
        public static int calendar_common_host_fragment_toolbar = 2131363024;
    }

    /**
     * Ресурсы attr
     */
    public static final class attr {
        private attr() {}
        public static int calendar_common_maxTextSize = 2130969528;
        public static int calendar_common_weights_layout_spaceBetweenChildren = 2130969529;
    }
}
