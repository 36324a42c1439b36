/*
 * Holds the editable form state for a personal-info staff statement as observable fields, fills it
 * from a loaded statement, and turns it back into an updated statement. The selected set of
 * PersonalInfoType values is shared state for the whole class: it decides which fields are copied
 * into the result, which are validated, and whether the attachments block is visible. Callbacks
 * registered at construction keep the derived fields current and clear field errors when the user
 * edits. getUpdatedDocument builds the statement through getUpdatedDocumentWithoutValidation, then
 * refreshes every field status before it runs the whole-statement checks.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.document_holder

import androidx.annotation.VisibleForTesting
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import java.util.Date
import javax.inject.Inject
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.common.util.ObservableString
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.dateperiod.formatDateShort
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent
import ru.gardetra.sbis.my_documents.R
import ru.gardetra.sbis.my_documents.di.scope.FragmentScope
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.StatementDocument
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.AbstractStatement
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.PersonalInfoStatement
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.additional.Passport
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.validation.PersonalInfoStatementValidator
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.getValidationStatus
import ru.gardetra.sbis.my_documents_archs.utils.Result
import ru.gardetra.sbis.my_documents_utils.domain.additionalFields.AdditionalFieldsHelper
import timber.log.Timber

/**
 * Typed to PersonalInfoStatement through the base class, which receives the attachment viewer, the
 * additional-fields component and the helper unchanged.
 */
@FragmentScope
class PersonalInfoHolder @Inject constructor(
    val resourceProvider: ResourceProvider,
    viewer: AttachmentCardListViewer,
    component: AdditionalFieldsComponent,
    helper: AdditionalFieldsHelper
) : BaseDocumentHolder<PersonalInfoStatement>(viewer, component, helper) {

    /**
     * Валидатор информации о сотруднике.
     */
    private val validator = PersonalInfoStatementValidator

    /** @SelfDocumented Информация об актуальности данных */
    val selectedTypes = ObservableField<Set<PersonalInfoType>>()

    /** @SelfDocumented Фамилия */
    val surname = ObservableString()

    /** @SelfDocumented Имя */
    val name = ObservableString()

    /** @SelfDocumented Отчество */
    val patronymic = ObservableString()

    /** @SelfDocumented Полное имя */
    val fullName = ObservableString()

    /** @SelfDocumented Дата рождения */
    val date = ObservableString()

    /** @SelfDocumented Семейное положение */
    val marriage = ObservableField<PersonalInfoStatement.MarriageType>(PersonalInfoStatement.MarriageType.DEFAULT)

    /** @SelfDocumented Адрес проживания */
    val address = ObservableString()

    /** @SelfDocumented Паспорт */
    val passport = ObservableField(Passport.EMPTY)

    /** @SelfDocumented Отображаемые паспортные данные */
    val passportText: ObservableString = ObservableString()

    /** @SelfDocumented Кем и когда выдан паспорт */
    val other = ObservableString()

    /** Комментарий */
    val comment = ObservableString()

    /** @SelfDocumented Статус валидации (информация о заполненности) ФИО*/
    val fullNameValidationStatus = ObservableField<ValidationStatus>(ValidationStatus.Default(""))

    /** @SelfDocumented Статус валидации (информация о заполненности) даты рождения*/
    val dateValidationStatus = ObservableField<ValidationStatus>(ValidationStatus.Default(""))

    /** @SelfDocumented Статус валидации (информация о заполненности) адреса проживания.*/
    val addressValidationStatus = ObservableField<ValidationStatus>(ValidationStatus.Default(""))

    /** @SelfDocumented Статус валидации (информация о заполненности) паспортных данных.*/
    val passportValidationStatus = ObservableField<ValidationStatus>(ValidationStatus.Default(""))

    /** @SelfDocumented Статус валидации (информация о заполненности) доп информации "кем и когда выдан паспорт".*/
    val otherValidationStatus = ObservableField<ValidationStatus>(ValidationStatus.Default(""))

    /**
     * These callbacks are registered before any value is loaded, so the sets in
     * updateDocumentValues also fire them. Loading a statement therefore rebuilds fullName and
     * passportText and resets every validation status to Default.
     */
    init {
        // При изменении фамилии, имени или отчества изменяем соответствующее поле полного имени
        listOf(surname, name, patronymic).forEach { nameIt ->
            nameIt.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable?, i: Int) {
                    // Any change to one of the three name parts rebuilds the whole name. For
                    // example, surname "Ivanov", name "Ivan" and patronymic "Petrovich" give
                    // "Ivanov Ivan Petrovich". With an empty patronymic, the trailing space is
                    // trimmed away.
                    fullName.set(buildFullName())
                }
            })
        }
        // При изменении номера паспорта, изменяем и отображаемый текст - в правильном формате.
        passport.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, i: Int) {
                // The new passport value is reformatted into passportText, so passportText is
                // never edited directly. Passport.EMPTY yields an empty string.
                val value = (observable as ObservableField<*>).get()
                if (value is Passport?) {
                    passportText.set(getPassportText(value as Passport))
                }
            }
        })

        // При изменении данных в заполняемых полях, сбрасываем ошибку валидации, чтобы у пользователя не горело поле,
        // когда он уже типил данные нужным образом
        listOf(surname, name, patronymic).forEach { nameIt ->
            nameIt.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(observable: Observable?, i: Int) {
                    ((observable as ObservableField<*>).get() as? String) ?. let {
                        // The error is cleared only for name edits. Changes to fullName itself are
                        // not observed here.
                        fullNameValidationStatus.set(ValidationStatus.Default(""))
                    }
                }
            })
        }

        date.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, i: Int) {
                ((observable as ObservableField<*>).get() as? String) ?. let {
                    // Setting the date text, even by updateDocumentValues, clears its error.
                    // Errors reappear only when updateValidationStatus runs again.
                    dateValidationStatus.set(ValidationStatus.Default(""))
                }
            }
        })

        address.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, i: Int) {
                ((observable as ObservableField<*>).get() as? String) ?. let {
                    addressValidationStatus.set(ValidationStatus.Default(""))
                }
            }
        })

        passportText.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, i: Int) {
                ((observable as ObservableField<*>).get() as? String) ?. let {
                    // passportText changes whenever passport changes, so a new passport value also
                    // clears the passport error through this chain.
                    passportValidationStatus.set(ValidationStatus.Default(""))
                }
            }
        })

        other.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, i: Int) {
                ((observable as ObservableField<*>).get() as? String) ?. let {
                    otherValidationStatus.set(ValidationStatus.Default(""))
                }
            }
        })

        selectedTypes.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(observable: Observable?, i: Int) {
                // A null set leaves the visibility as it was. A non-null set shows attachments
                // only while at least one type is selected.
                val types = (observable as ObservableField<*>).get() as? Set<*>
                types?.apply {
                    isAddAttachmentsVisible().set(this.isNotEmpty())
                }
            }
        })
    }

    // region PersonalInfoHolder
    /**
     * Формирует ФИО из [surname], [name] и [patronymic].
     */
    @VisibleForTesting
    internal fun buildFullName() = ("${surname.get()} ${name.get()} ${patronymic.get()}").trim()
    // endregion

    // region Document Holder
    override fun updateDocumentValues(statement: AbstractStatement) {
        // Any statement of another type is ignored silently, and the form keeps its previous
        // values.
        val personalInfoStatement = statement as? PersonalInfoStatement ?: return
        setDocTitleIfNeed(resourceProvider.getString(R.string.my_documents_statements_personal_info_title))
        // Selection is derived from which fields of the statement are non-null. It is set first so
        // attachment visibility is updated before the field values arrive.
        selectedTypes.set(personalInfoStatement.getSelectedTypes())
        surname.set(personalInfoStatement.surname ?: "")
        name.set(personalInfoStatement.name ?: "")
        patronymic.set(personalInfoStatement.patronymic ?: "")
        // Null fields are shown as empty strings or as their EMPTY or DEFAULT values. The birth
        // date is shown in the short date format.
        date.set(personalInfoStatement.date?.let(Date::formatDateShort) ?: "")
        marriage.set(personalInfoStatement.marriageType ?: PersonalInfoStatement.MarriageType.DEFAULT)
        address.set(personalInfoStatement.address ?: "")
        passport.set(personalInfoStatement.passport ?: Passport.EMPTY)
        other.set(personalInfoStatement.other ?: "")
        comment.set(personalInfoStatement.comment ?: "")
    }

    /**
     * Проверяет ФИО на корректность для отрпвки на сервер.
     *
     * @param surname фамилия.
     * @param name имя.
     * @param patronymic отчество.
     */
    private fun checkFullName(
        surname: String?,
        name: String?,
        patronymic: String?
    ): Exception? {
        // сперва проверяем каждый отдельно, потом все вместе.
        val fullNameType = PersonalInfoType.FULL_NAME
        // All three validators receive the same flag, which says whether FULL_NAME is selected.
        // All three are evaluated before the result is chosen.
        val separateExceptions = listOf(
            validator.getExceptionIfSurnameNotValid(isTypeSelected(fullNameType), surname),
            validator.getExceptionIfNameNotValid(isTypeSelected(fullNameType), name),
            validator.getExceptionIfPatronymicNotValid(isTypeSelected(fullNameType), patronymic)
        )
        // The name is accepted when at least one part passes. Only when all three fail is the
        // surname's exception returned. For example, a failing surname and a valid name give null.
        return if(separateExceptions.any { it == null }) {
            null
        } else {
            separateExceptions.first()
        }
    }

    /**
     * Проверяет даты.
     *
     * @param birthDate дата рождения.
     * @param passportDate дата выдачи паспорта.
     */
    private fun checkDates(
        birthDate: Date?,
        passportDate: Date?
    ): Exception? {
        // сперва проверяем дату рождения, потом дату выдачи паспорта.
        val dateException =
            validator.getExceptionIfDateNotValid(isTypeSelected(PersonalInfoType.BIRTH_DATE), birthDate)
        // The passport issue date is checked only after the birth date passes, so at most one date
        // exception is returned, and the birth date's takes priority.
        return if (dateException == null) {
            validator.getExceptionIfPassportDateNotValid(
                isTypeSelected(PersonalInfoType.PASSPORT),
                passportDate
            )
        } else {
            dateException
        }
    }

    /**
     * Обновляет статусы валидации заполняемых полей.
     */
    private fun updateValidationStatus() {
        // The birth date is read back from the displayed text, because the form keeps dates only
        // as strings.
        val birthDate = date.parseDate()
        // Full name is checked only for blankness here, and only when its type is selected.
        fullNameValidationStatus.set(
            getValidationStatus(
                resourceProvider,
                isTypeSelected(PersonalInfoType.FULL_NAME) && fullName.get().isBlank(),
                R.string.my_documents_empty_string
            )
        )
        // Each remaining status is derived from the validator's exception for that field. The
        // field's selection flag is passed along, so getValidationStatus can turn a missing
        // exception into a non-error status.
        dateValidationStatus.set(
            getValidationStatus(
                validator.getExceptionIfDateNotValid(isTypeSelected(PersonalInfoType.BIRTH_DATE), birthDate)
            )
        )
        addressValidationStatus.set(
            getValidationStatus(
                validator.getExceptionIfAddressNotValid(isTypeSelected(PersonalInfoType.ADDRESS), address.get())
            )
        )
        // The passport is validated as an object, not through passportText, so the status reflects
        // the series, number, date and code held in passport.
        passportValidationStatus.set(
            getValidationStatus(
                validator.getExceptionIfPassportNotValid(isTypeSelected(PersonalInfoType.PASSPORT), passport.get())
            )
        )
        otherValidationStatus.set(
            getValidationStatus(
                validator.getExceptionIfOtherNotValid(isTypeSelected(PersonalInfoType.OTHER), other.get())
            )
        )
    }

    /**
     * Validation is layered on top of the plain conversion. Conversion errors therefore surface
     * before any field check runs.
     */
    override fun getUpdatedDocument(statement: PersonalInfoStatement): Result<PersonalInfoStatement> {
        return getUpdatedDocumentWithoutValidation(statement).checkResult { documentStatement ->
            try {
                // Field statuses are refreshed before anything can throw, so every invalid field
                // is marked even when an earlier whole-document check fails.
                updateValidationStatus()
                // whole document validation
                validator.getExceptionIfDocumentNotValid(documentStatement)?.let { throw it }
                // The checks run in this order: whole document, then full name, then dates. The
                // first exception thrown becomes the Failure, and later checks are skipped.
                checkFullName(
                    surname = documentStatement.surname,
                    name = documentStatement.name,
                    patronymic = documentStatement.patronymic
                )?.let { throw it }
                checkDates(
                    birthDate = documentStatement.date,
                    passportDate = documentStatement.passport?.date
                )?.let { throw it }
                Result.Success(documentStatement)
            } catch (ex: Throwable) {
                Result.Failure(ex)
            }
        }
    }

    /**
     * Only the values of selected types are written. Unselected types become null, which
     * getSelectedTypes later reads back as "not selected".
     */
    override fun getUpdatedDocumentWithoutValidation(statement: PersonalInfoStatement): Result<PersonalInfoStatement> {
        return try {
            val fullNameType = PersonalInfoType.FULL_NAME
            var newSurname: String? = getOrNullIfTypeSelected(fullNameType, surname)
            // The value is already trimmed by getOrNullIfTypeSelected, so a part of "   " becomes
            // "" here and then null. An unselected FULL_NAME also gives null.
            newSurname = if (newSurname.isNullOrBlank()) null else newSurname
            var newName: String? = getOrNullIfTypeSelected(fullNameType, name)
            newName = if (newName.isNullOrBlank()) null else newName
            var newPatronymic: String? = getOrNullIfTypeSelected(fullNameType, patronymic)
            newPatronymic = if (newPatronymic.isNullOrBlank()) null else newPatronymic
            // copy replaces every personal field of the incoming statement. Fields not listed here
            // keep their existing values.
            Result.Success(
                statement.copy(
                    surname = newSurname,
                    name = newName,
                    patronymic = newPatronymic,
                    date = getOrNullIfTypeSelected(PersonalInfoType.BIRTH_DATE) { date.parseDate() },
                    marriageType = getOrNullIfTypeSelected(PersonalInfoType.MARRIAGE) {
                        // The date lambda above and this check only run when their type is
                        // selected. A null marriage value throws IllegalStateException, which the
                        // catch below turns into a Failure.
                        checkNotNull(marriage.get()) { "Marriage is null." }
                    },
                    address = getOrNullIfTypeSelected(PersonalInfoType.ADDRESS, address),
                    passport = getOrNullIfTypeSelected(PersonalInfoType.PASSPORT) {
                        // When PASSPORT is selected, the current passport, including
                        // Passport.EMPTY, is written as is.
                        passport.get()
                    },
                    other = getOrNullIfTypeSelected(PersonalInfoType.OTHER, other),
                    comment = comment.getWithTrim()
                )
            )
        } catch (ex: Throwable) {
            // Any throwable from parsing, checkNotNull or copy is returned as a Failure, never
            // rethrown.
            Result.Failure(ex)
        }
    }

    /**
     * A statement of any other type makes this cast throw ClassCastException.
     */
    override fun documentStatement(document: StatementDocument): PersonalInfoStatement {
        return document.statement as PersonalInfoStatement
    }
    // endregion Document Holder

    // region Internal
    /**
     * Тип информации об актуальности данных.
     */
    enum class PersonalInfoType {
        FULL_NAME, // полное имя(фамилия, имя, отчество)
        BIRTH_DATE, // дата рождения
        MARRIAGE, // семейное положение
        ADDRESS, // адрес проживания
        PASSPORT, // паспортные данные
        OTHER; // кем и когда выдан паспорт
    }

    /**
     * Возвращает обрезанное значение [field], если пользователь выбрал тип [type], иначе null.
     *
     * @param type тип поля.
     * @param field поле.
     */
    private fun getOrNullIfTypeSelected(type: PersonalInfoType, field: ObservableString): String? {
        // Both trims and gates the field. The read happens only when the type is selected.
        return getOrNullIfTypeSelected(type) {
            field.getWithTrim()
        }
    }

    /**
     * Возвращает результат [function], если пользователь выбрал тип [type], иначе null.
     *
     * @param type тип поля.
     * @param function функция, возвращающая данные.
     */
    private fun <T> getOrNullIfTypeSelected(type: PersonalInfoType, function: () -> T?): T? {
        // The lambda is not invoked for unselected types, so its exceptions and side effects
        // happen only for selected ones.
        return if (isTypeSelected(type)) function() else null
    }

    /**
     * Проверяет, выбран ли пользователем этот тип данных.
     *
     * @param type тип поля.
     */
    private fun isTypeSelected(type: PersonalInfoType): Boolean {
        // A null selection counts as empty, so every type is then unselected.
        return type in (selectedTypes.get() ?: emptySet())
    }

    /**
     * Возаращает строку с паспортными данными.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun getPassportText(passport: Passport): String {
        // An empty passport shows no labels at all, instead of four labels with blank values.
        if (passport == Passport.EMPTY) {
            return ""
        }

        val resourceProvider = resourceProvider
        // Four labeled parts are built, in this order: series and number, address, issue date and
        // division code. The final trim removes surrounding whitespace and line breaks.
        return StringBuilder()
            .append(resourceProvider.getString(R.string.my_documents_statements_personal_info_passport_series_and_number))
            .append(" ${passport.serial.formatPassportSerial()}\n")
            .append(resourceProvider.getString(R.string.my_documents_statements_personal_info_passport_address))
            .append(" ${passport.address}\n")
            .append(resourceProvider.getString(R.string.my_documents_statements_personal_info_passport_date))
            .append(passport.date?.formatDateShort()?.let { " $it\n" } ?: "")
            .append(resourceProvider.getString(R.string.my_documents_statements_personal_info_passport_code))
            .append(" ${passport.code.formatPassportCode()}")
            .toString()
            .trim()
    }

    /**
     * Возвращает Набор актуальных данных.
     */
    private fun PersonalInfoStatement.getSelectedTypes(): Set<PersonalInfoType> {
        // A type counts as selected when its statement field is non-null. FULL_NAME is selected if
        // any one of the three name parts is non-null.
        return buildSet {
            if(surname != null || name != null || patronymic != null) {
                add(PersonalInfoType.FULL_NAME)
            }
            if(date != null) {
                add(PersonalInfoType.BIRTH_DATE)
            }
            if(marriageType != null) {
                add(PersonalInfoType.MARRIAGE)
            }
            if(address != null) {
                add(PersonalInfoType.ADDRESS)
            }
            if(passport != null) {
                add(PersonalInfoType.PASSPORT)
            }
            if(other != null) {
                add(PersonalInfoType.OTHER)
            }
        }
    }
    // endregion Internal

    // region Formatting
    /**
     * Форматирует серию+номер паспорта.
     */
    private fun String.formatPassportSerial(): String {
        // With SERIAL_LENGTH 4 and NUMBER_LENGTH 6, a 10-character value such as "1234567890"
        // becomes "1234 567890".
        return when (length) {
            SERIAL_LENGTH + NUMBER_LENGTH -> {
                take(SERIAL_LENGTH) + " " + takeLast(NUMBER_LENGTH)
            }
            // An 11-character value is taken as already containing the separator and is returned
            // unchanged.
            SERIAL_LENGTH + NUMBER_LENGTH + 1 -> {
                this
            }
            else -> {
                // Any other length is logged and shown unchanged instead of failing.
                Timber.w("Invalid serial: $this")
                this
            }
        }
    }

    /**
     * Форматирует код подразделения паспорта.
     */
    private fun String.formatPassportCode(): String {
        return when (length) {
            CODE_LENGTH -> {
                // With CODE_LENGTH 6, "123456" is split into halves of 3 as "123-456".
                take(CODE_LENGTH / 2) + "-" + takeLast(CODE_LENGTH / 2)
            }
            // A 7-character code is taken as already containing the hyphen and is returned
            // unchanged.
            CODE_LENGTH + 1 -> {
                this
            }
            else -> {
                // Other lengths are logged and returned unchanged, so the passport text is still
                // built.
                Timber.w("Invalid code: $this")
                this
            }
        }
    }
    // endregion Formatting

    companion object {
        /** Длина серии паспорта.*/
        private const val SERIAL_LENGTH = 4
        /** Длина номера паспорта.*/
        private const val NUMBER_LENGTH = 6
        /** Длина кода подразделения паспорта.*/
        private const val CODE_LENGTH = 6
    }
}
