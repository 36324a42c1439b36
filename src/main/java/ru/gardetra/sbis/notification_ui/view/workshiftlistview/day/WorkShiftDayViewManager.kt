/*
 * Holds the day items through its base class, the row pool, and the arrow settings that the list
 * view draws with.
 */
package ru.gardetra.sbis.notification_ui.view.workshiftlistview.day

import ru.gardetra.sbis.design.view_ext.ListWithCounterViewManager

class WorkShiftDayViewManager(
    private val pool: WorkShiftDayViewPool
) : ListWithCounterViewManager<WorkShiftDayVM>() {

    /**
     * startArrowDay and endArrowDay are child indices; -1 means no arrow.
     */
    var startArrowDay = -1

    var endArrowDay = -1

    /**
     * Pixels added to the arrow end y below the middle of the end row.
     */
    var additionalPadding = 0

    fun takeWorkShiftDayView(): WorkShiftDayView = pool.take()

    fun releaseWorkShiftDayView(view: WorkShiftDayView) {
        pool.put(view)
    }

    /**
     * Builds on the base equality and adds the three arrow fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as WorkShiftDayViewManager

        if (startArrowDay != other.startArrowDay) return false
        if (endArrowDay != other.endArrowDay) return false
        if (additionalPadding != other.additionalPadding) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + startArrowDay
        result = 31 * result + endArrowDay
        result = 31 * result + additionalPadding
        return result
    }

}
