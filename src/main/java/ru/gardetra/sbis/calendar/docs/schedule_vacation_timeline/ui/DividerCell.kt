/*
 * Divider list item that carries its layout resource id, which defaults to the divider cell
 * layout.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.ui

import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.R
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * ячейка-разделитель
 */
internal class DividerCell(
    val layoutId: Int = R.layout.schedule_vacation_divider_cell
) : ComparableItem<DividerCell> {

    /**
     * Every divider matches every other divider as the same item.
     */
    override fun areTheSame(otherItem: DividerCell): Boolean = true
}
