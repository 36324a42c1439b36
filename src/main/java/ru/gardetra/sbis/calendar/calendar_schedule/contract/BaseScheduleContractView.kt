/*
 * View contract for a schedule screen; only the two date setters must be implemented, the other
 * hooks have defaults.
 */
package ru.gardetra.sbis.calendar.calendar_schedule.contract

import java.util.GregorianCalendar

import org.joda.time.LocalDate

interface BaseScheduleContractView {
    fun setDateAndViewType(calendar: GregorianCalendar)
    fun setDateAndViewType()
    fun showToday() {}
    /**
     * Returns false unless overridden, so the scroll-to-today button stays hidden.
     */
    fun needShowScrollCurrentDateFab(today: LocalDate): Boolean = false
}
