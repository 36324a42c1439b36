package ru.gardetra.sbis.edo.doc.card.extension.posting

/**
 * Валидатор операции проведения, отмены проведения для [Doc].
 */
interface PostingOperationValidator<Doc> {

    /**
     * Провести валидацию.
     */
    suspend fun validate(doc: Doc, operation: PostingOperation): PostingOperationValidatorResult
}
