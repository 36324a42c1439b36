package ru.gardetra.sbis.calendar.eventcards_api.event_opener.ui

import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.calendar.eventcards_decl.CalendarEventOpenerContract
import ru.gardetra.sbis.calendar.eventcards_decl.EventOpenerRequest

/**
 * Контракт MVI View для открытия события календаря.
 */
internal interface CalendarEventOpenerView : MviView<Any, CalendarEventOpenerView.Event>, CalendarEventOpenerContract {

    /**
     * Событие [MviView].
     */
    sealed interface Event {

        /**
         * Открыть событие по запросу [EventOpenerRequest].
         */
        data class OpenEventByRequest(val request: EventOpenerRequest) : Event
    }

}
