package ru.gardetra.sbis.design.confirmation_dialog

/**
 * Идентификаторы стандартных кнопок диалога подтверждения.
 */
enum class ConfirmationButtonId {

    /** Кнопка "ОК". */
    OK,

    /** Кнопка "Отмена". */
    CANCEL,

    /** Кнопка "Да". */
    YES,

    /** Кнопка "Нет". */
    NO
}
