/*
 * Validates a dismissal statement: the date must be present and must not be earlier than today. It
 * returns the exception from the first failing check, or null when both checks pass.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.validation

import java.util.Date
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.DismissalStatement
import ru.gardetra.sbis.my_documents_archs.utils.ValidationException

object DismissalStatementValidator : BaseStatementValidator<DismissalStatement>() {

    fun getExceptionIfDateNotValid(date: Date?): ValidationException? {
        return getEmptyFieldExceptionIfDateNotValid(date)
    }

    override fun getExceptionIfDocumentNotValid(statement: DismissalStatement): Exception? {
        // A null date returns the shared empty-field exception at once, so the past-date check
        // only runs on a real date.
        val date = statement.date ?: return emptyFieldValidationException
        return getExceptionIfDateInPast(date)
    }
}
