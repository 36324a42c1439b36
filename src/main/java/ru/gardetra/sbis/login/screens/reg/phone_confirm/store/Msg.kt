package ru.gardetra.sbis.login.screens.reg.phone_confirm.store

/**
 * Сообщения об изменении состояния.
 */
internal sealed interface Msg {

    /** Идет загрузка.*/
    data class InProgress(val value: Boolean) : Msg

    /** Не заполнена форма ввода телефона*/
    data object PhoneIsEmpty : Msg

    /** Телефон был изменнен, очищаем все ошибки*/
    data object PhoneValueChanged : Msg

    /**ошибка валидации телефона*/
    data object PhoneError : Msg
}
