package ru.gardetra.sbis.calendar.events.vacation_new.ui.cells.vacation

import ru.gardetra.sbis.calendar.events.vacation.view.list.VacationAdapter
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

internal data class VacationModel(val value: VacationAdapter.Vacation) : ComparableItem<VacationModel> {
    /**
     * Models with the same period count as the same item; a change of the rest surfaces as a
     * content update compared by value.
     */
    override fun areTheSame(otherItem: VacationModel): Boolean =
        value.start == otherItem.value.start && value.end == otherItem.value.end

    override fun hasTheSameContent(otherItem: VacationModel): Boolean {
        return this.value == otherItem.value
    }
}
