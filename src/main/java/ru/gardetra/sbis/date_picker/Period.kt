package ru.gardetra.sbis.date_picker

import java.io.Serializable
import java.util.Calendar
import java.util.Date

/**
 * Период дат. Для выбранной одной даты [dateTo] совпадает с [dateFrom] или отсутствует.
 *
 * @property dateFrom начало периода.
 * @property dateTo конец периода.
 */
data class Period(
    val dateFrom: Calendar?,
    val dateTo: Calendar?
) : Serializable {

    companion object {

        /** Период с [from] по [to]. */
        fun fromDate(from: Date, to: Date): Period = Period(from.toCalendar(), to.toCalendar())
    }
}
