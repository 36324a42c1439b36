/*
 * Validates material-assistance statements by dispatching on the concrete statement subtype and
 * running only the checks that apply to it. Birth statements check every child, death statements
 * check the name, kinship and date, and wedding statements check the date. The remaining subtypes
 * are accepted without checks. Each check returns a ValidationException or null, and within a
 * statement the first failure found is the one returned.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.validation

import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.BirthMaterialStatement
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.DeathMaterialStatement
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.DifficultSituationMaterialStatement
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.MaterialStatement
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.OtherMaterialStatement
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.TreatmentMaterialStatement
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.WeddingMaterialStatement
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.additional.FullName
import ru.gardetra.sbis.my_documents_archs.utils.ValidationException
import java.util.Date

/**
 * Обрабатывает [MaterialStatement].
 */
object MaterialStatementValidator : BaseStatementValidator<MaterialStatement>() {

    /**
     * Only surname and name are checked, and no other part of FullName affects the result.
     */
    fun getExceptionIfChildNameNotValid(
        name: FullName
    ): ValidationException? =
            if (name.surname.isBlank() || name.name.isBlank()) getEmptyFieldValidationException() else null

    /**
     * A missing birth date is reported as an empty field, and a present one must not lie in the
     * future.
     */
    fun getExceptionIfChildBirthNotValid(birthDate: Date?): ValidationException? =
        if (birthDate == null) getEmptyFieldValidationException() else getExceptionIfDateInFuture(birthDate)

    fun getExceptionIfDeathNameNotValid(
        name: FullName
    ): ValidationException? =
            if (name.surname.isBlank() || name.name.isBlank()) getEmptyFieldValidationException() else null

    fun getExceptionIfDeathKinshipNotValid(relativeKinship: String): ValidationException? =
        getEmptyFieldExceptionIfFieldIsBlank(relativeKinship)

    fun getExceptionIfDeathDateNotValid(deathDate: Date?): ValidationException? =
        getEmptyFieldExceptionIfDateNotValid(deathDate)

    fun getExceptionIfWeddingDateNotValid(weddingDate: Date?): ValidationException? =
        getEmptyFieldExceptionIfDateNotValid(weddingDate)

    private fun getExceptionIfBirthMaterialNotValid(statement: BirthMaterialStatement): Exception? {
        // Children are checked in list order, name before birth date. The labeled return leaves
        // the whole function at the first failure, and an empty list falls through to null.
        statement.children.forEach { children ->
            getExceptionIfChildNameNotValid(children.name)?.let { return@getExceptionIfBirthMaterialNotValid it }
            getExceptionIfChildBirthNotValid(children.birthDate)?.let { return@getExceptionIfBirthMaterialNotValid it }
        }
        // общий возврат. Если ни одна проверка не провалена, будет возвращено null
        return null
    }

    /**
     * The name is checked before kinship and date, so a statement with several empty fields
     * reports the name first.
     */
    private fun getExceptionIfDeathMaterialNotValid(statement: DeathMaterialStatement): Exception? =
        getExceptionIfDeathNameNotValid(statement.name)
            ?: getExceptionIfDeathKinshipNotValid(statement.relativeKinship)
            ?: getExceptionIfDeathDateNotValid(statement.date)

    private fun getExceptionIfWeddingMaterialNotValid(statement: WeddingMaterialStatement): Exception? =
        getExceptionIfWeddingDateNotValid(statement.date)

    /**
     * This when is an expression with no else branch, so it must name every subtype of
     * MaterialStatement. A new subtype must get a branch here before this compiles.
     */
    override fun getExceptionIfDocumentNotValid(statement: MaterialStatement): Exception? = when (statement) {
        is BirthMaterialStatement -> getExceptionIfBirthMaterialNotValid(statement)
        is DeathMaterialStatement -> getExceptionIfDeathMaterialNotValid(statement)
        is WeddingMaterialStatement -> getExceptionIfWeddingMaterialNotValid(statement)
        is DifficultSituationMaterialStatement, is TreatmentMaterialStatement, is OtherMaterialStatement -> null
    }
}
