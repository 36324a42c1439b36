/*
 * Adapts the command wrapper from ReportingEventStateCrud to CalendarReportingGroupInteractor by
 * exposing it as the overriding property, with no further logic.
 */
package ru.gardetra.sbis.calendar.reporting_group.domain.interactor

import ru.gardetra.sbis.calendar.reporting_group.contract.internal.CalendarReportingGroupInteractor
import ru.gardetra.sbis.reporting.reporting_event_state_controller.crud.ReportingCalendarEventStateCommandWrapper

internal class CalendarReportingGroupInteractorImpl(
        override val reportingCalendarEventStateCommandWrapper: ReportingCalendarEventStateCommandWrapper
) : CalendarReportingGroupInteractor
