/*
 * Validates a receive-documents statement by running a fixed sequence of checks and returning the
 * first exception found, or null when every check passes. The number-of-copies and delivery
 * checks, and the blank-field helper, are inherited from the base validator.
 */
package ru.gardetra.sbis.statement_documents.domain.validation

import ru.gardetra.sbis.personal_documents_common.utils.ResourceException
import ru.gardetra.sbis.personal_documents_common.utils.ValidationException
import ru.gardetra.sbis.statement_documents.R
import ru.gardetra.sbis.statement_documents.domain.entity.statements.ReceiveDocumentsStatement

data object ReceiveDocumentsStatementValidator : BaseStatementValidator<ReceiveDocumentsStatement>() {

    override fun getExceptionIfDocumentNotValid(document: ReceiveDocumentsStatement): Exception? {
        // Order matters because the elvis chain stops at the first non-null result: a statement
        // with no selected types gets the required-fields error even if its purpose is blank as
        // well.
        return getExceptionIfTypesNotValid(document)
            ?: getExceptionIfOtherNotValid(
                document.typesAndNotes.containsKey(ReceiveDocumentsStatement.DocumentType.OTHER),
                document.typesAndNotes[ReceiveDocumentsStatement.DocumentType.OTHER]
            )
            ?: getExceptionIfNumberOfCopiesNotValid(document.deliveryType, document.numberOfCopies)
            ?: getExceptionIfPurposeNotValid(document.purpose)
            ?: getExceptionIfDeliveryTypeSendByMailNotValid(document.deliveryType, document.emailOrAddress)
            ?: getExceptionIfDeliveryTypeSendByEmailNotValid(document.deliveryType, document.emailOrAddress)
    }

    private fun getExceptionIfTypesNotValid(document: ReceiveDocumentsStatement): ResourceException? {
        return if (document.typesAndNotes.isEmpty()) {
            ResourceException(
                R.string.my_documents_statements_error_require_fields_not_filling
            )
        } else {
            null
        }
    }

    fun getExceptionIfOtherNotValid(isOtherChecked: Boolean, other: String?) : ValidationException? {
        // An unchecked OTHER is never an error, whatever its note holds.
        return if (isOtherChecked) {
            getEmptyFieldExceptionIfFieldIsBlank(other)
        } else {
            null
        }
    }

    fun getExceptionIfPurposeNotValid(purpose: String) = getEmptyFieldExceptionIfFieldIsBlank(purpose)
}
