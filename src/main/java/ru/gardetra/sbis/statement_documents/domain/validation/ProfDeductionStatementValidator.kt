package ru.gardetra.sbis.statement_documents.domain.validation

import java.util.Date

import ru.gardetra.sbis.statement_documents.domain.entity.statements.ProfDeductionTaxStatement

/**
 * @see ProfDeductionTaxStatement
 */
data object ProfDeductionStatementValidator : BaseStatementValidator<ProfDeductionTaxStatement>() {

    /**
     * Определяет валидность даты.
     *
     * @param date дата документа
     * @return **null** - если дата валидна, иначе исключение
     */
    fun getExceptionIfDateNotValid(date: Date?) = getEmptyFieldExceptionIfDateNotValid(date)

    /**
     * Определяет валидность номера.
     *
     * @param text номер документа
     * @return **null** - если текст валиден, иначе исключение
     */
    fun getExceptionIfNumberNotValid(text: String) = getEmptyFieldExceptionIfFieldIsBlank(text)

    /**
     * См. [BaseStatementValidator.getExceptionIfDocumentNotValid].
     */
    override fun getExceptionIfDocumentNotValid(document: ProfDeductionTaxStatement): Exception? = with(document) {
        // Checked in the order amount, number, date; the first failure is returned. The amount cap
        // is the document's own maxAmount. The number only has to be non-blank; digits are not
        // enforced.
        getExceptionIfAmountNotValid(amount, maxAmount)
            ?: getExceptionIfNumberNotValid(number)
            ?: getExceptionIfDateNotValid(date)
    }
}
