/*
 * Declares the callbacks for user actions on this screen, addressed by Long position ids, UUID
 * compensation ids or dates. Every method except focus must be implemented.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single

import java.util.Date
import java.util.UUID

import org.joda.time.LocalDate

interface ActionHandler {

    fun deleteCompensation(positionId: Long)

    fun clickCompensation(positionId: Long)

    fun daysCompensation(days: Int, positionId: Long)

    fun click(compensationId: UUID)

    fun onExtDaysClick(compensationId: UUID)

    fun clickDetailPosition(positionId: Long)

    fun delete(workDayDeviation: Long, compensationDeviation: Long?, date: Date?)

    fun onVisibleBlockEditDate(visible: Boolean)

    fun comment(compensationId: UUID, comment: String)

    /**
     * Both bounds default to null, so a caller can pass only the start, only the end, or neither.
     */
    fun selectDates(newStartDate: LocalDate? = null, newEndDate: LocalDate? = null)

    /**
     * This has a no-op default, so implementers may leave it out.
     */
    fun focus() = Unit

    fun showPositions(workDayDeviation: Long?)

    fun clickDeviation(positionId: Long?)

    fun clickCategoryCompensation(positionId: Long)

    fun openCalendar(isValueAdded: Boolean, extDayId: UUID)
}
