/*
 * Pairs a calendar with a mutable checked flag that starts from the calendar's isShown value.
 */
package ru.gardetra.sbis.calendar.events.calendarsselection

import ru.gardetra.sbis.calendar.generated.CalendarDto

data class CalendarCheckableItem(
    val calendar: CalendarDto,
    var isChecked: Boolean = calendar.isShown
) {
    /**
     * Equality and hash depend only on the calendar uuid. Changing isChecked never alters the
     * hash, and items for the same calendar compare equal whatever their check state.
     */
    override fun equals(other: Any?): Boolean {
        return calendar.uuid == (other as? CalendarCheckableItem)?.calendar?.uuid
    }

    override fun hashCode(): Int {
        return calendar.uuid.hashCode()
    }
}
