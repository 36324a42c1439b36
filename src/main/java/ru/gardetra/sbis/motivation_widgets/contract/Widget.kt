package ru.gardetra.sbis.motivation_widgets.contract

/**
 * Модель виджета на дашборде мотивации.
 *
 */
sealed interface Widget {

    /**
     * Ключ виджета
     */
    val key: String

    /**
     * Кнопка "Рейнтинг на дашборде"
     */
    data object Rating : Widget {
        /**
         * Each key is passed as consumes in MotivationWidgetsInitializer. Editing a string moves
         * the registration to a different widget key.
         */
        override val key = "Motivation/Ratings/widgetFull:View"
    }

    /**
     * Кнопка "Поощрение на дашборде"
     */
    data object Incentives : Widget {
        override val key = "Motivation/Widgets/papKinds:IncentivesView"
    }

    /**
     * Кнопка "Penalties на дашборде"
     */
    data object Penalties : Widget {
        override val key = "Motivation/Widgets/papKinds:PenaltiesView"
    }

    /**
     * Кнопка "KPI на дашборде"
     */
    data object Kpi : Widget {
        override val key = "KPI/Indicator/widget:DashboardWidget"
    }

    /**
     * Кнопка "Бухгалтерия на дашборде"
     */
    data object ClosestPayment : Widget {
        override val key = "Salary/Employee/payoutWidget:View"
    }

    /**
     * Кнопка "Работа у нас на дашборде"
     */
    data object WorkWithUs : Widget {
        /**
         * Registered only when the plugin reports WorkWithUs as activated.
         */
        override val key = "HRPortalWidget/workWithUs:View"
    }

}
