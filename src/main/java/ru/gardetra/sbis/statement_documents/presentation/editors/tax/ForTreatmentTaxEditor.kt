/*
 * Binds a for-treatment tax statement to observable fields for data binding, and delegates the
 * shared document fields to the injected base editor. updateDocumentValues copies a document into
 * the fields. getUpdatedDocument builds a new copy from them, publishes a status for each field
 * and then runs the whole-document check. hasChanges builds the same copy without validation and
 * compares it. The date fields feed string mirrors, and each field's status goes back to
 * Default("") when its input changes. A reason type must be set, normally by updateDocumentValues,
 * before a copy can be built.
 */
package ru.gardetra.sbis.statement_documents.presentation.editors.tax

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import java.util.Date
import javax.inject.Inject
import ru.gardetra.sbis.common.util.ObservableString
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.personal_documents_common.di.ScreenScope
import ru.gardetra.sbis.personal_documents_common.utils.Result
import ru.gardetra.sbis.statement_documents.domain.entity.statements.ForTreatmentTaxStatement
import ru.gardetra.sbis.statement_documents.domain.entity.statements.TaxNotification
import ru.gardetra.sbis.statement_documents.domain.entity.statements.TaxReason
import ru.gardetra.sbis.statement_documents.domain.entity.statements.selectReason
import ru.gardetra.sbis.statement_documents.domain.entity.statements.selectedOrFirst
import ru.gardetra.sbis.statement_documents.domain.validation.ForTreatmentTaxStatementValidator
import ru.gardetra.sbis.statement_documents.presentation.editors.BaseStatementEditor
import ru.gardetra.sbis.statement_documents.presentation.editors.StatementEditor
import ru.gardetra.sbis.statement_documents.presentation.editors.formatAmount
import ru.gardetra.sbis.statement_documents.presentation.editors.formatDateShort
import ru.gardetra.sbis.statement_documents.presentation.editors.getAmount
import ru.gardetra.sbis.statement_documents.presentation.editors.getValidationStatus
import ru.gardetra.sbis.statement_documents.presentation.editors.trimAndGet

/**
 * @property resourceProvider провайдер для получения строк
 * @param baseEditor базовый редактор, которому делегируются общие поля документа
 */
@ScreenScope
internal class ForTreatmentTaxEditor @Inject constructor(
    val resourceProvider: ResourceProvider,
    baseEditor: BaseStatementEditor
) : StatementEditor<ForTreatmentTaxStatement>, BaseStatementEditor by baseEditor {

    /** Валидатор документа */
    private val validator = ForTreatmentTaxStatementValidator

    /** Поле ввода даты начала. */
    val beginDate = ObservableField<Date?>()
    /**
     * Starts empty unless beginDate already holds a date. After that, the string follows beginDate
     * only through the callback registered in also.
     */
    val beginDateString = ObservableField<String>().apply {
        beginDate.get()?.let { set(it.formatDateShort()) }
    }.also { field ->
        beginDate.addOnPropertyChangedCallback(
            object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    // The sender is always beginDate, so the cast holds, and the Date? check
                    // passes for both a date and null.
                    val value = (sender as ObservableField<*>).get()
                    // Пустое значение тоже передаётся в форматирование
                    if (value is Date?) field.set(value.formatDateShort())
                }
            }
        )
    }

    /** Поле ввода номера уведомления. */
    val notificationNumber = ObservableString()

    /** Поле ввода даты уведомления. */
    val notificationDate = ObservableField<Date?>()
    /**
     * Mirrors notificationDate in the same way that beginDateString mirrors beginDate.
     */
    val notificationDateString = ObservableField<String>().apply {
        notificationDate.get()?.let { set(it.formatDateShort()) }
    }.also { field ->
        notificationDate.addOnPropertyChangedCallback(
            object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                    // The sender is always notificationDate, so the cast holds, and the Date?
                    // check passes for both a date and null.
                    val value = (sender as ObservableField<*>).get()
                    // Пустое значение тоже передаётся в форматирование
                    if (value is Date?) field.set(value.formatDateShort())
                }
            }
        )
    }

    /** Поле ввода адреса, направленного уведомления. */
    val notificationAddress = ObservableString()

    /** Поле ввода суммы. */
    val amount = ObservableString()

    /** Список причин удержаний. */
    var deductionReasons: List<TaxReason> = listOf()
        /**
         * Only updateDocumentValues replaces this list. Building a copy needs it together with
         * type.
         */
        private set

    /**
     * Выбранная причина удержания.
     */
    val type = ObservableField<TaxReason>()

    /**
     * Признак возврата налога.
     */
    val returnTax = ObservableBoolean()

    /**
     * Статус валидации поля "Дата начала".
     */
    val beginDateValidationStatus = ObservableField<ValidationStatus>(ValidationStatus.Default("")).also { field ->
        beginDateString.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            // Watches the formatted string rather than the Date, so any date change that yields a
            // non-null string clears an earlier error.
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                if ((sender as ObservableField<*>).get() is String) {
                    field.set(ValidationStatus.Default(""))
                }
            }
        })
    }

    /**
     * Статус валидации поля "Номер уведомления".
     */
    val notificationNumberValidationStatus = ObservableField<ValidationStatus>(ValidationStatus.Default("")).also { field ->
        notificationNumber.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            // Any non-null text in the number field drops the status back to Default(""), so an
            // error stays only until the next edit.
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                if ((sender as ObservableField<*>).get() is String) {
                    field.set(ValidationStatus.Default(""))
                }
            }
        })
    }

    /**
     * Статус валидации поля "Дата уведомления".
     */
    val notificationDateValidationStatus = ObservableField<ValidationStatus>(ValidationStatus.Default("")).also { field ->
        notificationDateString.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            // Keyed to the formatted date string, like the begin date status.
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                if ((sender as ObservableField<*>).get() is String) {
                    field.set(ValidationStatus.Default(""))
                }
            }
        })
    }

    /**
     * Статус валидации поля "Адрес".
     */
    val notificationAddressValidationStatus = ObservableField<ValidationStatus>(ValidationStatus.Default("")).also { field ->
        notificationAddress.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // Clears the address error on the next edit. A null value leaves the current
                // status as it is.
                if ((sender as ObservableField<*>).get() is String) {
                    field.set(ValidationStatus.Default(""))
                }
            }
        })
    }

    /**
     * Статус валидации поля "Сумма".
     */
    val amountValidationStatus = ObservableField<ValidationStatus>(ValidationStatus.Default("")).also { field ->
        amount.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // updateValidationStatus writes this status only on failure, so this callback is
                // what returns it to Default("").
                if ((sender as ObservableField<*>).get() is String) {
                    field.set(ValidationStatus.Default(""))
                }
            }
        })
    }

    /**
     * Builds a copy of the document from the current field values. No status is touched and no
     * check runs, which lets both getUpdatedDocument and hasChanges use it.
     */
    private fun getUpdatedDocumentWithoutValidation(
        document: ForTreatmentTaxStatement
    ): ForTreatmentTaxStatement {
        // The local shadows the property, and its initializer still reads the property because the
        // local is not yet in scope. getAmount turns the input text into the amount.
        val amount = amount.get().getAmount()
        return document.copy(
            taxNotification = TaxNotification(
                date = beginDate.get(),
                notificationNumber = notificationNumber.trimAndGet(),
                notificationDate = this@ForTreatmentTaxEditor.notificationDate.get(),
                notificationAddress = notificationAddress.trimAndGet(),
                amount = amount,
                returnTax = returnTax.get()
            ),
            deductionReasons = deductionReasons.selectReason(
                type.get().let { it ?: throw IllegalStateException("[ForTreatmentTaxHolder] Type can't be null.") }
            ),
        )
    }

    /**
     * Inside this extension, date, notificationNumber, amount and selectedReason come from the
     * built statement, while the status fields belong to the editor.
     */
    private fun ForTreatmentTaxStatement.updateValidationStatus() {
        // Each of the four checks yields an exception or null, and getValidationStatus maps it to
        // the status that the field shows.
        beginDateValidationStatus.set(validator.getExceptionIfDateNotValid(date).getValidationStatus())
        notificationNumberValidationStatus.set(validator.getExceptionIfNotificationNumberNotValid(notificationNumber).getValidationStatus())
        notificationDateValidationStatus.set(validator.getExceptionIfNotificationDateNotValid(notificationDate).getValidationStatus())
        notificationAddressValidationStatus.set(validator.getExceptionIfNotificationAddressNotValid(notificationAddress).getValidationStatus())
        // The ceiling comes from the selected reason. With no reason selected, null is passed to
        // the amount check.
        val originalAmount = selectedReason?.maxAmount
        validator.getExceptionIfAmountNotValid(amount, originalAmount)?.let {
            amountValidationStatus.set(it.getValidationStatus())
            // The qualifier is needed because amount here means the statement's value. For
            // example, if 1500 is rejected against a maxAmount of 1000, the input is replaced with
            // formatAmount(1000).
            if (amount != null && originalAmount != null) this@ForTreatmentTaxEditor.amount.set(formatAmount(originalAmount))
        }
    }

    /**
     * Steps run in this order: build the copy, publish every field status, then throw the first
     * whole-document error. Field errors are therefore shown even when the final check fails. Any
     * Throwable, including a missing type, becomes Result.Failure.
     */
    override fun getUpdatedDocument(originalDocument: ForTreatmentTaxStatement): Result<ForTreatmentTaxStatement> {
        return try {
            val document = getUpdatedDocumentWithoutValidation(originalDocument).apply {
                updateValidationStatus()
                validator.getExceptionIfDocumentNotValid(this)?.let { throw it }
            }
            Result.Success(document)
        } catch (e: Throwable) {
            Result.Failure(e)
        }
    }

    /**
     * Setting the dates refreshes their string mirrors, and setting the text fields resets their
     * statuses to Default("") through the callbacks.
     */
    override fun updateDocumentValues(document: ForTreatmentTaxStatement) {
        beginDate.set(document.date)
        notificationNumber.set(document.notificationNumber)
        notificationDate.set(document.notificationDate)
        notificationAddress.set(document.notificationAddress)
        amount.set(formatAmount(document.amount))
        returnTax.set(document.returnTax)
        // selectedOrFirst picks the marked reason or falls back to the first one, so a later copy
        // has a type whenever the reason list allows one.
        type.set(document.deductionReasons.selectedOrFirst())
        deductionReasons = document.deductionReasons
    }

    /**
     * Reports whether the fields differ from the given document, comparing the rebuilt copy with
     * equals. No status is changed. If the copy cannot be built, for example because type is null,
     * the answer is false.
     */
    override fun hasChanges(document: ForTreatmentTaxStatement): Boolean {
        val result: Result<ForTreatmentTaxStatement> = try {
            Result.Success(getUpdatedDocumentWithoutValidation(document))
        } catch (e: Throwable) {
            Result.Failure(e)
        }
        return when (result) {
            is Result.Success -> document != result.value
            is Result.Failure -> false
        }
    }
}
