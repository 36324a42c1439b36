package ru.gardetra.sbis.edo.doc.card

import ru.gardetra.sbis.edo.doc.card.mode_handler.DocCardModeHandler

/**
 * Ф-ия для генерации лога об удалении [modeHandler] для карточки документа.
 */
private class RemoveModeHandlerLog(
    private val modeHandler: DocCardModeHandler<*>
) : () -> String by {
    "removeModeHandler $modeHandler"
}
