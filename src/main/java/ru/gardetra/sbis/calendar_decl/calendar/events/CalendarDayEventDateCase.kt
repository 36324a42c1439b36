package ru.gardetra.sbis.calendar_decl.calendar.events

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

/**
 * Даты, с которыми открывается карточка создаваемого события.
 */
sealed class CalendarDayEventDateCase : Parcelable {

    /** Дата, которую показать в карточке. */
    abstract val dateToShow: LocalDate?

    /** Без времени. */
    @Parcelize
    class Empty(override val dateToShow: LocalDate?) : CalendarDayEventDateCase()

    /** С временем начала [startTime]. */
    @Parcelize
    class WithTimeStart(
        val startTime: LocalDateTime,
        override val dateToShow: LocalDate?
    ) : CalendarDayEventDateCase()

    /** С периодом от [startTime] до [endTime]. */
    @Parcelize
    class WithDuration(
        val startTime: LocalDateTime,
        val endTime: LocalDateTime,
        override val dateToShow: LocalDate?
    ) : CalendarDayEventDateCase()
}
