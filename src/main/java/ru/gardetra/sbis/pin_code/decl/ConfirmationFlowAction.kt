package ru.gardetra.sbis.pin_code.decl

/**
 * Действие после ввода кода на первом шаге сценария с подтверждением (ввод и повтор кода).
 */
enum class ConfirmationFlowAction {
    /** Перейти к повторному вводу кода. */
    CONFIRM,

    /** Завершить ввод без повторного шага. */
    COMPLETE
}
