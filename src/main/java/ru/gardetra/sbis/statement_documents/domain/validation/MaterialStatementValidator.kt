/*
 * Validates material-aid statements by choosing checks from the statement's concrete subtype.
 * Birth statements check each child's name and birth date. Death statements check the person's
 * name, the kinship and the date. Wedding statements check only the date. The other three subtypes
 * always pass. Every check returns null for a valid field or an exception otherwise, and ?: chains
 * stop at the first exception. The public per-field methods can also be called on their own for
 * single fields.
 */
package ru.gardetra.sbis.statement_documents.domain.validation

import java.util.Date

import ru.gardetra.sbis.statement_documents.domain.entity.statements.BirthMaterialStatement
import ru.gardetra.sbis.statement_documents.domain.entity.statements.DeathMaterialStatement
import ru.gardetra.sbis.statement_documents.domain.entity.statements.DifficultSituationMaterialStatement
import ru.gardetra.sbis.statement_documents.domain.entity.statements.MaterialStatement
import ru.gardetra.sbis.statement_documents.domain.entity.statements.OtherMaterialStatement
import ru.gardetra.sbis.statement_documents.domain.entity.statements.TreatmentMaterialStatement
import ru.gardetra.sbis.statement_documents.domain.entity.statements.WeddingMaterialStatement
import ru.gardetra.sbis.statement_documents.domain.entity.statements.additional.FullName

/**
 * Валидатор документа "Заявление на материальную помощь".
 *
 * @see MaterialStatement
 */
data object MaterialStatementValidator : BaseStatementValidator<MaterialStatement>() {

    /**
     * The when has no else branch, so as an expression it compiles only while it covers every
     * subtype of MaterialStatement. A new subtype therefore needs its own branch here.
     */
    override fun getExceptionIfDocumentNotValid(document: MaterialStatement): Exception? =
        when (document) {
            is BirthMaterialStatement -> getExceptionIfBirthMaterialNotValid(document)
            is DeathMaterialStatement -> getExceptionIfDeathMaterialNotValid(document)
            is WeddingMaterialStatement -> getExceptionIfWeddingMaterialNotValid(document)
            is DifficultSituationMaterialStatement,
            is TreatmentMaterialStatement,
            is OtherMaterialStatement -> null
        }

    /**
     * Определяет валидность даты события.
     *
     * @see DeathMaterialStatement
     * @see WeddingMaterialStatement
     */
    fun getExceptionIfDeathDateNotValid(date: Date?) = getEmptyFieldExceptionIfDateNotValid(date)

    /**
     * Uses the same base presence check as the death date. A wedding statement has no other field
     * checked.
     */
    fun getExceptionIfWeddingDateNotValid(date: Date?) = getEmptyFieldExceptionIfDateNotValid(date)

    // Death
    fun getExceptionIfDeathNameNotValid(fullName: FullName) =
        if (fullName.surname.isBlank() || fullName.name.isBlank()) {
            emptyFieldValidationException
        } else {
            null
        }

    fun getExceptionIfDeathKinshipNotValid(relativeKinship: String) =
        getEmptyFieldExceptionIfFieldIsBlank(relativeKinship)

    private fun getExceptionIfBirthMaterialNotValid(document: BirthMaterialStatement): Exception? =
        document.children.firstNotNullOfOrNull {
            getExceptionIfChildNameNotValid(it.name)
                ?: getExceptionIfChildBirthNotValid(it.birthDate)
        }

    private fun getExceptionIfDeathMaterialNotValid(document: DeathMaterialStatement): Exception? =
        with(document) {
            // Checks run in this order: name, kinship, then date. If the name is blank, the
            // kinship and date are not checked.
            getExceptionIfDeathNameNotValid(name)
                ?: getExceptionIfDeathKinshipNotValid(relativeKinship)
                ?: getExceptionIfDeathDateNotValid(date)
        }

    private fun getExceptionIfWeddingMaterialNotValid(document: WeddingMaterialStatement): Exception? =
        getExceptionIfWeddingDateNotValid(document.date)

    // Birth
    fun getExceptionIfChildNameNotValid(fullName: FullName) =
        if (fullName.surname.isBlank() || fullName.name.isBlank()) {
            emptyFieldValidationException
        } else {
            null
        }

    fun getExceptionIfChildBirthNotValid(birthDate: Date?) =
        if (birthDate == null) {
            emptyFieldValidationException
        } else {
            birthDate.getExceptionIfDateInFuture()
        }
}
