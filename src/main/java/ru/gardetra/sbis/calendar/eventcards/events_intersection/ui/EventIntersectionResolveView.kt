/*
 * Declares the view contract for the intersection dialogs: it renders no model and turns button
 * clicks into an OK event carrying the chosen option key, a Cancel event or a Yes event.
 */
package ru.gardetra.sbis.calendar.eventcards.events_intersection.ui

import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler

interface EventIntersectionResolveView :
    MviView<Any, EventIntersectionResolveView.Event>,
    ConfirmationButtonHandler {

    sealed interface Event {
        data class OkButtonClicked(val selectedKey: String) : Event
        data object CancelButtonClicked : Event
        data object YesButtonClicked : Event
    }
}
