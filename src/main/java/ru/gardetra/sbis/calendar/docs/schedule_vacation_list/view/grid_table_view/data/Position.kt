/*
 * Holds one event's time interval for a person and derives its length in days, in seconds and in
 * calendar months once, at construction. Those derived fields are skipped when parceling, so they
 * are recomputed from the dates whenever the constructor runs again on restore. Equality and
 * hashing rest only on uuid and the exact runtime class.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid_table_view.data

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import org.joda.time.Days
import org.joda.time.LocalDateTime
import org.joda.time.Months
import org.joda.time.Seconds
import timber.log.Timber

@Parcelize
open class Position(
        val uuid: UUID?,
        val eventType: String,
        val dateStart: LocalDateTime = LocalDateTime.now().plusDays((Math.random() * 200).toInt()),
        val dateEnd: LocalDateTime = dateStart.plusDays((Math.random() * 10).toInt()),
        val zIndex: Int,

        val personUuid: UUID
) : Parcelable {
    // Дата последнего дня, когда происходит событие
    @IgnoredOnParcel
    val dateEndInYear: LocalDateTime = dateEnd.withMillisOfDay(0)
    /**
     * Inclusive count of calendar days, ignoring time of day: start and end on the same date give
     * 1, 1 to 3 March give 3.
     */
    @IgnoredOnParcel
    val durationMonth: Int = Days.daysBetween(dateStart.toLocalDate(), dateEnd.toLocalDate()).days + 1
    @IgnoredOnParcel
    var durationSeconds: Int = try {
        // Joda throws when the span exceeds the Int range of seconds; the catch logs it and falls
        // back to Int.MAX_VALUE so this initializer does not fail.
        Seconds.secondsBetween(dateStart, dateEnd).seconds
    } catch (e: Exception) {
        Timber.w("${e.message}; dateStart, dateEnd = $dateStart, $dateEnd")
        Int.MAX_VALUE
    }

    // Месяц начала события относительно его начала (всегда 0)
    @IgnoredOnParcel
    val monthFromStartEra: Int = 0
    // Количество месяцев от начала события до месяца его окончания включительно
    @IgnoredOnParcel
    val monthFromEndEra: Int = Months.monthsBetween(dateStart.withDayOfMonth(1).withMillisOfDay(0), dateEndInYear.withDayOfMonth(1)).months + 1

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match: a ScheduleBlockWithPersonPosition never equals a plain Position with
        // the same uuid.
        if (javaClass != other?.javaClass) return false
        other as Position
        // Dates and type are ignored, and two instances of one class that both have a null uuid
        // are equal.
        return uuid == other.uuid
    }

    override fun hashCode(): Int {
        // Consistent with equals: a null uuid hashes to 0.
        return uuid?.hashCode() ?: 0
    }
}
