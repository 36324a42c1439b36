package ru.gardetra.sbis.calendar.eventcards.data

import ru.gardetra.sbis.calendar.generated.CalendarDayOfWeek

/**
 * Расчетные данные о периодичности для логики формы периодичности
 */
internal data class PeriodicityLogicPeriodicityInfoItem(
        var repeatEveryDay: Boolean = false,
        var daysOfWeek: Set<CalendarDayOfWeek> = emptySet(),
        var isMaterialized: Boolean = false,
        var parentWorkId: Long? = null,
        val isPeriodicByFreqSettings: Boolean = false,
) {
    /**
     * Является ли событие повторяющимся
     */
    fun hasPeriodicity(): Boolean =
        isPeriodicByFreqSettings || repeatEveryDay || daysOfWeek.isNotEmpty()
}
