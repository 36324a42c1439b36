package ru.gardetra.sbis.edo.doc.card.confirmation_dialog

/**
 * Событие нажатия на кнопку диалога подтверждения.
 * @param dialogTag Тэг диалога.
 * @param buttonId Идентификатор нажатой кнопки
 */
data class ConfirmationDialogButtonClickEvent(
    val dialogTag: String,
    val buttonId: String
)
