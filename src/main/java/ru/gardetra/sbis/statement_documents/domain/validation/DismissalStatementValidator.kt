package ru.gardetra.sbis.statement_documents.domain.validation

import java.util.Date
import ru.gardetra.sbis.personal_documents_common.utils.ValidationException
import ru.gardetra.sbis.statement_documents.domain.entity.statements.DismissalStatement

/**
 * Валидатор документа [DismissalStatement]
 */
internal data object DismissalStatementValidator : BaseStatementValidator<DismissalStatement>() {

    /**
     * Метод, валидирующий поле дата
     *
     * @param date дата, проверяемая на валидность
     *
     * @return возвращает null, если значение валидно
     * или [ValidationException],
     * если значение невалидно и поле обязательно для заполнения
     */
    fun getExceptionIfDateNotValid(date: Date?): ValidationException? {
        return getEmptyFieldExceptionIfDateNotValid(date)
    }

    /**
     * Метод, валидирующий документ
     * на наличие обязательных полей,
     * с корректным значением
     *
     * @param document документ,
     * представленный подклассом [DismissalStatement]
     */
    override fun getExceptionIfDocumentNotValid(document: DismissalStatement): Exception? {
        // The return inside let leaves the whole method, so a set date is judged only by the past
        // check: today passes and yesterday fails. A null date falls through to the empty-field
        // result.
        document.date?.let { date ->
            return getExceptionIfDateInPast(date)
        }

        return emptyFieldValidationException
    }
}
