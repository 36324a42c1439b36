package ru.gardetra.sbis.statement_documents.domain.validation

import java.util.Date
import ru.gardetra.sbis.personal_documents_common.utils.ResourceException
import ru.gardetra.sbis.personal_documents_common.utils.ValidationException
import ru.gardetra.sbis.statement_documents.R
import ru.gardetra.sbis.statement_documents.domain.entity.statements.ForChildrenTaxStatement

/**
 * Валидатор документа [ForChildrenTaxStatement]
 */
internal data object ForChildrenTaxStatementValidator : BaseStatementValidator<ForChildrenTaxStatement>() {


    /**
     * Метод, валидирующий поле[ForChildrenTaxStatement.Child.fullName]
     * @param fullName ФИО физического лица проверяемый на валидность
     * @return возвращает null, если значение валидно
     * или [ValidationException], если значение невалидно и поле обязательно для заполнения
     */
    fun getExceptionIfChildNameNotValid(fullName: String): ValidationException? =
        getEmptyFieldExceptionIfFieldIsBlank(fullName)

    /**
     * Метод, валидирующий поле [ForChildrenTaxStatement.Child.birthDate]
     *
     * @param date дата рождения, проверяемая на валидность
     * @return возвращает null, если значение валидно
     * или [ValidationException], если значение невалидно и поле обязательно для заполнения
     */
    fun getExceptionIfChildDateNotValid(date: Date?) : ValidationException? =
            if (date == null) emptyFieldValidationException else date.getExceptionIfDateInFuture()

    /**
     * Метод, валидирующий поле [ForChildrenTaxStatement.Child.position]
     *
     * @param childrenPositions список всех позиций детей
     * @param currentPosition позиция проверяемого ребенка
     * @return возвращает null, если значение валидно
     * или [ResourceException], если позиция не указана или повторяется
     */
    fun getExceptionIfChildPositionNotValid(
        childrenPositions: List<Int>,
        currentPosition: Int?
    ) : ResourceException? =
            when{
            // A null position gets the same message as a duplicate one.
            currentPosition == null -> ResourceException(R.string.my_documents_statements_tax_for_children_error_incorrect_positions)
            // Positions [1, 2, 2] make both children at position 2 fail. Null entries in the list
            // never match here, because currentPosition is non-null at this point.
            childrenPositions.count { it == currentPosition } > 1 -> ResourceException(R.string.my_documents_statements_tax_for_children_error_incorrect_positions)
            else -> null
        }

    /**
     * Метод, валидирующий [ForChildrenTaxStatement]
     *
     * @param document Заявление на вычет для детей со всеми проверяемыми полями
     * @return возвращает null, если значение валидно
     * или [Exception], если значение невалидно и поле обязательно для заполнения
     */
    override fun getExceptionIfDocumentNotValid(document: ForChildrenTaxStatement): Exception? {
        // An empty children list returns null. Children are checked in list order and the first
        // failing child decides the error. Each child's name and birth date are checked before its
        // position.
        document.childrenList.forEach { child ->
            getExceptionIfChildNotValid(child)?.let { exception -> return exception }
            getExceptionIfChildPositionNotValid(
                document.childrenList.map { it.position },
                child.position
            )?.let { exception -> return exception }
        }
        return null
    }

    private fun getExceptionIfChildNotValid(child: ForChildrenTaxStatement.Child): Exception? {
        getExceptionIfChildNameNotValid(child.fullName)?.let { exception -> return exception }
        // A birth date of today passes, and only a later day fails as a future date.
        getExceptionIfChildDateNotValid(child.birthDate)?.let { exception -> return exception }
        return null
    }
}
