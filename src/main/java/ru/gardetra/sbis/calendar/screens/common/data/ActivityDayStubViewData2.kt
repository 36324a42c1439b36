/*
 * A list cell that shows a stub view of the given type.
 */
package ru.gardetra.sbis.calendar.screens.common.data

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.calendar.screens.calendar_activity.data.ActivityStubViewType

@Parcelize
data class ActivityDayStubViewData2(
    val stubViewType: ActivityStubViewType
) : CalendarActivityItemCell2 {

    /**
     * Declared outside the constructor, so Parcelize does not write it and equals ignores it.
     */
    override var mainColor: Int? = null
}
