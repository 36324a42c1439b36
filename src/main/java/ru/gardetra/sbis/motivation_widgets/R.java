package ru.gardetra.sbis.motivation_widgets;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static int markerColor=2130971047;
    }
    public static final class color {
        private color() {}

        public static int motivation_coins_color=2131100654;
    }
    public static final class dimen {
        private dimen() {}

        public static int motivation_widgets_work_with_us_height=2131167949;
        public static int motivation_widgets_work_with_us_width=2131167950;
    }
    public static final class drawable {
        private drawable() {}

        public static int motivation_ic_coins=2131231526;
        public static int motivation_ic_empty_kpi_widget=2131231528;
        public static int motivation_ic_empty_rating_widget=2131231529;
        public static int motivation_ic_empty_work_with_us=2131231530;
        public static int motivation_ic_incentives=2131231532;
        public static int motivation_ic_penalties_its_you=2131231533;
        public static int motivation_more_background=2131231535;
    }
    public static final class id {
        private id() {}

        public static int motivation_widget_achievement_incentives=2131366590;
        public static int motivation_widget_achievement_penalties=2131366591;
        public static int motivation_widget_closest_payment=2131366592;
        public static int motivation_widget_closets_payment_cancel_button=2131366593;
        public static int motivation_widget_closets_payment_second_title=2131366594;
        public static int motivation_widget_closets_payment_title=2131366595;
        public static int motivation_widget_closets_payment_value=2131366596;
        public static int motivation_widget_closets_payment_want_button=2131366597;
        public static int motivation_widget_kpi=2131366598;
        public static int motivation_widget_kpi_dots=2131366599;
        public static int motivation_widget_kpi_effectiveness_title_1=2131366600;
        public static int motivation_widget_kpi_effectiveness_title_2=2131366601;
        public static int motivation_widget_kpi_effectiveness_title_3=2131366602;
        public static int motivation_widget_kpi_effectiveness_title_4=2131366603;
        public static int motivation_widget_kpi_effectiveness_value_1=2131366604;
        public static int motivation_widget_kpi_effectiveness_value_2=2131366605;
        public static int motivation_widget_kpi_effectiveness_value_3=2131366606;
        public static int motivation_widget_kpi_effectiveness_value_4=2131366607;
        public static int motivation_widget_kpi_empty_image=2131366608;
        public static int motivation_widget_kpi_period=2131366609;
        public static int motivation_widget_kpi_subtitle=2131366610;
        public static int motivation_widget_kpi_title=2131366611;
        public static int motivation_widget_rating=2131366612;
        public static int work_with_us_show_more_btn=2131368943;
    }
    public static final class layout {
        private layout() {}

        public static int work_with_us_show_more=2131560243;
    }
    public static final class string {
        private string() {}

        public static int motivation_payment_widget_title_advance=2132022069;
        public static int motivation_payment_widget_title_early_advance=2132022070;
        public static int motivation_payment_widget_title_other=2132022071;
        public static int motivation_payment_widget_title_request_advance=2132022072;
        public static int motivation_payment_widget_title_salary=2132022073;
        public static int motivation_payment_widget_title_vacation_pay=2132022074;
        public static int motivation_widget_achievements_no_data_message=2132022096;
        public static int motivation_widget_achievements_title=2132022097;
        public static int motivation_widget_kpi_no_data_message=2132022104;
        public static int motivation_widget_kpi_title=2132022105;
        public static int motivation_widget_penalties_no_data_message=2132022106;
        public static int motivation_widget_penalties_title=2132022107;
        public static int motivation_widget_ratings_no_data_message=2132022108;
        public static int motivation_widget_ratings_title=2132022109;
        public static int motivation_widget_work_with_us_all_vacancies=2132022110;
        public static int motivation_widget_work_with_us_no_data_message=2132022111;
        public static int motivation_widget_work_with_us_title=2132022112;
    }
    public static final class styleable {
        private styleable() {}

        public static int MarkerView_markerColor=0;
        public static int[] MarkerView={
            2130971047
        };
    }
}
