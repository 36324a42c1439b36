package ru.gardetra.sbis.pin_code.decl

/**
 * Способ подтверждения введённого кода.
 */
enum class ConfirmationType {
    /** Код отправляется нажатием на кнопку подтверждения. */
    BUTTON,

    /** Код отправляется сразу по завершении ввода. */
    INPUT_COMPLETION
}
