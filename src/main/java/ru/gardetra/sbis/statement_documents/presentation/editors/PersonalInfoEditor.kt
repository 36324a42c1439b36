/*
 * Holds the editable state of a personal-info statement as bindable observable fields, loads it
 * from a document and builds a checked document back from it. updateDocumentValues copies a
 * document into the fields. Callbacks then keep the derived texts (full name, birth date string,
 * passport text) in step and reset each validation status to Default on every edit.
 * getUpdatedDocument copies the fields onto the original with copy, nulling unselected types,
 * refreshes the statuses and runs the validator checks, returning a Result. Changes to the
 * selected types or to the delegated view mode ask the actions handler to update the screen.
 */
package ru.gardetra.sbis.statement_documents.presentation.editors

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import java.util.Date
import javax.inject.Inject
import ru.gardetra.sbis.common.util.ObservableString
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.dateperiod.formatDateShort as formatCommonDateShort
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.personal_documents_common.di.ScreenScope
import ru.gardetra.sbis.personal_documents_common.utils.ResourceException
import ru.gardetra.sbis.personal_documents_common.utils.Result
import ru.gardetra.sbis.statement_documents.R
import ru.gardetra.sbis.statement_documents.domain.entity.statements.PersonalInfoStatement
import ru.gardetra.sbis.statement_documents.domain.entity.statements.additional.Passport
import ru.gardetra.sbis.statement_documents.domain.validation.PersonalInfoStatementValidator
import ru.gardetra.sbis.statement_documents.presentation.StatementActionsHandler
import ru.gardetra.sbis.statement_documents.presentation.model.ViewMode
import timber.log.Timber

/**
 * Редактор заявления с личной информацией.
 *
 * @property resourceProvider поставщик строковых ресурсов приложения.
 */
@ScreenScope
internal class PersonalInfoEditor @Inject constructor(
    val resourceProvider: ResourceProvider,
    private val actionsHandler: StatementActionsHandler,
    baseEditor: BaseStatementEditor
) : StatementEditor<PersonalInfoStatement>, BaseStatementEditor by baseEditor {

    /** Валидатор. */
    private val validator = PersonalInfoStatementValidator

    /** Выбранные типы данных. */
    val selectedTypes = ObservableField<Set<PersonalInfoType>>()

    /** Фамилия. */
    val surname = ObservableString()

    /** Имя. */
    val name = ObservableString()

    /** Отчество */
    val patronymic = ObservableString()

    /** Полные ФИО. */
    val fullName = ObservableString().apply {
        // Each of the three name parts recomputes from all three, so fullName follows whichever
        // part changed last. surname, name and patronymic must stay declared above this property,
        // because initializers run in textual order. getFullName trims only the ends, so surname
        // "A", empty name and patronymic "C" give "A  C" with two inner spaces.
        listOf(surname, name, patronymic).forEach {
            it.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    set(getFullName())
                }
            })
        }
    }

    /** Дата рождения. */
    val date = ObservableField<Date?>()

    /** Дата рождения в виде строки. */
    val dateString = ObservableField<String>().apply {
        // Seeds the text only from a date that is already set. date starts out null, so at
        // construction nothing is set here and later values arrive through the callback.
        date.get()?.let { set(it.formatDateShort()) }
        date.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // The value is read from the sender. The type check lets null through, so clearing
                // the date still passes null to formatDateShort.
                val value = (sender as ObservableField<*>).get()
                if (value == null || value is Date) {
                    set((value as Date?).formatDateShort())
                }
            }
        })
    }

    /** Наличие брака. */
    val marriage = ObservableField(PersonalInfoStatement.MarriageType.DEFAULT)

    /** Адрес. */
    val address = ObservableString()

    /** Паспортные данные. */
    val passport = ObservableField(Passport.EMPTY)

    /**
     * Паспортные данные в виде текста.
     * В отличие от модели данных [passport], используется для отображения, а не редактирования данных.
     */
    val passportText = ObservableString().apply {
        // There is no initial seeding, so passportText keeps its starting value until passport is
        // first set, for example by updateDocumentValues.
        passport.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val value = (sender as ObservableField<*>).get()
                if (value == null || value is Passport) {
                    set(getPassportText(value as Passport))
                }
            }
        })
    }

    /** Другое. */
    val other = ObservableString()

    /** Комментарий. */
    val comment = ObservableString()

    /** Статус валидации полного ФИО. */
    val fullNameValidationStatus =
            ObservableField<ValidationStatus>(ValidationStatus.Default("")).apply {
                // Any edit to a name part resets the combined status to Default with an empty
                // message, clearing an earlier error. The String check skips null values.
                listOf(surname, name, patronymic).forEach { field ->
                    field.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                            if ((sender as ObservableField<*>).get() is String) set(ValidationStatus.Default(""))
                        }
                    })
                }
            }

    /** Валидация даты рождения. */
    val dateValidationStatus =
            ObservableField<ValidationStatus>(ValidationStatus.Default("")).apply {
                // This hangs on dateString rather than date, so a date change resets the status
                // two callbacks later: date to dateString, then here.
                dateString.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                        if ((sender as ObservableField<*>).get() is String) set(ValidationStatus.Default(""))
                    }
                })
            }

    /** Валидация адреса. */
    val addressValidationStatus =
            ObservableField<ValidationStatus>(ValidationStatus.Default("")).apply {
                address.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                        if ((sender as ObservableField<*>).get() is String) set(ValidationStatus.Default(""))
                    }
                })
            }

    /** Валидация паспортных данных. */
    val passportValidationStatus =
            ObservableField<ValidationStatus>(ValidationStatus.Default("")).apply {
                // This follows passportText, which itself follows passport, so a new Passport
                // value clears this status through that chain.
                passportText.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                        if ((sender as ObservableField<*>).get() is String) set(ValidationStatus.Default(""))
                    }
                })
            }

    /** Валидация поля Другое. */
    val otherValidationStatus =
            ObservableField<ValidationStatus>(ValidationStatus.Default("")).apply {
                other.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                        if ((sender as ObservableField<*>).get() is String) set(ValidationStatus.Default(""))
                    }
                })
            }

    init {
        // Only a non-null set triggers updateScreen. Setting the field to null changes nothing on
        // screen.
        selectedTypes.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if ((sender as ObservableField<*>).get() is Set<*>) {
                    actionsHandler.updateScreen()
                }
            }
        })
        // viewMode comes from the delegate baseEditor, so switching modes there also updates the
        // screen.
        baseEditor.viewMode.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if ((sender as ObservableField<*>).get() is ViewMode) {
                    actionsHandler.updateScreen()
                }
            }
        })
    }

    /** Выбран ли хоть один тип данных. */
    fun isAnySelected(): Boolean = selectedTypes.get()?.isNotEmpty() ?: false

    /** Полные ФИО. */
    private fun getFullName(): String = "${surname.get()} ${name.get()} ${patronymic.get()}".trim()

    /** Отформатировать данные из паспорта. */
    private fun getPassportText(passport: Passport): String {
        // Equality with EMPTY, not reference identity, decides the blank case. Otherwise four
        // labelled lines are built: series and number, address, issue date, code.
        return if (passport == Passport.EMPTY) {
            ""
        } else {
            // If the passport date is null, the date label is appended with no value and no
            // newline, so the code label follows it on the same line. The final trim removes only
            // outer whitespace.
            StringBuilder()
                    .append(resourceProvider.getString(R.string.my_documents_statements_personal_info_passport_series_and_number))
                    .append(" ${formatPassportSerial(passport.serial)}\n")
                    .append(resourceProvider.getString(R.string.my_documents_statements_personal_info_passport_address))
                    .append(" ${passport.address}\n")
                    .append(resourceProvider.getString(R.string.my_documents_statements_personal_info_passport_date))
                    .append(passport.date?.let { it.formatCommonDateShort() }?.let { " $it\n" } ?: "")
                    .append(resourceProvider.getString(R.string.my_documents_statements_personal_info_passport_code))
                    .append(" ${formatPassportCode(passport.code)}")
                    .toString()
                    .trim()
        }
    }

    /** Отформатировать серию и номер паспорта в формат "9876 543210". */
    private fun formatPassportSerial(serial: String): String {
        // Ten characters split as 4 + 6, so "9876543210" becomes "9876 543210".
        return if (serial.length == SERIAL_LENGTH + NUMBER_LENGTH) {
            serial.take(SERIAL_LENGTH) + " " + serial.takeLast(NUMBER_LENGTH)
        } else {
            // Eleven characters is taken as already separated and returned without a warning. Any
            // other length is logged, only as a length, and returned unchanged.
            if (serial.length != SERIAL_LENGTH + NUMBER_LENGTH + SEPARATOR_LENGTH) {
                Timber.w("Invalid serial: ${serial.length}")
            }
            serial
        }
    }

    /** Отформатировать код паспорта в формат "123-456". */
    private fun formatPassportCode(code: String): String {
        // Six characters split 3 + 3, so "123456" becomes "123-456". HALF_NUMBER_LENGTH is
        // NUMBER_LENGTH / 2, which matches half of CODE_LENGTH only because both are 6. Seven
        // characters passes silently and any other length is logged.
        return if (code.length == CODE_LENGTH) {
            code.take(HALF_NUMBER_LENGTH) + "-" + code.takeLast(HALF_NUMBER_LENGTH)
        } else {
            if (code.length != CODE_LENGTH + SEPARATOR_LENGTH) {
                Timber.w("Invalid code: ${code.length}")
            }
            code
        }
    }

    /** Типы данных, указываемых в заявлении. */
    internal enum class PersonalInfoType {
        /**
         * Each constant gates one group of fields in getUpdatedDocumentWithoutValidation and one
         * validator check. getSelectedTypes adds them in this order.
         */
        FULL_NAME,
        BIRTH_DATE,
        MARRIAGE,
        ADDRESS,
        PASSPORT,
        OTHER,
    }

    /**
     * Every set fires the callbacks above, so the derived texts recompute and all statuses reset
     * to Default. Nulls load as "" or as defaults, but the matching type is then unselected. A
     * rebuild therefore turns them back into null, so an unedited document compares equal in
     * hasChanges.
     */
    override fun updateDocumentValues(document: PersonalInfoStatement) {
        selectedTypes.set(getSelectedTypes(document))
        surname.set(document.surname ?: "")
        name.set(document.name ?: "")
        patronymic.set(document.patronymic ?: "")
        date.set(document.date)
        marriage.set(document.marriageType ?: PersonalInfoStatement.MarriageType.DEFAULT)
        address.set(document.address ?: "")
        passport.set(document.passport ?: Passport.EMPTY)
        other.set(document.other ?: "")
        comment.set(document.comment ?: "")
    }

    /**
     * The rebuild uses the same trimming as getUpdatedDocument, so whitespace-only edits such as "
     * Ann " against "Ann" count as no change. A rebuild that throws, for example a null marriage
     * with MARRIAGE selected, is reported as no change. The comparison is the equality of the
     * statement type.
     */
    override fun hasChanges(document: PersonalInfoStatement): Boolean {
        val result: Result<PersonalInfoStatement> = try {
            Result.Success(getUpdatedDocumentWithoutValidation(document))
        } catch (e: Throwable) {
            Result.Failure(e)
        }
        return when (result) {
            is Result.Success -> document != result.value
            is Result.Failure -> false
        }
    }

    /** Получить тип данных, которые полноценно указаны в [document] заявления. */
    private fun getSelectedTypes(document: PersonalInfoStatement): Set<PersonalInfoType> {
        // The linked set keeps insertion order. Presence means non-null, so an empty address
        // string still selects ADDRESS. FULL_NAME needs only one of the three name parts.
        return linkedSetOf<PersonalInfoType>().apply {
            if (document.surname != null || document.name != null || document.patronymic != null) {
                add(PersonalInfoType.FULL_NAME)
            }
            document.date?.also { add(PersonalInfoType.BIRTH_DATE) }
            document.marriageType?.also { add(PersonalInfoType.MARRIAGE) }
            document.address?.also { add(PersonalInfoType.ADDRESS) }
            document.passport?.also { add(PersonalInfoType.PASSPORT) }
            document.other?.also { add(PersonalInfoType.OTHER) }
        }
    }

    override fun getUpdatedDocument(originalDocument: PersonalInfoStatement): Result<PersonalInfoStatement> = try {
        if (!isAnySelected()) throw ResourceException(R.string.my_documents_statements_error_nothing_selected)
        // Statuses are refreshed before any check can throw, so every field shows its own state
        // even when a later check fails. An empty selection skips this and fails first. Trimming
        // writes the texts back and resets their statuses, so they are refreshed after it.
        // Unselected types become null. Name parts that are blank after trimming also become null,
        // but address and other stay as trimmed, possibly empty, strings. The comment is always
        // kept, trimmed.
        val document = try {
            getUpdatedDocumentWithoutValidation(originalDocument)
        } finally {
            updateValidationStatus()
        }
        // The whole-document check runs first, then the name parts, then the dates. The first
        // non-null exception ends the method as a Failure.
        validator.getExceptionIfDocumentNotValid(document)?.let { throw it }
        checkFullName(document.surname, document.name, document.patronymic)?.let { throw it }
        // The passport date comes from the built document, so it is null whenever PASSPORT is
        // unselected.
        checkDates(document.date, document.passport?.date)?.let { throw it }
        Result.Success(document)
    } catch (e: Throwable) {
        Result.Failure(e)
    }

    /** Получить из всех полей документ на основе [originalDocument], но не опираясь на валидацию. */
    private fun getUpdatedDocumentWithoutValidation(
        originalDocument: PersonalInfoStatement
    ): PersonalInfoStatement = originalDocument.copy(
            surname = getOrNullIfTypeSelected(PersonalInfoType.FULL_NAME, surname)?.takeIf { it.isNotBlank() },
            name = getOrNullIfTypeSelected(PersonalInfoType.FULL_NAME, name)?.takeIf { it.isNotBlank() },
            patronymic = getOrNullIfTypeSelected(PersonalInfoType.FULL_NAME, patronymic)?.takeIf { it.isNotBlank() },
            date = getOrNullIfTypeSelected(PersonalInfoType.BIRTH_DATE) { date.get() },
            marriageType = getOrNullIfTypeSelected(PersonalInfoType.MARRIAGE) {
                // This lambda runs only when MARRIAGE is selected. marriage starts at DEFAULT, so
                // it is null only after an explicit set(null). The throw becomes a Failure in both
                // callers.
                marriage.get() ?: throw IllegalStateException("Marriage is null.")
            },
            address = getOrNullIfTypeSelected(PersonalInfoType.ADDRESS, address),
            passport = getOrNullIfTypeSelected(PersonalInfoType.PASSPORT) { passport.get() },
            other = getOrNullIfTypeSelected(PersonalInfoType.OTHER, other),
            comment = comment.trimAndGet()
    )

    /**
     * All three validator checks use the same FULL_NAME selection flag.
     */
    private fun checkFullName(surname: String?, name: String?, patronymic: String?): Exception? {
        val exceptions = listOf(
            validator.getExceptionIfSurnameNotValid(
                isTypeSelected(PersonalInfoType.FULL_NAME),
                surname
            ),
            validator.getExceptionIfNameNotValid(
                isTypeSelected(PersonalInfoType.FULL_NAME),
                name
            ),
            validator.getExceptionIfPatronymicNotValid(
                isTypeSelected(PersonalInfoType.FULL_NAME),
                patronymic
            ),
        )
        // The loop returns null as soon as any part's check returns null. An error is reported
        // only when all three fail, and then the surname's comes first. For example, an invalid
        // surname with a valid name yields no error.
        exceptions.forEach {
            if (it == null) {
                return null
            }
        }
        return exceptions.firstNotNullOfOrNull { it }
    }

    /**
     * A birth date error takes precedence. The passport date is checked only when the birth date
     * check returns null.
     */
    private fun checkDates(date: Date?, passportDate: Date?): Exception? =
        validator.getExceptionIfDateNotValid(isTypeSelected(PersonalInfoType.BIRTH_DATE), date)
                ?: validator.getExceptionIfPassportDateNotValid(
                    isTypeSelected(PersonalInfoType.PASSPORT),
                    passportDate
                )

    /**
     * Trimming happens inside the lambda, so the text of an unselected field is neither trimmed
     * nor read.
     */
    private fun getOrNullIfTypeSelected(type: PersonalInfoType, field: ObservableString): String? =
            getOrNullIfTypeSelected(type) { field.trimAndGet() }

    /**
     * get is evaluated only for a selected type, which keeps side effects such as trimming or the
     * marriage throw out of unselected types.
     */
    private fun <T> getOrNullIfTypeSelected(type: PersonalInfoType, get: () -> T): T? {
        return if (isTypeSelected(type)) {
            get()
        } else {
            null
        }
    }

    /**
     * A null selection counts every type as unselected.
     */
    private fun isTypeSelected(type: PersonalInfoType): Boolean = selectedTypes.get()?.contains(type) ?: false

    private fun updateValidationStatus() {
        // The full-name status depends only on whether the combined text is blank, not on the
        // validator or the FULL_NAME selection.
        fullNameValidationStatus.set(
            getValidationStatus(
                resourceProvider,
                fullName.get().isBlank(),
                R.string.my_documents_empty_string
            )
        )
        // The remaining statuses pass the selection flag and the current field value to the
        // validator and turn its exception into a status. They read the observable fields rather
        // than the built document.
        dateValidationStatus.set(
            validator.getExceptionIfDateNotValid(
                isTypeSelected(PersonalInfoType.BIRTH_DATE),
                date.get()
            ).getValidationStatus()
        )
        addressValidationStatus.set(
            validator.getExceptionIfAddressNotValid(
                isTypeSelected(PersonalInfoType.ADDRESS),
                address.get()
            ).getValidationStatus()
        )
        // The whole Passport is checked here, while checkDates checks its date separately during
        // getUpdatedDocument.
        passportValidationStatus.set(
            validator.getExceptionIfPassportNotValid(
                isTypeSelected(PersonalInfoType.PASSPORT),
                passport.get()
            ).getValidationStatus()
        )
        otherValidationStatus.set(
            validator.getExceptionIfOtherNotValid(
                isTypeSelected(PersonalInfoType.OTHER),
                other.get()
            ).getValidationStatus()
        )
    }

    /**
     * Serial plus number is 4 + 6 = 10 characters, or 11 with a separator. The code is 6
     * characters split 3 + 3, or 7 with a separator.
     */
    companion object {

        /** Длина серии паспорта */
        private const val SERIAL_LENGTH = 4

        /** Длина номера паспорта */
        private const val NUMBER_LENGTH = 6

        /** Длина кода паспорта */
        private const val CODE_LENGTH = 6

        /** Длина половины кода паспорта */
        private const val HALF_NUMBER_LENGTH = NUMBER_LENGTH / 2

        /** Длина разделителя между частями серии и номера или кода паспорта */
        private const val SEPARATOR_LENGTH = 1
    }
}
