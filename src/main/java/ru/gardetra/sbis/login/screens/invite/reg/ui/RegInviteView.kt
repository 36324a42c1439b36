/*
 * Declares the contract between the registration-by-invite view and its controller: rendered state
 * comes in as Model, and user actions go out as Event.
 */
package ru.gardetra.sbis.login.screens.invite.reg.ui

import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.design.view.input.base.ValidationStatus

/**
 * Интерфейс для экрана регистрации по приглашению.
 */
internal interface RegInviteView : MviView<RegInviteView.Model, RegInviteView.Event> {

    /**
     * isInProgress has no default, so every Model must state it explicitly.
     */
    data class Model(
        val isInProgress: Boolean,
        val phoneValidationStatus: ValidationStatus = ValidationStatus.Default(" "),
    )

    sealed interface Event {
        data object OnContinueClicked : Event
        data object OnNavigateBack : Event
        data class OnPhoneChanged(val phone: String) : Event
    }
}
