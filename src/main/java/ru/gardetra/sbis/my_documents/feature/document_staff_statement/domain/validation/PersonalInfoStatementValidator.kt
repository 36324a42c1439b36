/*
 * Validates a personal-info statement in which every field is optional: each field is checked only
 * when it is present, so fields left null pass. getExceptionIfDocumentNotValid runs the checks in
 * the order surname, name, patronymic, date, address, passport, other, and the elvis chain returns
 * the first failure. Passport checks are delegated to PassportValidator, which applies the same
 * present-only rule.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.validation

import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.PersonalInfoStatement
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.additional.Passport
import ru.gardetra.sbis.my_documents_archs.utils.ValidationException
import java.util.Date

/**
 * Обрабатывает [PersonalInfoStatement].
 * Все аспекты валидации где это возможно используют готовые пресеты валидационных методов [BaseStatementValidator].
 *
 */
object PersonalInfoStatementValidator : BaseStatementValidator<PersonalInfoStatement>() {

    /**
     * Each flag is computed as field != null, so the isNullOrBlank tests below can fail only on a
     * present but blank value, such as a surname of " ".
     */
    @SuppressWarnings("ComplexMethod")
    override fun getExceptionIfDocumentNotValid(statement: PersonalInfoStatement): Exception? =
        getExceptionIfSurnameNotValid(statement.surname != null, statement.surname)
        ?: getExceptionIfNameNotValid(statement.name != null, statement.name)
        ?: getExceptionIfPatronymicNotValid(statement.patronymic != null, statement.patronymic)
        ?: getExceptionIfDateNotValid(statement.date != null, statement.date)
        ?: getExceptionIfAddressNotValid(statement.address != null, statement.address)
        ?: PassportValidator.getExceptionIfPassportNotValid(statement.passport)
        ?: getExceptionIfOtherNotValid(statement.other != null, statement.other)

    fun getExceptionIfSurnameNotValid(fieldNeeded: Boolean, surname: String?) =
        if (fieldNeeded && surname.isNullOrBlank()) getEmptyFieldValidationException() else null

    fun getExceptionIfNameNotValid(fieldNeeded: Boolean, name: String?) =
        if (fieldNeeded && name.isNullOrBlank()) getEmptyFieldValidationException() else null

    fun getExceptionIfPatronymicNotValid(fieldNeeded: Boolean, patronymic: String?) =
        if (fieldNeeded && patronymic.isNullOrBlank()) getEmptyFieldValidationException() else null

    /**
     * A present date must not be in the future. The null branch is reached only when a caller
     * passes true together with a null date.
     */
    fun getExceptionIfDateNotValid(fieldNeeded: Boolean, date: Date?) =
        if (!fieldNeeded) null else {
            if (date == null) getEmptyFieldValidationException() else getExceptionIfDateInFuture(date)
        }

    fun getExceptionIfAddressNotValid(fieldNeeded: Boolean, address: String?) =
        if (fieldNeeded && address.isNullOrBlank()) getEmptyFieldValidationException() else null

    fun getExceptionIfPassportDateNotValid(fieldNeeded: Boolean, date: Date?) =
        PassportValidator.getExceptionIfPassportDateNotValid(fieldNeeded, date)

    /**
     * This runs the same serial, date, code and address sequence as
     * PassportValidator.getExceptionIfPassportNotValid, but the caller supplies the flag. Passing
     * true with a null passport therefore reports the serial as empty first.
     */
    fun getExceptionIfPassportNotValid(fieldNeeded: Boolean, passport: Passport?): ValidationException? =
        PassportValidator.getExceptionIfPassportSerialNotValid(fieldNeeded, passport?.serial)
            ?: PassportValidator.getExceptionIfPassportDateNotValid(fieldNeeded, passport?.date)
            ?: PassportValidator.getExceptionIfPassportCodeNotValid(fieldNeeded, passport?.code)
            ?: PassportValidator.getExceptionIfPassportAddressNotValid(fieldNeeded, passport?.address)

    /**
     * When the field is needed, the blank test goes through the base helper, which receives the
     * nullable value unchanged.
     */
    fun getExceptionIfOtherNotValid(fieldNeeded: Boolean, other: String?) =
        if (fieldNeeded) getEmptyFieldExceptionIfFieldIsBlank(other) else null
}
