package ru.gardetra.sbis.statement_documents.domain.validation

import ru.gardetra.sbis.statement_documents.domain.entity.statements.FreeStatement

/**
 * @see FreeStatement
 */
data object FreeStatementValidator : BaseStatementValidator<FreeStatement>() {

    /**
     * Определяет валидность текста.
     *
     * @param text текст документа
     * @return **null** - если текст валиден, иначе исключение
     */
    fun getExceptionIfTextNotValid(text: String) = getEmptyFieldExceptionIfFieldIsBlank(text)

    /**
     * См. [BaseStatementValidator.getExceptionIfDocumentNotValid].
     */
    override fun getExceptionIfDocumentNotValid(document: FreeStatement): Exception? =
        getExceptionIfTextNotValid(document.text)
}
