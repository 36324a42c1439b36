package ru.gardetra.sbis.statement_documents.domain.validation

import java.util.Date

import ru.gardetra.sbis.personal_documents_common.utils.ValidationException
import ru.gardetra.sbis.statement_documents.domain.entity.statements.PersonalInfoStatement
import ru.gardetra.sbis.statement_documents.domain.entity.statements.additional.Passport

/**
 * @see PersonalInfoStatement
 */
data object PersonalInfoStatementValidator : BaseStatementValidator<PersonalInfoStatement>() {

    /**
     * Определяет есть ли ошибка в фамилии документа.
     * Ошибкой является пустая фамилия, если это поле выбрано.
     *
     * @param isSurnameChecked выбрано ли поле "Фамилия"
     * @param surname фамилия
     * @return **null** - нет ошибки, иначе исключение
     */
    fun getExceptionIfSurnameNotValid(isSurnameChecked: Boolean, surname: String?) =
        when {
            // With the flag off, a blank or null surname still passes.
            isSurnameChecked && surname.isNullOrBlank() -> emptyFieldValidationException
            else -> null
        }

    /**
     * Определяет есть ли ошибка в имени документа.
     * Ошибкой является пустое имя, если это поле выбрано.
     *
     * @param isNameChecked выбрано ли поле "Имя"
     * @param name имя
     * @return **null** - нет ошибки, иначе исключение
     */
    fun getExceptionIfNameNotValid(isNameChecked: Boolean, name: String?) =
        when {
            isNameChecked && name.isNullOrBlank() -> emptyFieldValidationException
            else -> null
        }

    /**
     * Определяет есть ли ошибка в отчестве документа.
     * Ошибкой является пустое отчество, если это поле выбрано.
     *
     * @param isPatronymicChecked выбрано ли поле "Отчество"
     * @param patronymic отчество
     * @return **null** - нет ошибки, иначе исключение
     */
    fun getExceptionIfPatronymicNotValid(isPatronymicChecked: Boolean, patronymic: String?) =
        when {
            isPatronymicChecked && patronymic.isNullOrBlank() -> emptyFieldValidationException
            else -> null
        }

    /**
     * Определяет есть ли ошибка в дате документа.
     * Ошибкой является отсутствующая дата, если это поле выбрано.
     *
     * @param isDateChecked выбрано ли поле "Дата"
     * @param date дата документа
     * @return **null** - нет ошибки, иначе исключение
     */
    fun getExceptionIfDateNotValid(isDateChecked: Boolean, date: Date?) =
        when {
            // An unselected date is not checked at all, even if it lies in the future.
            !isDateChecked -> null
            // A selected but missing date gives the empty-field exception; a present date must not
            // be in the future.
            date == null -> emptyFieldValidationException
            else -> date.getExceptionIfDateInFuture()
        }

    /**
     * Определяет есть ли ошибка в адреасе.
     * Ошибкой является пустой адрес, если это поле выбрано.
     *
     * @param isAddressChecked выбрано ли поле "Адрес"
     * @param address адреc
     * @return **null** - нет ошибки, иначе исключение
     */
    fun getExceptionIfAddressNotValid(isAddressChecked: Boolean, address: String?) =
        when {
            isAddressChecked && address.isNullOrBlank() -> emptyFieldValidationException
            else -> null
        }

    /**
     * Определяет есть ли ошибка в паспоре.
     *
     * @param isPassportChecked выбрано ли поле "Паспорт"
     * @param passport паспорт
     * @return **null** - нет ошибки, иначе исключение
     */
    fun getExceptionIfPassportNotValid(isPassportChecked: Boolean,
                                       passport: Passport?) =
        PassportValidator.run {
            // Unlike the document check, a selected but null passport fails here. All its fields
            // read as null, so the serial check returns the empty-field exception first.
            getExceptionIfPassportSerialNotValid(isPassportChecked, passport?.serial)
                ?: getExceptionIfPassportDateNotValid(isPassportChecked, passport?.date)
                ?: getExceptionIfPassportCodeNotValid(isPassportChecked, passport?.code)
                ?: getExceptionIfPassportAddressNotValid(isPassportChecked, passport?.address)
        }

    /**
     * Определяет есть ли ошибка в паспоре.
     * Ошибкой является пустота или неверные данные
     *
     * @param isPassportChecked выбрано ли поле "Паспорт"
     * @param date дата выдачи паспорта
     * @return **null** - нет ошибки, иначе исключение
     */
    fun getExceptionIfPassportDateNotValid(isPassportChecked: Boolean, date: Date?) =
        PassportValidator.getExceptionIfPassportDateNotValid(isPassportChecked, date)

    /**
     * Определяет есть ли ошибка в поле "Иное".
     * Ошибкой является пустое поле, если это поле выбрано.
     *
     * @param isOtherChecked выбрано ли поле "Иное"
     * @param other иное
     * @return **null** - нет ошибки, иначе исключение
     */
    fun getExceptionIfOtherNotValid(isOtherChecked: Boolean, other: String?): ValidationException? {
        // An unselected "other" passes regardless of its content.
        if (!isOtherChecked) {
            return null
        }
        return getEmptyFieldExceptionIfFieldIsBlank(other)
    }

    /**
     * См. [BaseStatementValidator.getExceptionIfDocumentNotValid].
     */
    override fun getExceptionIfDocumentNotValid(document: PersonalInfoStatement): Exception? =
        with(document) {
            // Each field counts as selected exactly when it is non-null: surname = null passes,
            // while surname = "" or " " fails. Fields are checked top to bottom and the first
            // failure is returned.
            getExceptionIfSurnameNotValid(surname != null, surname)
                ?: getExceptionIfNameNotValid(name != null, name)
                ?: getExceptionIfPatronymicNotValid(patronymic != null, patronymic)
                ?: getExceptionIfDateNotValid(date != null, date)
                ?: getExceptionIfAddressNotValid(address != null, address)
                ?: PassportValidator.getExceptionIfPassportNotValid(passport)
                ?: getExceptionIfOtherNotValid(other != null, other)
        }
}
