/*
 * Parcelable, mutable holder for a calendar's color, color id and main-calendar flag, each
 * nullable.
 */
package ru.gardetra.sbis.calendar.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CalendarViewModel(
    var color: String? = null,
    var colorId: CalendarColor? = null,
    var isMainCalendar: Boolean? = null
) : Parcelable
