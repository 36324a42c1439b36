package ru.gardetra.sbis.edo.doc.card.extension.posting

/**
 * Событие оповещения о завершении выполнения операции.
 */
class PostingOperationCompleteEvent(
    /**
     * Операция [PostingOperation].
     */
    val operation: PostingOperation,
    /**
     * Успешность завершения операции.
     */
    val isSuccess: Boolean
)
