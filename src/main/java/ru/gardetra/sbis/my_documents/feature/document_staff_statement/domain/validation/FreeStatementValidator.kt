/*
 * Validates a free-form statement, which passes only when its text is not blank. The document
 * check consists of that single text check, which is public and can be called on its own.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.validation

import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.FreeStatement
import ru.gardetra.sbis.my_documents_archs.utils.ValidationException

/**
 * Обрабатывает [FreeStatement]
 */
object FreeStatementValidator : BaseStatementValidator<FreeStatement>() {

    fun getExceptionIfTextNotValid(text: String): ValidationException? = getEmptyFieldExceptionIfFieldIsBlank(text)

    override fun getExceptionIfDocumentNotValid(statement: FreeStatement): Exception? =
        getExceptionIfTextNotValid(statement.text)
}
