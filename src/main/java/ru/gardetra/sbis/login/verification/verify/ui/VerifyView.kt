package ru.gardetra.sbis.login.verification.verify.ui

import com.arkivanov.mvikotlin.core.view.MviView

import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.view.input.base.ValidationStatus

/**
 * Описание возможных состояний и событий экрана верификации/авторизации по номеру телефона.
 *
 * @see VerifyFragment
 */
internal interface VerifyView : MviView<VerifyView.Model, VerifyView.Event> {

    /**
     * Исчерпывающее описание всех возможных событий промежуточных элементов, которые произошли с представлением.
     */
    sealed interface Event {
        /**
         * Carries the contact text as entered; the view does no parsing.
         */
        data class OnSendClicked(val contact: String) : Event
        /**
         * Carries no text, only signals that the input changed.
         */
        data object OnContactChanged : Event
        /**
         * Routed through the view so back navigation is decided outside the view, not performed
         * directly.
         */
        data object OnNavigateBack : Event
    }

    /**
     * Исчерпывающий список всех возможных представлений.
     * @param topLabel Надпись над инпутом для ввода контакта.
     * @param inputHint Подсказка для инпута.
     * @param toolbarText Текст, отображаемый в тулбаре.
     * @param editable Доступен ли инпут для редактирования.
     * @param isInProgress true если идёт обработка (блокировать форму ввода).
     * @param isGeneralTextFieldShown Показывать/скрывать инпут с общими требованиями к полю
     * @param validationStatus Статус валидации инпута.
     */
    data class Model(
        val topLabel: String,
        val inputHint: String,
        val toolbarText: PlatformSbisString,
        val editable: Boolean,
        val isInProgress: Boolean,
        val isGeneralTextFieldShown: Boolean,
        val validationStatus: ValidationStatus
    )
}
