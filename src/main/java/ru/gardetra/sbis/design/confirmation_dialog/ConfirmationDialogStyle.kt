package ru.gardetra.sbis.design.confirmation_dialog

/**
 * Стиль диалога подтверждения: определяет оформление заголовка и основной кнопки.
 */
enum class ConfirmationDialogStyle {

    /** Основной стиль. */
    PRIMARY,

    /** Успех. */
    SUCCESS,

    /** Предупреждение. */
    WARNING,

    /** Ошибка. */
    ERROR
}
