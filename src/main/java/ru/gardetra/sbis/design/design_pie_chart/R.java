package ru.gardetra.sbis.design.design_pie_chart;

public final class R {
    private R() {
    }

    public static final class dimen {
        public static int design_pie_chart_default_diagram_size = 2131166932;
        public static int design_pie_chart_legend_top_line_height = 2131166933;

        private dimen() {
        }
    }

    public static final class id {
        public static int design_pie_chart_view_bottom_summary_id = 2131364564;
        public static int design_pie_chart_view_center_summary_id = 2131364565;
        public static int design_pie_chart_view_legend_header_id = 2131364566;
        public static int design_pie_chart_view_legend_header_name_id = 2131364567;
        public static int design_pie_chart_view_legend_header_title_id = 2131364568;
        public static int design_pie_chart_view_legend_header_value_id = 2131364569;
        public static int design_pie_chart_view_legend_item_arrow_id = 2131364570;
        public static int design_pie_chart_view_legend_item_checkbox_id = 2131364571;
        public static int design_pie_chart_view_legend_item_id = 2131364572;
        public static int design_pie_chart_view_legend_item_name_id = 2131364573;
        public static int design_pie_chart_view_legend_item_value_id = 2131364574;
        public static int design_pie_chart_view_top_summary_id = 2131364575;

        private id() {
        }
    }
}
