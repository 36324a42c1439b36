package ru.gardetra.sbis.calendar.eventcards.base.view_model

import org.joda.time.LocalDateTime
import org.joda.time.LocalTime
import ru.gardetra.sbis.calendar.eventcards.data.PeriodicityLogicItem
import ru.gardetra.sbis.calendar.eventcards.data.PeriodicityLogicPeriodicityInfoItem
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.generated.Periodicity

const val DELETE_ALL_EVENTS_OPTION = "REMOVE_ALL_EVENTS" // Значение параметра для удаления всех событий-дублей
const val DELETE_SINGLE_EVENT_OPTION = "REMOVE_SINGLE_EVENT" // Значение параметра для удаления текущей выбранной копии события

fun EventDto.hasPeriodicEvents(): Boolean {
    // A null periodicityInfo counts as not periodic.
    return periodicityInfo?.run { hasPeriodicEvents() } == true
}

fun LocalDateTime.isSameDate(other: LocalDateTime): Boolean {
    // Year plus day-of-year identifies a single calendar date, so the time part is ignored.
    return year == other.year && dayOfYear == other.dayOfYear
}

fun LocalDateTime.isSameTime(other: LocalDateTime): Boolean {
    // Compares only the millis-of-day properties, so the date part is ignored.
    return millis() == other.millis()
}

/**
 * A null receiver yields null.
 */
fun LocalDateTime?.millis(): LocalTime.Property? {
    return this?.toLocalTime()?.millisOfDay()
}

fun Periodicity.toPeriodicityLogicPeriodicity(): PeriodicityLogicPeriodicityInfoItem {
    return PeriodicityLogicPeriodicityInfoItem(
        repeatEveryDay = repeatEveryDay,
        daysOfWeek = daysOfWeek,
        isMaterialized = isMaterialized,
        parentWorkId = parentWorkId,
        isPeriodicByFreqSettings = isPeriodicByFreqSettings
    )
}

fun Periodicity.hasPeriodicEvents(): Boolean {
    return toPeriodicityLogicPeriodicity().hasPeriodicity()
}

fun PeriodicityLogicItem.hasPeriodicEvents(): Boolean {
    // A null periodicity counts as not periodic.
    return periodicity?.run { hasPeriodicity() } == true
}
