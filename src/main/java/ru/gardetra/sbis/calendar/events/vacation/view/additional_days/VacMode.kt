/*
 * Dialog mode, passed as a Parcelable. The fragment defaults to EXT_DAYS.
 */
package ru.gardetra.sbis.calendar.events.vacation.view.additional_days

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class VacMode: Parcelable {
    EXT_DAYS,
    COMPENSATION
}
