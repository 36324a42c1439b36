/*
 * Turns reporting-calendar navigation requests into activity launches. Each method asks the shared
 * CalendarCommonDependency for an intent, runs setNewTaskFlagIfNeeded on it against the stored
 * context, then starts it from that same context. The two methods use different overloads of
 * getCalendarComplectCardActivityIntent: one takes the event and settings ids, the other is filled
 * from a ReportingCalendarEventState.
 */
package ru.gardetra.sbis.calendar.reporting_group.router

import android.content.Context
import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common.util.setNewTaskFlagIfNeeded
import ru.gardetra.sbis.reporting.reporting_event_state_controller.ReportingCalendarEventState
import java.util.Date
import java.util.UUID

/**
 * Имплементация роутера модуля отчетности в календаре.
 */
internal class CalendarReportingGroupRouterImpl(private val context: Context, private val dependency: CalendarCommonDependency) : CalendarReportingGroupRouter {

    override fun showCalendarComplectCardActivity(calendarEventId: UUID, reportSettingsId: UUID?) {
        val intent = dependency.getCalendarComplectCardActivityIntent(
                calendarEventId = calendarEventId,
                reportId = reportSettingsId
        )
        intent.setNewTaskFlagIfNeeded(context)
        context.startActivity(intent)
    }

    override fun showCalendarEventCardActivityIntent(state: ReportingCalendarEventState) {
        // Missing state fields get fallbacks instead of failing: a null orgId becomes
        // UUIDUtils.NIL_UUID and a null date becomes the current moment, while a null
        // stateInspection or iconData yields null caption and colour arguments.
        val intent = dependency.getCalendarComplectCardActivityIntent(
                orgId = state.orgId ?: UUIDUtils.NIL_UUID,
                necessary = state.eventCaption,
                isRecommended = state.stateInspection?.caption,
                factStatusCaption = state.stateInspection?.iconData?.caption,
                factColorAccent = state.stateInspection?.iconData?.color,
                calendarColorAccent = state.caption,
                date = state.date ?: Date(),
                eventId = state.id
        )
        intent.setNewTaskFlagIfNeeded(context)
        context.startActivity(intent)
    }
}
