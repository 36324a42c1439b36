package ru.gardetra.sbis.reporting.reporting_event_controller

import androidx.annotation.StringRes

import ru.gardetra.sbis.calendar.design.R

/**
 * Перечисление категорий отчётов.
 */
enum class ReportingEventsCategory(@StringRes val filterName: Int) {


    /**
     * Все
     */
    ALL(R.string.calendar_design_reporting_filter_reporting_category_all),

    /**
     * Отчетность.
     */
    REPORTING(R.string.calendar_design_reporting_filter_reporting_category_reporting),

    /**
     * Налоги и платежи.
     */
    TAXES_AND_PAYMENTS(R.string.calendar_design_reporting_filter_reporting_category_taxes_and_payments)
}
