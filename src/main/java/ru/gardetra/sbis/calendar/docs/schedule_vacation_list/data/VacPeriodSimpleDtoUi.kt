package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Parcelized, so both dates and the balance survive being written to a parcel.
 */
@Parcelize
class VacPeriodSimpleDtoUi(
    /** Дата начала периода отпуска */
    var dateStart: Date,
    /** Дата окончания периода отпуска */
    var dateEnd: Date,
    /** Остаток дней по данному периоду отпуска */
    var balance: Long
) : Parcelable
