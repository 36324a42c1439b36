/*
 * Handles navigation out of the day schedule. Switching to the month view sends an adjusted date,
 * then the MONTH period mode, to the host view model's streams. Opening another user's activity
 * builds a CalendarOpeningParams, asks the optional provider for an intent and starts it with the
 * Android context. Both paths reach the host only through routerDependency.
 */
package ru.gardetra.sbis.calendar.router

import java.util.GregorianCalendar
import java.util.UUID

import org.joda.time.DateTimeConstants
import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.calendar_schedule_day.contract.CalendarScheduleDayRouter
import ru.gardetra.sbis.calendar.schedule.SchedulePeriodMode
import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarMode
import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarOpeningParams
import ru.gardetra.sbis.calendar_decl.calendar.data.OpeningViewType
import ru.gardetra.sbis.calendar_decl.calendar.data.SourceViewType

/**
 * Роутер для модуля, открывающегося в первый день показа (режим "День").
 *
 * @property routerDependency зависимость, содержащая данные, зависящие от Android.
 */
internal class CalendarScheduleDayRouterImpl(
    private val routerDependency: CalendarRouterDependency
): CalendarScheduleDayRouter {

    override fun dayScheduleFragmentToMonthScheduleFragment(date: LocalDate) {
        // Monday of the same ISO week as date. For early days of a month it can fall in the
        // previous month.
        val startOfWeek = date.withDayOfWeek(DateTimeConstants.MONDAY)
        // Example: for Thursday the 18th, Monday the 15th is sent. For Wednesday the 2nd, Monday
        // lands in the previous month, so the 1st of date's own month is sent instead. The sent
        // date therefore never leaves date's month.
        val dateToSend =
            if (startOfWeek.monthOfYear != date.monthOfYear) date.withDayOfMonth(1) else startOfWeek
        // The date is published before the mode so both values are on their streams once the mode
        // changes.
        routerDependency.hostViewModel.scheduleCurrentDay.onNext(
            OpeningViewType.DAY to dateToSend
        )
        routerDependency.hostViewModel.currentSchedulePeriodMode.onNext(SchedulePeriodMode.MONTH)
    }

    override fun showOtherUserActivity(documentUuid: UUID, pointUuid: UUID?, date: LocalDate) {
        // If the provider is absent or returns no intent, the safe calls end the chain and nothing
        // starts. The date becomes a GregorianCalendar through LocalDate.toDate(), which uses the
        // default time zone.
        routerDependency.dependency.calendarMainActivityProvider?.getCalendarMainActivityIntent(
            CalendarOpeningParams(
                documentUuid = documentUuid,
                pointUuid = pointUuid,
                date = GregorianCalendar().apply { time = date.toDate() },
                mode = CalendarMode.ACTIVITY,
                viewType = OpeningViewType.DAY,
                sourceViewType = SourceViewType.SCHEDULE
            )
        )?.let(routerDependency.context::startActivity)
    }
}
