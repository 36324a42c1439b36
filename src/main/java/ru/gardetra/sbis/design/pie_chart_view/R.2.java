package ru.gardetra.sbis.design.pie_chart_view;

/**
 * Идентификаторы ресурсов
 *
 */
public final class R {

    private R() {}

    public static final class attr {
        public static final int centerTextViewVisibility=0x7f04039f;
        private attr() {}

    }

    public static final class dimen {
        public static final int pie_chart_height=0x7f0708d6;
        private dimen() {}

    }

    public static final class id {
        public static final int chart=0x7f0a0584;
        public static final int pie_char_center_sum_fraction=0x7f0a118d;
        public static final int pie_chart_center_content=0x7f0a118e;
        public static final int pie_chart_center_sum=0x7f0a118f;
        private id() {}

    }

    public static final class layout {
        public static final int pie_chart_center_content=0x7f0d05ae;
        public static final int pie_chart_view=0x7f0d05af;
        private layout() {}

    }

    public static final class styleable {
        public static final int PieChartView_centerTextViewVisibility = 0;
        public static final int[] PieChartView={
            0x7f04039f
        };
        private styleable() {}

    }
}
