package ru.gardetra.sbis.calendar.events.vacation_new.models.additional

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDate

/**
 * Доп. информация отпуска. Период отдыха/вых./отгула.
 *
 * @param descr сворачиваемое описание периода.
 * @param days кол-во дней в периоде.
 */
sealed interface Period : Parcelable {

    /**
     * isFilled treats null and empty the same.
     */
    val descr: String?
    val days: Double

    /** Создает копию периода с новым кол-вом дней. */
    fun copyWithNewDaysCount(days: Double): Period

    /** Заполнен ли период корректно. */
    fun isFilled(): Boolean

    /**
     * Доп. информация отпуска. Период отгула или выходного дня.
     *
     * @param days кол-во дней в периоде.
     * @param descr сворачиваемое описание периода.
     */
    @Parcelize
    data class Compensation(
        override val days: Double,
        override val descr: String?
    ) : Period {
        override fun copyWithNewDaysCount(days: Double): Period = copy(days = days)

        /**
         * Zero or negative days with a null or empty description counts as unfilled.
         */
        override fun isFilled(): Boolean = days > 0 || !descr.isNullOrEmpty()
    }

    /**
     * Доп. информация отпуска. Период отпуска.
     *
     * @param days кол-во дней в периоде.
     * @param descr сворачиваемое описание периода.
     * @param dateStart начало периода (может быть null, если период не заполнен).
     * @param dateEnd конец периода (может быть null, если период не заполнен).
     */
    @Parcelize
    data class Vacation(
        val dateStart: LocalDate?,
        val dateEnd: LocalDate?,
        override val descr: String?,
        override val days: Double = 0.0,
        val subType: Long? = null,
        val workId: Long? = null,
        val collAgreement: Long? = null,
        val dateEvent: LocalDate? = null,
        val docVS: UUID? = null
    ) : Period {
        /**
         * Dates are kept as they are, so days and the date range can disagree after this call.
         */
        override fun copyWithNewDaysCount(days: Double): Period = copy(days = days)

        /**
         * Either date or a non-empty description is enough, and days are not checked, so a period
         * with only a day count still counts as unfilled.
         */
        override fun isFilled(): Boolean = dateStart != null || dateEnd != null || !descr.isNullOrEmpty()
    }
}
