/*
 * Stateless singleton that turns a generated Day2 into a Day wherever a (Day2) -> Day function is
 * expected.
 */
package ru.gardetra.sbis.calendar.calendar_events_week.presentation.presenter

import ru.gardetra.sbis.calendar.date.data.Day
import ru.gardetra.sbis.calendar.generated.Day2
import ru.gardetra.sbis.calendar.util.extensions.toDay

/**
 * Wraps the [Day2.toDay] conversion to [Day].
 */
internal object DayConverter : (Day2) -> Day {
    /**
     * Delegates entirely to the toDay extension, so any mapping rule comes from there.
     */
    override fun invoke(day: Day2): Day = day.toDay()
}
