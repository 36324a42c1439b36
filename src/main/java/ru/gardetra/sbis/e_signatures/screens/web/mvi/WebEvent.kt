/*
 * Sealed hierarchy of web-screen events that extend Event and split into user-interface events and
 * state events. Each variant has a matching WebIntent with the same fields.
 */
package ru.gardetra.sbis.e_signatures.screens.web.mvi

import ru.gardetra.sbis.e_signatures.screens.base.domain.models.events.Event
import ru.gardetra.sbis.e_signatures.screens.web.domain.WebData

internal sealed interface WebEvent : Event {

    sealed interface UiEvent : WebEvent {

        object BackClicked : UiEvent

        /**
         * The tag is nullable while the id is required, so an option can arrive without a tag.
         */
        class DialogOptionClicked(
            val tag: String?,
            val id: String
        ) : UiEvent
    }

    sealed interface StateEvent : WebEvent {

        class PageLoaded(val url: String) : StateEvent

        class PageIntercepted(val url: String) : StateEvent

        class PageEvent(val webData: WebData) : StateEvent

        data object CommonUpdateEventSent : StateEvent
    }
}
