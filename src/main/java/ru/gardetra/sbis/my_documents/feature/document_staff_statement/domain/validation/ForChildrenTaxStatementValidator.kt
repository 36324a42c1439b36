/*
 * Validates a child tax deduction statement one child at a time and stops at the first failure.
 * For each child it checks the name, the birth date and the combination of deduction types. It
 * then checks that the child's position is set and not shared with another child in the list.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.validation

import java.util.Date
import ru.gardetra.sbis.my_documents.R
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.ForChildrenTaxStatement
import ru.gardetra.sbis.my_documents_archs.utils.ResourceException
import ru.gardetra.sbis.my_documents_archs.utils.ValidationException

object ForChildrenTaxStatementValidator : BaseStatementValidator<ForChildrenTaxStatement>() {

    private fun getExceptionIfChildNotValid(child: ForChildrenTaxStatement.Child): Exception? {
        return getExceptionIfChildNameNotValid(child.fullName)
            ?: getExceptionIfChildDateNotValid(child.birthDate)
            ?: getExceptionIfChildTypesNotValid(child.typeSet)
    }

    private fun getExceptionIfChildTypesNotValid(types: Set<ForChildrenTaxStatement.Child.Type>): ResourceException? {
        // TAX_REFUSED and SINGLE_PARENT together are rejected; either one alone, or neither,
        // passes.
        return if (types.contains(ForChildrenTaxStatement.Child.Type.TAX_REFUSED) && types.contains(ForChildrenTaxStatement.Child.Type.SINGLE_PARENT)) {
            ResourceException(R.string.my_documents_statements_tax_for_children_error_incorrect_types)
        } else {
            null
        }
    }

    fun getExceptionIfChildDateNotValid(birthDate: Date?): ValidationException? {
        return if (birthDate == null) {
            emptyFieldValidationException
        } else {
            // A present birth date fails only if it falls after the end of today.
            getExceptionIfDateInFuture(birthDate)
        }
    }

    fun getExceptionIfChildNameNotValid(name: String): ValidationException? {
        return getEmptyFieldExceptionIfFieldIsBlank(name)
    }

    fun getExceptionIfChildPositionNotValid(allPositions: List<Int?>, currentPosition: Int?): ResourceException? {
        if (currentPosition == null) {
            return ResourceException(R.string.my_documents_statements_tax_for_children_error_incorrect_positions)
        }

        // The list includes the current child's own position, so one match is always that child
        // itself; for example, positions [1, 2, 1] give two matches for 1 and fail.
        val positionsWithSelected = allPositions.filter {
            it == currentPosition
        }

        return if (positionsWithSelected.size > 1) {
            ResourceException(R.string.my_documents_statements_tax_for_children_error_incorrect_positions)
        } else {
            null
        }
    }

    override fun getExceptionIfDocumentNotValid(statement: ForChildrenTaxStatement): Exception? {
        for (child in statement.childrenList) {
            getExceptionIfChildNotValid(child)?.let { return it }
            // Positions are collected again on each pass, and the loop returns on the first child
            // that fails any check; an empty children list returns null.
            getExceptionIfChildPositionNotValid(statement.childrenList.map { it.position }, child.position)?.let { return it }
        }
        return null
    }
}
