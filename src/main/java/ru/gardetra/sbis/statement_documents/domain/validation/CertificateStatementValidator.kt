package ru.gardetra.sbis.statement_documents.domain.validation

import ru.gardetra.sbis.personal_documents_common.utils.ResourceException
import ru.gardetra.sbis.personal_documents_common.utils.ValidationException
import ru.gardetra.sbis.statement_documents.R
import ru.gardetra.sbis.statement_documents.domain.entity.statements.CertificateStatement

/**
 * Валидатор документа [CertificateStatement]
 *
 */
internal data object CertificateStatementValidator : BaseStatementValidator<CertificateStatement>() {

    /**
     * Метод, проверяющий, что выбран хотя бы один тип справки
     * @return возвращает исключение, если не выбран ни один тип справки,
     * или null, если тип выбран
     */
    private fun getExceptionIfTypesNotValid(document: CertificateStatement): ResourceException? {
        // This returns a ResourceException carrying only the banner text, unlike the field-level
        // ValidationException returned by the other checks.
        if (document.types.isEmpty()) {
            return ResourceException(R.string.my_documents_statements_error_require_fields_not_filling)
        }
        return null
    }

    /**
     * Метод, валидирующий значение опции "2-НДФЛ"
     *
     * @param is2NDFLChecked опция выделена
     * @param period2NDFL значение поле "Период"
     *
     * @return возвращает null, если значение валидно
     * ValidationException, если значение невалидно и поле обязательно для заполнения
     */
    fun getExceptionIfNdflNotValid(is2NDFLChecked: Boolean, period2NDFL: String?): ValidationException? {
        // When the option is not selected, null is returned whatever the period holds, even if it
        // is blank.
        return if (is2NDFLChecked) {
            getEmptyFieldExceptionIfFieldIsBlank(period2NDFL)
        } else {
            null
        }
    }

    /**
     * Метод, валидирующий значение опции "Справка о зарплате"
     *
     * @param isSalaryChecked опция выделена
     * @param periodSalary значение поле "Период"
     *
     * @return возвращает null, если значение валидно
     * ValidationException, если значение невалидно и поле обязательно для заполнения
     */
    fun getExceptionIfSalaryNotValid(isSalaryChecked: Boolean, periodSalary: String?): ValidationException? {
        return if (isSalaryChecked) {
            getEmptyFieldExceptionIfFieldIsBlank(periodSalary)
        } else {
            null
        }
    }

    /**
     * Метод, валидирующий значение опции "Другое"
     *
     * @param isOtherChecked опция выделена
     * @param other значение поле "Наименование"
     *
     * @return возвращает null, если значение валидно
     * ValidationException, если значение невалидно и поле обязательно для заполнения
     */
    fun getExceptionIfOtherNotValid(isOtherChecked: Boolean, other: String?): ValidationException? {
        return if (isOtherChecked) {
            getEmptyFieldExceptionIfFieldIsBlank(other)
        } else {
            null
        }
    }

    /**
     * Метод, валидирующий поле "Укажите цель"
     *
     * @param purpose цель, проверяемая на валидность
     *
     * @return возвращает null, если значение валидно
     * ValidationException, если значение невалидно и поле обязательно для заполнения
     */
    fun getExceptionIfPurposeNotValid(purpose: String): ValidationException? {
        return getEmptyFieldExceptionIfFieldIsBlank(purpose)
    }

    /**
     * Метод, валидирующий документ
     * на наличие обязательных полей,
     * с корректным значением
     *
     * @param document документ, представленный подклассом [CertificateStatement]
     */
    override fun getExceptionIfDocumentNotValid(document: CertificateStatement): Exception? {
        // This check must stay first, because the following checks read document.types to decide
        // whether each option's field is required.
        val isTypesValid = getExceptionIfTypesNotValid(document)
        if (isTypesValid != null) {
            return isTypesValid
        }

        // The period is required only while the NDFL type is selected in types.
        val isNDFLValid = getExceptionIfNdflNotValid(
            is2NDFLChecked = document.types.contains(CertificateStatement.CertificateType.NDFL),
            period2NDFL = document.period2NDFL
        )
        if (isNDFLValid != null) {
            return isNDFLValid
        }

        val isSalaryValid = getExceptionIfSalaryNotValid(
            isSalaryChecked = document.types.contains(CertificateStatement.CertificateType.SALARY),
            periodSalary = document.periodSalary
        )
        if (isSalaryValid != null) {
            return isSalaryValid
        }

        val isOtherValid = getExceptionIfOtherNotValid(
            isOtherChecked = document.types.contains(CertificateStatement.CertificateType.OTHER),
            other = document.other
        )
        if (isOtherValid != null) {
            return isOtherValid
        }

        // The copy count is checked before the purpose, so when both are wrong the user sees the
        // copies error.
        val numberOfCopiesValid = getExceptionIfNumberOfCopiesNotValid(
            deliveryType = document.deliveryType,
            value = document.numberOfCopies
        )
        if (numberOfCopiesValid != null) {
            return numberOfCopiesValid
        }

        val isPurposeValid = getExceptionIfPurposeNotValid(document.purpose)
        if (isPurposeValid != null) {
            return isPurposeValid
        }

        // Both delivery checks read the same emailOrAddress field. Since deliveryType holds one
        // value, at most one of them can apply, and ATTACH or PICK_UP_MYSELF pass both.
        val isSendByMailValid = getExceptionIfDeliveryTypeSendByMailNotValid(document.deliveryType, document.emailOrAddress)
        if (isSendByMailValid != null) {
            return isSendByMailValid
        }

        return getExceptionIfDeliveryTypeSendByEmailNotValid(document.deliveryType, document.emailOrAddress)
    }
}
