/*
 * Singleton list cell for the expand control; it parcels with no state, and its colour is always
 * null.
 */
package ru.gardetra.sbis.calendar.screens.common.data

import kotlinx.parcelize.Parcelize

@Parcelize
data object CalendarActivityExpandViewModel2: CalendarActivityItemCell2 {
    override fun toString(): String {
        return "CalendarActivityExpandViewModel2"
    }

    override val mainColor: Int? = null
}
