/*
 * Opens a person's profile from the schedule after first sending an analytics event built from the
 * pair's flag. The pair's UUID goes to the presenter's router as the profile to show, together
 * with the presenter's opening view type, the selected department's UUID if one is set, and the
 * first visible date.
 */
package ru.gardetra.sbis.calendar.calendar_schedule_month_year.presentation.presenter

import java.util.GregorianCalendar
import java.util.UUID

import ru.gardetra.sbis.calendar.analytics.AnalyticsEvent
import ru.gardetra.sbis.calendar.calendar_schedule_month_year.contract.BaseYearMonthScheduleContract
import ru.gardetra.sbis.calendar.router.CalendarCommonBaseRouter
import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarMode
import ru.gardetra.sbis.calendar_decl.calendar.data.SourceViewType

internal class ProfileOpenedHandler(
    private val view: BaseYearMonthScheduleContract.View,
    private val presenter: BaseSchedulePresenter<*>
) : (Pair<UUID, Boolean>) -> Unit {

    override fun invoke(pair: Pair<UUID, Boolean>) {
        val (id, fromCard) = pair
        view.sendAnalyticsEvent(AnalyticsEvent.calendarProfileOpenedFromSchedule(fromCard))
        (presenter.routerProvider.router as CalendarCommonBaseRouter).showProfileScreen(
            id,
            CalendarMode.CALENDAR,
            presenter.openingViewType,
            SourceViewType.SCHEDULE,
            false,
            presenter.hostViewModel.selectedDepartment.value?.uuid,
            presenter.view?.visibleDates?.first?.let {
                // When the presenter has no view, or the view has no visible dates, no calendar is
                // built and null is passed as the last argument.
                GregorianCalendar().apply { time = it.toDate() }
            }
        )
    }

}
