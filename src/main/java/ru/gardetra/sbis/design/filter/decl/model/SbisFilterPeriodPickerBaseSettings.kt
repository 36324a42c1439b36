package ru.gardetra.sbis.design.filter.decl.model

import ru.gardetra.sbis.common.util.dateperiod.DatePeriod

/**
 * Общие настройки календаря фильтра периода.
 */
interface SbisFilterPeriodPickerBaseSettings {

    /** Выбирается ли период (иначе - один день). */
    val isRangeSelection: Boolean

    /** Доступные для выбора периоды; null - без ограничений. */
    val displayedRanges: List<DatePeriod>?
}
