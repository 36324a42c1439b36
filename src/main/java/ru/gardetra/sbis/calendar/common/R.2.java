package ru.gardetra.sbis.calendar.common;

/**
 * Дополнительный класс с идентификаторами ресурсов для модуля.
 */
public final class R {

    private R() {
        // Empty constructor
    }


    /**
     * Идентификаторы элементов иерархии представлений.
     */
    public static final class id {

        private id() {}


        public static final int calendar_common_checkable_tablet_fragment_options_list = 2131362772;

        /**
         * Тулбар
         */
        public static final int calendar_main_fragment_toolbar = 2131362903;

        public static final int fab = 2131364628;
    }

    /**
     * Идентификаторы файлов описания макета для инфлейта представлений.
     */
    public static final class layout {

        private layout() {}

        public static final int calendar_common_checkable_tablet_fragment = 2131558707;
    }

    /**
     * Константы для работы со считываемой разметкой.
     */
    public static final class styleable {

        private styleable() {}


        public static final int[] SingleLineAdaptiveTextView = new int[]{2130970755};
        public static final int SingleLineAdaptiveTextView_maxTextSize = 0;


        public static final int[] CalendarWeightsLayout = new int[]{2130968601};
        public static final int CalendarWeightsLayout_CalendarWeightsLayout_spaceBetweenChildren = 0;
    }

    /**
     * Идентификаторы атрибутов.
     */
    public static final class attr {
        
        private attr() {}


        public static final int maxTextSize = 2130970755;


        public static final int CalendarWeightsLayout_spaceBetweenChildren = 2130968601;
    }
}
