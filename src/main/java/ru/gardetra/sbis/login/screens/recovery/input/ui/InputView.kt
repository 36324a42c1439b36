package ru.gardetra.sbis.login.screens.recovery.input.ui

import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.login.screens.recovery.input.ui.InputView.Event
import ru.gardetra.sbis.login.screens.recovery.input.ui.InputView.Model

/**
 * Логическое представление экрана ввода нового логина и пароля после восстановления аккаунта.
 */
internal interface InputView : MviView<Model, Event> {

    /** Событие. */
    sealed interface Event {

        /**
         * Нажата кнопка завершения восстановления.
         *
         * @param newLogin значение поля логина.
         * @param newPassword новый пароль.
         * @param repeatPassword повторенный пароль.
         * @param userId идентификатор пользователя.
         *
         * @see InputStore.Intent.RecoveryClicked
         */
        class RecoveryClicked(
            val newLogin: String?,
            val newPassword: String,
            val repeatPassword: String,
            val userId: Int
        ) : Event

        /**
         * Поле пароля изменилось.
         *
         * @param value новое значение пароля.
         */
        class PasswordFieldChanged(val value: String) : Event

        /**
         * Поле логина изменилось.
         *
         * @param value новое значение логина.
         */
        class LoginFieldChanged(val value: String) : Event
    }

    /**
     * Модель представления.
     *
     * @param passValidationStatus статус валидации поля состояния пароля.
     * @param repeatPassValidationStatus статус валидации повторения пароля.
     * @param loginValidationStatus статус валидации поля логина.
     * @param minPassLength минимальное допустимое количество символов в пароле.
     */
    data class Model(
        val passValidationStatus: ValidationStatus,
        val repeatPassValidationStatus: ValidationStatus,
        val loginValidationStatus: ValidationStatus,
        val minPassLength: Int
    )
}
