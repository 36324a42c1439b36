/*
 * Marks the loading row; the adapter's progress setter checks for this type at position 0 before
 * toggling it.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid.adapter

import kotlinx.parcelize.Parcelize

/**
 * Прогресс подзагрузки данных в списке
 */
@Parcelize
class ProgressData : PositionAdapterData {
    override var personPosition: Int = 0
    override var anchor: Long = 0

    override val dataType: Int = PositionAdapterData.Companion.PROGRESS
}
