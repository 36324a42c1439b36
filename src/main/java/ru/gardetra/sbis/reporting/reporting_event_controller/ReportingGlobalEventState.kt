package ru.gardetra.sbis.reporting.reporting_event_controller

import androidx.annotation.StringRes

import ru.gardetra.sbis.calendar.design.R

/**
 * Перечисление мета-статусов событий отчётности.
 */
enum class ReportingGlobalEventState(@StringRes val filterName: Int) {


    /**
     * Все
     */
    ALL(R.string.calendar_design_reporting_filter_status_all),

    /**
     * Незавершенные.
     */
    UNCOMPLETED(R.string.calendar_design_reporting_filter_status_unfinished),

    /**
     * Проблемные.
     */
    PROBLEMATIC(R.string.calendar_design_reporting_filter_status_problematic)

}
