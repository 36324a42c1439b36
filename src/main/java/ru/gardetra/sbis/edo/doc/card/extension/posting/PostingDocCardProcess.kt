package ru.gardetra.sbis.edo.doc.card.extension.posting

/**
 * Тип процесса для [PostingDocCardExtension]
 */
internal sealed interface PostingDocCardProcess {

    /** Валидирует операцию. */
    class ValidatingOperation : PostingDocCardProcess

    /**
     * Выполняет валидацию операции и ожидание подверждения от пользователя.
     */
    class UserValidatingOperation<Doc>(
        val doc: Doc,
        val operation: PostingOperation
    ) : PostingDocCardProcess

    /** Выполнение операции. */
    class ExecutingOperation : PostingDocCardProcess

    /** Операция не выполняется и не валидируется. */
    class Nothing : PostingDocCardProcess
}
