package ru.gardetra.sbis.login.screens.reg.phone_confirm.ui

import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.design.view.input.base.ValidationStatus

/**
 * Интерфейс вью экрана.
 *
 */
interface PhoneConfirmView : MviView<PhoneConfirmView.Model, PhoneConfirmView.Event> {

    /**
     * Модель.
     *
     * @param screenTitle    Текст заголовка экрана.
     * @param isInProgress   Признак состояния.
     * @param phoneValidationStatus Состояние валидации номера.
     */
    data class Model(
        val screenTitle: String,
        val isInProgress: Boolean,
        val phoneValidationStatus: ValidationStatus = ValidationStatus.Default(" ")
    )

    /**
     * События.
     *
     * - OnContinueClicked передаются данные для заполнения.
     */
    sealed interface Event {
        /**
         * Carries the field text read at click time; no checking of the number happens in the
         * view.
         */
        data class OnContinueClicked(val phone: String) : Event
        /**
         * Carries no text: the number is only sent with OnContinueClicked.
         */
        data object OnPhoneValueChanged : Event
        data object OnNavigateBack : Event
    }
}
