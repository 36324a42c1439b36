/*
 * Declares the navigation callbacks the work schedule screen uses to open an activity, a profile
 * or a long-pressed cell.
 */
package ru.gardetra.sbis.calendar.working_schedule.contract

import java.util.GregorianCalendar
import java.util.UUID

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.data.OpeningViewType

interface WorkScheduleRoutingContract {
    fun onWorkScheduleActivityClick(personUuid: UUID, date: LocalDate)
    /**
     * Only the profile UUID is required; the view type and date may be null.
     */
    fun onWorkScheduleProfileClick(profileUUID: UUID, openingViewType: OpeningViewType?, date: GregorianCalendar?)
    fun onWorkScheduleCellLongClick(personUuid: UUID?, date: LocalDate)
}
