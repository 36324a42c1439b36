/*
 * Defines the MVI contract for the login and password screen: the view renders Model and emits
 * Event, which the store then handles. Model carries only display state, and each Event is either
 * a click or a field's new text.
 */
package ru.gardetra.sbis.login.screens.reg.creds.ui

import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.login.screens.reg.creds.store.CredsStore

/**
 * Представление экрана установки логина и пароля
 */
internal interface CredsView : MviView<CredsView.Model, CredsView.Event> {

    /**
     * topHint may be null while bottomHint is required, so a renderer must handle a missing top
     * hint. buttonState reuses the store's own type.
     */
    data class Model(
        val isInProgress: Boolean,
        val topHint: CharSequence?,
        val bottomHint: CharSequence,
        val loginValidationStatus: ValidationStatus,
        val passwordValidationStatus: ValidationStatus,
        val repeatValidationStatus: ValidationStatus,
        val buttonState: CredsStore.ButtonState,
    )

    sealed interface Event {
        /**
         * The two click events carry no data, so they are data objects and compare equal by
         * identity.
         */
        data object OnClickBackButton : Event
        data object OnCompleteButtonClick : Event

        /**
         * Each field change is its own event type, so the store can tell which of the three inputs
         * changed; data holds that field's text.
         */
        data class OnLoginChanged(
            val data: String,
        ) : Event

        data class OnPasswordFieldChanged(
            val data: String
        ) : Event

        data class OnRepeatPassChanged(
            val data: String
        ) : Event
    }
}
