package ru.gardetra.sbis.calendar.calendar_events_week.presentation.presenter

import ru.gardetra.sbis.calendar.analytics.AnalyticsEvent
import ru.gardetra.sbis.calendar.generated.EventDto

/**
 * Sends an analytics event for a tapped calendar event.
 *
 *  @param eventFromHeader indicates that this event has been tapped in header.
 */
 internal class FieldEventClickHandler(
    private val eventFromHeader: Boolean,
    private val presenter: CalendarWeekPresenter
) : (EventDto) -> Unit {
    override fun invoke(calendarEventDto: EventDto) {
        // Header taps send the full-day grid event, and all other taps send the generic event.
        // Both carry the type name and whether the calendar is mine.
        val event = if (eventFromHeader) {
            AnalyticsEvent.calendarDayGridFullDayEventTapped(
                calendarEventDto.type.name,
                presenter.isMineCalendar()
            )
        } else {
            AnalyticsEvent.calendarEventTapped(
                calendarEventDto.type.name,
                presenter.isMineCalendar()
            )
        }
        // If the view is null, the event is dropped silently.
        presenter.mView?.sendAnalyticsEvent(event)
    }
}
