package ru.gardetra.sbis.design.confirmation_dialog

/**
 * Расположение кнопок диалога подтверждения.
 */
enum class ConfirmationButtonOrientation {

    /** Кнопки в строку. */
    HORIZONTAL,

    /** Кнопки в столбец. */
    VERTICAL,

    /** В строку, если кнопки помещаются по ширине, иначе в столбец. */
    AUTO
}
