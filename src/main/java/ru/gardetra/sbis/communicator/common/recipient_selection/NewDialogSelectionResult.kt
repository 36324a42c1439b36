package ru.gardetra.sbis.communicator.common.recipient_selection

/**
 * Результат выбора получателей нового диалога.
 */
enum class NewDialogSelectionResult {
    /** Ничего не выбрано. */
    EMPTY,
    /** Выбран личный диалог. */
    PRIVATE,
    /** Выбрана групповая переписка. */
    GROUP
}
