package ru.gardetra.sbis.edo.doc.card

/**
 * Ф-ия для генерации лога, если отсутствует обработчик режима карточки документа.
 */
private object OnNewDocumentModeHandlerMissingLog : () -> String by {
    "onNewDocument modeHandler is null"
}
