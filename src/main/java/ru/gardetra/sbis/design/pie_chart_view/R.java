package ru.gardetra.sbis.design.pie_chart_view;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int centerTextViewVisibility = 2130969594;
        public static int holeColor = 2130970283;
        public static int holeRadiusPercent = 2130970284;

        private attr() {
        }
    }

    public static final class dimen {
        public static int pie_chart_height = 2131168312;

        private dimen() {
        }
    }

    public static final class id {
        public static int chart = 2131363441;
        public static int pie_char_center_sum_fraction = 2131367519;
        public static int pie_chart_center_content = 2131367520;
        public static int pie_chart_center_sum = 2131367521;

        private id() {
        }
    }

    public static final class layout {
        public static int pie_chart_center_content = 2131559892;
        public static int pie_chart_view = 2131559893;

        private layout() {
        }
    }

    public static final class styleable {
        public static int[] PieChartView = {2130969594, 2130970283, 2130970284};
        public static int PieChartView_centerTextViewVisibility = 0;
        public static int PieChartView_holeColor = 1;
        public static int PieChartView_holeRadiusPercent = 2;

        private styleable() {
        }
    }
}
