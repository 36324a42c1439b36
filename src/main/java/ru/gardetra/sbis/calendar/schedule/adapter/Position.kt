/*
 * Holds one timeline event for a person's row and, from its start and end times, works out three
 * spans when it is created: days, seconds and months. Equality and hash use only uuid and class,
 * so two same-class positions with null uuid are equal.
 */
package ru.gardetra.sbis.calendar.schedule.adapter

import java.util.UUID

import org.joda.time.Days
import org.joda.time.LocalDateTime
import org.joda.time.Months
import org.joda.time.Seconds

import timber.log.Timber

/**
 * Расширяет интрерфейс [PositionAdapterData]
 */
open class Position(
        val uuid: UUID?,
        val eventType: String,
        val dateStart: LocalDateTime = LocalDateTime.now().plusDays((Math.random() * 200).toInt()),
        val dateEnd: LocalDateTime = dateStart.plusDays((Math.random() * 10).toInt()),
        val personPosition: Int = (Math.random() * 50).toInt(),
        val drawBlockMargin: Boolean = true,
        val zIndex: Int
) : PositionAdapterData {

    val dateEndInYear: LocalDateTime = dateEnd.withMillisOfDay(0)

    /**
     * Counts calendar days including both ends, ignoring time of day: start Jan 1 23:00 and end
     * Jan 2 01:00 gives 1 + 1 = 2.
     */
    val durationMonth: Int = Days.daysBetween(dateStart.toLocalDate(), dateEnd.toLocalDate()).days + 1

    /**
     * If the span cannot be computed, the error is logged and Integer.MAX_VALUE is used instead.
     */
    var durationSeconds: Int =
            try {
                Seconds.secondsBetween(dateStart, dateEnd).seconds
            } catch (ex: Exception) {
                Timber.w("${ex.message}; dateStart, dateEnd = $dateStart, $dateEnd")
                Integer.MAX_VALUE
            }

    val monthFromStartEra = 0


    /**
     * Counts months including both ends: both dates move to the first of their month, so Jan 31 to
     * Feb 1 gives 1 + 1 = 2.
     */
    val monthFromEndEra: Int = Months.monthsBetween(dateStart.withMillisOfDay(0).withDayOfMonth(1), dateEndInYear.withDayOfMonth(1)).months + 1

    /** Тип данных элемента (событие). */
    final override val dataType = 1

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Position

        if (uuid != other.uuid) return false

        return true
    }

    override fun hashCode(): Int {
        return uuid?.hashCode() ?: 0
    }
}
