/*
 * Checks a statement for receiving documents in a fixed order. First at least one document type
 * must be chosen, and a chosen OTHER type needs a non-blank note. Then come the copy count for the
 * delivery type, the purpose, and the address or email checks for mail or email delivery. The
 * first failure is returned, and null means the statement passed every check.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.validation

import ru.gardetra.sbis.my_documents.R
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.ReceiveDocumentsStatement
import ru.gardetra.sbis.my_documents_archs.utils.ResourceException
import ru.gardetra.sbis.my_documents_archs.utils.ValidationException

/**
 * Класс для валидации документов "Заявление на получение документов"
 */
object ReceiveDocumentsStatementValidator : BaseStatementValidator<ReceiveDocumentsStatement>() {

    /**
     * The return type is Exception? because the first check yields a ResourceException, while the
     * later checks yield ValidationException.
     */
    override fun getExceptionIfDocumentNotValid(documentData: ReceiveDocumentsStatement): Exception? =
        getExceptionIfTypesNotValid(documentData)
            ?: getExceptionIfOtherNotValid(
                documentData.typesAndNotes.containsKey(ReceiveDocumentsStatement.DocumentType.OTHER),
                documentData.typesAndNotes[ReceiveDocumentsStatement.DocumentType.OTHER]
            )
            ?: getExceptionIfNumberOfCopiesNotValid(
                documentData.deliveryType,
                documentData.numberOfCopies
            )
            ?: getExceptionIfPurposeNotValid(documentData.purpose)
            ?: getExceptionIfDeliveryTypeSendByMailNotValid(
                deliveryType = documentData.deliveryType,
                emailOrAddress = documentData.emailOrAddress
            )
            ?: getExceptionIfDeliveryTypeSendByEmailNotValid(
                deliveryType = documentData.deliveryType,
                emailOrAddress = documentData.emailOrAddress
            )

    /**
     * Валидация поля "Типы документов" на соответствие-правилам бизнес логики
     */
    private fun getExceptionIfTypesNotValid(documentData: ReceiveDocumentsStatement): ResourceException? =
        if (documentData.typesAndNotes.isEmpty()) {
            // With no types selected, a general "required fields not filled" error is returned
            // instead of a field-specific one, and the checks after it never run.
            ResourceException(R.string.my_documents_statements_error_require_fields_not_filling)
        } else {
            // At least one type is selected, so validation continues to the OTHER check.
            null
        }

    /**
     * Валидация поля "Другое" на соответствие-правилам бизнес логики
     */
    fun getExceptionIfOtherNotValid(isContainsOther: Boolean, other: String?): ValidationException? =
        if (isContainsOther) {
            // The key presence is passed in separately because the map lookup returns null both
            // when OTHER is missing and when it maps to null. A selected OTHER with a null or
            // blank note fails.
            getEmptyFieldExceptionIfFieldIsBlank(other)
        } else {
            // OTHER is not selected, so its note is not checked.
            null
        }

    /**
     * Валидация поля "Цель" на соответствие-правилам бизнес логики
     */
    fun getExceptionIfPurposeNotValid(purpose: String): ValidationException? =
        getEmptyFieldExceptionIfFieldIsBlank(purpose)

}
