/*
 * Opens another user's calendar as a new activity. It fills CalendarOpeningParams with the
 * document, point and optional view type, gets an intent from the optional provider and starts it
 * through the Android context.
 */
package ru.gardetra.sbis.calendar.router

import java.util.UUID

import ru.gardetra.sbis.calendar.schedule_department_common.contract.CalendarScheduleRouter
import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarOpeningParams
import ru.gardetra.sbis.calendar_decl.calendar.data.OpeningViewType
import ru.gardetra.sbis.calendar_decl.calendar.data.SourceViewType

/**
 * Роутер для общих переходов в календаре.
 *
 * @property routerDependency зависимость, содержащая данные, зависящие от Android.
 */
internal class CalendarScheduleRouterImpl (
    private val routerDependency: CalendarRouterDependency
) : CalendarScheduleRouter {

    /**
     * Only four fields are set, so date and mode keep the defaults of CalendarOpeningParams. A
     * null viewType is passed through as is. A null provider or intent means no activity starts.
     */
    override fun showOtherUserCalendar(documentUuid: UUID, pointUuid: UUID?, viewType: OpeningViewType?) {
        routerDependency.dependency.calendarMainActivityProvider?.getCalendarMainActivityIntent(
            CalendarOpeningParams(
                documentUuid = documentUuid,
                pointUuid = pointUuid,
                viewType = viewType,
                sourceViewType = SourceViewType.SCHEDULE
            )
        )?.let(routerDependency.context::startActivity)
    }
}
