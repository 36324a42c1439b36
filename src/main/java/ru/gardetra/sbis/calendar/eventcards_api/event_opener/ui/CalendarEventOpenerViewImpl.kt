/*
 * Turns openEventByRequest calls into MVI view events for whatever subscribes to this view.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_opener.ui

import com.arkivanov.mvikotlin.core.view.BaseMviView
import ru.gardetra.sbis.calendar.eventcards_decl.EventOpenerRequest

/**
 * Реализация MVI View для открытия события календаря.
 */
internal class CalendarEventOpenerViewImpl: BaseMviView<Any, CalendarEventOpenerView.Event>(),
    CalendarEventOpenerView {

    /**
     * Wraps the request unchanged in an OpenEventByRequest event.
     */
    override fun openEventByRequest(request: EventOpenerRequest) {
        dispatch(CalendarEventOpenerView.Event.OpenEventByRequest(request))
    }
}
