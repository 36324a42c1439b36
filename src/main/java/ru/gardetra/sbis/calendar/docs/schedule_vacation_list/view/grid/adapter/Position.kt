package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid.adapter

import java.util.UUID
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDateTime
import org.joda.time.Months
import org.joda.time.Seconds
import timber.log.Timber

/**
 * Позиция события на сетке календаря.
 * Временные рамки и месяц для проекции на год.
 *
 * @property eventType       тип события
 * @property dateStart       дата начала события
 * @property dateEnd         дата окончания события
 * @property personPosition  номер строки в которой находится событие
 * @property anchor          id якоря
 * @property drawBlockMargin признак для рисовки блока с отступом от следующего
 */
@Parcelize
open class Position(

        val uuid: UUID?,
        val eventType: String,

        val dateStart: LocalDateTime = LocalDateTime.now().plusDays((200 * Math.random()).toInt()),
        val dateEnd: LocalDateTime = dateStart.plusDays((10 * Math.random()).toInt()),

        override var personPosition: Int = (50 * Math.random()).toInt(),

        val drawBlockMargin: Boolean = true,

        val zIndex: Int,

        override var anchor: Long = 0,

        val personUuid: UUID

) : PositionAdapterData {

    /**
     * The time is dropped, so the end is taken at midnight.
     */
    val dateEndInYear    = dateEnd.withMillisOfDay(0)           // Дата окончания для проекции на год

    val monthFromStartEra: Int

    val monthFromEndEra: Int

    val durationMonth: Int
    var durationSeconds: Int

    final override val dataType: Int = 1

    init {
        val diff = org.joda.time.Days.daysBetween(this@Position.dateStart.toLocalDate(), dateEnd.toLocalDate())

        // This is an inclusive day count: a start and end on the same day give 1.
        durationMonth = diff.days + 1

        // If the span does not fit in Int seconds, the failure is logged and the value is capped
        // at Int.MAX_VALUE.
        durationSeconds = try {
            Seconds.secondsBetween(this@Position.dateStart, this@Position.dateEnd).seconds
        }catch (e : Exception) {
            Timber.w(e.message + "; dateStart, dateEnd = " + this@Position.dateStart + ", " + this@Position.dateEnd)
            Int.MAX_VALUE
        }

        monthFromStartEra    = 0
        // This counts whole months to the first of the end month, plus one. A start on day 10 and
        // an end two months later give 1 + 1 = 2.
        monthFromEndEra      = Months.monthsBetween (dateStart, dateEndInYear.withDayOfMonth(1)).months + 1
    }

    /**
     * Equality uses only uuid and the exact class. Two positions with null uuid are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (javaClass != other?.javaClass) return false

        other as Position

        if (uuid != other.uuid) return false

        return true
    }


    /**
     * This matches equals, and a null uuid hashes to 0.
     */
    override fun hashCode(): Int {
        return uuid?.hashCode() ?: 0
    }

}
