package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelized, so all three day counts are written to and restored from the parcel.
 */
@Parcelize
class VacPeriodInfoDtoUi(
    /** Остаток дней по данному периоду отпуска */
    var remainingDays: Int,

    /** Количество распределенных дней по данному периоду отпуска */
    var distributedDays: Int,

    /** Количество начисленных дней по данному периоду отпуска */
    var accruedDays: Int
) : Parcelable
