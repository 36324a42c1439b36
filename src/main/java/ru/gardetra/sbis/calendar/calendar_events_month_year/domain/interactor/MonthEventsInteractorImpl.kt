/*
 * Combines the shared interactor base with the month-events interactor interface. It keeps a
 * mutable profile UUID and a days command wrapper typed to GroupOfDays. It hands every
 * OwnerUUIDDelegate member to an OwnerUUIDDelegateImpl built from the person ID.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.domain.interactor

import java.util.UUID

import ru.gardetra.sbis.calendar.base.CalendarMonthEventsInteractor
import ru.gardetra.sbis.calendar.generated.GroupOfDays
import ru.gardetra.sbis.calendar.util.OwnerUUIDDelegate
import ru.gardetra.sbis.calendar.util.OwnerUUIDDelegateImpl
import ru.gardetra.sbis.crud.days_controller.CalendarDaysCommandWrapper
import ru.gardetra.sbis.mvp.interactor.BaseInteractor

internal class MonthEventsInteractorImpl(override var profileUuid: UUID?,
                        private val calendarDaysCommandWrapper: CalendarDaysCommandWrapper<GroupOfDays>,
                        personId: String?) : BaseInteractor(),
    CalendarMonthEventsInteractor, OwnerUUIDDelegate by OwnerUUIDDelegateImpl(personId)
