package ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.validation

import ru.gardetra.sbis.my_documents.R
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.CertificateStatement
import ru.gardetra.sbis.my_documents_archs.utils.ResourceException
import ru.gardetra.sbis.my_documents_archs.utils.ValidationException

object CertificateStatementValidator : BaseStatementValidator<CertificateStatement>() {

    /**
     * An empty type set produces a ResourceException carrying only a message, unlike the
     * title-and-message ValidationException used by the other checks.
     */
    private fun getExceptionIfTypesNotValid(statement: CertificateStatement): ResourceException? {
        return if (statement.types.isEmpty()) {
            ResourceException(R.string.my_documents_statements_error_require_fields_not_filling)
        } else null
    }

    /**
     * The period is required only when the 2-NDFL type is selected. Otherwise its value is
     * ignored, even if it is blank.
     */
    fun getExceptionIfNdflNotValid(isNdfl: Boolean, ndflPeriod: String?): ValidationException? {
        return if (isNdfl) getEmptyFieldExceptionIfFieldIsBlank(ndflPeriod) else null
    }

    fun getExceptionIfOtherNotValid(isOther: Boolean, other: String?): ValidationException? {
        return if (isOther) getEmptyFieldExceptionIfFieldIsBlank(other) else null
    }

    fun getExceptionIfPurposeNotValid(purpose: String): ValidationException? {
        return getEmptyFieldExceptionIfFieldIsBlank(purpose)
    }

    fun getExceptionIfSalaryNotValid(isSalary: Boolean, salaryPeriod: String?): ValidationException? {
        return if (isSalary) getEmptyFieldExceptionIfFieldIsBlank(salaryPeriod) else null
    }

    /**
     * The first non-null result wins and the remaining checks are skipped. The mail and e-mail
     * checks both read emailOrAddress, and at most one of them applies for a given delivery type.
     */
    override fun getExceptionIfDocumentNotValid(statement: CertificateStatement): Exception? {
        // Тип справки Обязателен для заполнения
        return getExceptionIfTypesNotValid(statement)
        // Поле Справка о доходах за период (с ...) обязательно, если проставлен тип Справка 2-НДФЛ
            ?: getExceptionIfNdflNotValid(statement.types.contains(CertificateStatement.CertificateType.NDFL), statement.period2NDFL)
        // Поле Справка о заработной плате по окладу обязательно, если проставлен тип Справка о зарплате.
            ?: getExceptionIfSalaryNotValid(statement.types.contains(CertificateStatement.CertificateType.SALARY), statement.periodSalary)
        // Поле Другое обязательно, если проставлен тип Другое
            ?: getExceptionIfOtherNotValid(statement.types.contains(CertificateStatement.CertificateType.OTHER), statement.other)
        // Количество экземпляров Поле обязательно для заполнения, если указан вариант "Забрать лично" или "Отправить по почте"
            ?: getExceptionIfNumberOfCopiesNotValid(statement.deliveryType, statement.numberOfCopies)
        // Цель получения Поле обязательно для заполнения
            ?: getExceptionIfPurposeNotValid(statement.purpose)
        // Адрес Поле обязательно для заполнения, если указан вариант "Отправить по почте".
            ?: getExceptionIfDeliveryTypeSendByMailNotValid(statement.deliveryType, statement.emailOrAddress)
        // Адрес электронной почты Поле обязательно при отправке в электронном виде. Если введен email, не соответствующий требованиям, то валидацию не проходит.
            ?: getExceptionIfDeliveryTypeSendByEmailNotValid(statement.deliveryType, statement.emailOrAddress)
    }
}
