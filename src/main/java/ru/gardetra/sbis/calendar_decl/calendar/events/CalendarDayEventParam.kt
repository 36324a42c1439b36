/*
 * Parcelable display parameters for calendar day events: either vacation details or an empty
 * singleton carrying nothing.
 */
package ru.gardetra.sbis.calendar_decl.calendar.events

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Модель параметров отображения событий в календаре
 */
sealed class CalendarDayEventParam : Parcelable {

    /**
     * Only forceFact is required; desc and error default to null.
     */
    @Parcelize
    data class Vacation(
        val forceFact: Boolean,
        val desc: String? = null,
        val error: String? = null
    ) : CalendarDayEventParam()

    @Parcelize
    object Empty : CalendarDayEventParam()
}
