package ru.gardetra.sbis.reporting.reporting_event_controller

import androidx.annotation.StringRes

import ru.gardetra.sbis.calendar.design.R

/**
 * Перечисление типов событий отчётности.
 */
enum class ReportingGlobalEventType(@StringRes val filterName: Int) {


    /**
     * Все
     */
    ALL(R.string.calendar_design_reporting_filter_reporting_type_all),

    /**
     * Мероприятие. Для ФНС.
     */
    FNS(R.string.calendar_design_reporting_filter_reporting_type_fns),

    /**
     * Мероприятие. Для СФР.
     */
    SFR(R.string.calendar_design_reporting_filter_reporting_type_sfr),

    /**
     * Мероприятие. Для Росстата.
     */
    STAT(R.string.calendar_design_reporting_filter_reporting_type_stat),

    /**
     * Мероприятие. Для прочей внешней.
     */
    OTHER(R.string.calendar_design_reporting_filter_reporting_type_other)
}
