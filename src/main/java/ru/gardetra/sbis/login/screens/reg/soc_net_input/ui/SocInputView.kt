package ru.gardetra.sbis.login.screens.reg.soc_net_input.ui

import com.arkivanov.mvikotlin.core.view.MviView

import ru.gardetra.sbis.design.view.input.base.ValidationStatus

/**
 * [MviView] для экрана ввода ФИО при регистрации через соц.сеть.
 */
internal interface SocInputView : MviView<SocInputView.Model, SocInputView.Event> {

    /**
     * События, генерируемые view.
     */
    sealed interface Event {

        /**
         * Событие, вызванное при нажатии на кнопку "Продолжить".
         *
         * @param fio ФИО, введенные пользователем.
         * @param phoneOrEmail Информация о телефоне или почте пользователя.
         */
        data class OnContinueClicked(val fio: String, val phoneOrEmail: String) : Event

        /** Событие, вызванное при запросе возврата назад. */
        data object OnNavigateBack : Event

        /**
         * Событие изменения полей ФИО или телефона/эл.почты.
         *
         * @param fio ФИО, введенные пользователем.
         * @param phoneOrEmail Информация о телефоне или почте пользователя.
         */
        data class RegCredentialsChanged(val fio: String, val phoneOrEmail: String) : Event
    }

    /**
     * Модель данных View.
     *
     * @param isInProgress Надо ли отобразить загрузку на кнопке.
     * @param fioValue Значение поля ввода ФИО.
     * @param phoneOrEmailValue Значение поля ввода телефона или email.
     * @param fioValidationStatus Статус валидации поля ввода ФИО.
     * @param phoneOrEmailValidationStatus Статус валидации поля ввода телефона или email.
     */
    data class Model(
        val isInProgress: Boolean,
        val fioValue: String = "",
        val phoneOrEmailValue: String = "",
        val fioValidationStatus: ValidationStatus = ValidationStatus.Default(" "),
        val phoneOrEmailValidationStatus: ValidationStatus = ValidationStatus.Default(" "),
    )
}
