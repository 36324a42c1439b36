/*
 * Keeps the fields of an education tax-deduction statement in observable fields that a screen can
 * bind to, and turns those fields back into a statement. updateDocumentValues loads a statement
 * into the fields; getUpdatedDocument rebuilds a copy from them, sets a validation status for each
 * field and then validates the whole copy, returning Result.Failure instead of throwing.
 * hasChanges rebuilds the same copy without validation and compares it to the given statement.
 * Callbacks registered in init keep the date strings in step with their dates and reset a field's
 * status to Default("") once its value changes.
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
import ru.gardetra.sbis.statement_documents.domain.entity.statements.ForEducationTaxStatement
import ru.gardetra.sbis.statement_documents.domain.entity.statements.TaxNotification
import ru.gardetra.sbis.statement_documents.domain.entity.statements.TaxReason
import ru.gardetra.sbis.statement_documents.domain.entity.statements.selectReason
import ru.gardetra.sbis.statement_documents.domain.entity.statements.selectedOrFirst
import ru.gardetra.sbis.statement_documents.domain.validation.ForEducationTaxStatementValidator
import ru.gardetra.sbis.statement_documents.presentation.editors.BaseStatementEditor
import ru.gardetra.sbis.statement_documents.presentation.editors.StatementEditor
import ru.gardetra.sbis.statement_documents.presentation.editors.formatAmount
import ru.gardetra.sbis.statement_documents.presentation.editors.formatDateShort
import ru.gardetra.sbis.statement_documents.presentation.editors.getAmount
import ru.gardetra.sbis.statement_documents.presentation.editors.getValidationStatus
import ru.gardetra.sbis.statement_documents.presentation.editors.trimAndGet

/**
 * Класс, имплементирующий [StatementEditor] для [ForEducationTaxStatement]
 */
@ScreenScope
internal class ForEducationTaxEditor @Inject constructor(
    val resourceProvider: ResourceProvider,
    baseEditor: BaseStatementEditor
) :
    StatementEditor<ForEducationTaxStatement>, BaseStatementEditor by baseEditor {

    /**
     * The same validator serves both the per-field statuses in updateValidationStatus and the
     * whole-document check in getUpdatedDocument.
     */
    private val validator = ForEducationTaxStatementValidator

    /** Поле для хранения начала действия заявления */
    val beginDate = ObservableField<Date?>()

    /** Поле для хранения начала действия заявления */
    val beginDateString = ObservableField<String>()

    /** Поле для хранения номера уведомления */
    val notificationNumber = ObservableString()

    /** Поле для хранения даты уведомления */
    val notificationDate = ObservableField<Date?>()

    /** Поле для хранения даты уведомления */
    val notificationDateString = ObservableField<String>()

    /** Поле для хранения адреса уведомления */
    val notificationAddress = ObservableString()

    /** Поле для хранения суммы */
    val amount = ObservableString()

    /** Список причин вычета */
    var deductionReasons: List<TaxReason> = emptyList()
        /**
         * Assigned only by updateDocumentValues; the rebuilt copy marks its selected reason within
         * this list, so it must be loaded before any document is rebuilt.
         */
        private set

    /** Поле для хранения выбранной причины */
    val type = ObservableField<TaxReason>()

    /** Поле для хранения чекбокса */
    val returnTax = ObservableBoolean()

    /** Поле для хранения валидальности начала действия */
    val beginDateValidationStatus: ObservableField<ValidationStatus> =
        ObservableField(ValidationStatus.Default(""))

    /** Поле для хранения валидальности номера уведомления */
    val notificationNumberValidationStatus: ObservableField<ValidationStatus> =
        ObservableField(ValidationStatus.Default(""))

    /** Поле для хранения валидальности даты уведомления */
    val notificationDateValidationStatus: ObservableField<ValidationStatus> =
        ObservableField(ValidationStatus.Default(""))

    /** Поле для хранения валидальности адреса уведомления */
    val notificationAddressValidationStatus: ObservableField<ValidationStatus> =
        ObservableField(ValidationStatus.Default(""))

    /** Поле для хранения валидальности количества */
    val amountValidationStatus: ObservableField<ValidationStatus> =
        ObservableField(ValidationStatus.Default(""))

    /**
     * Shared by getUpdatedDocument and hasChanges. Text fields go through trimAndGet and amount
     * goes through getAmount before they reach the copy. If type was never set, error throws
     * IllegalStateException, which both callers turn into Result.Failure.
     */
    private fun getUpdatedDocumentWithoutValidation(document: ForEducationTaxStatement): ForEducationTaxStatement = document.copy(
        taxNotification = TaxNotification(
            date = beginDate.get(),
            notificationNumber = notificationNumber.trimAndGet(),
            notificationDate = notificationDate.get(),
            notificationAddress = notificationAddress.trimAndGet(),
            amount = amount.get().getAmount(),
            returnTax = returnTax.get()
        ),
        deductionReasons = deductionReasons.selectReason(type.get() ?: error("[ForEducationTaxHolder] Type can't be null."))
    )

    /**
     * Setting each field fires the callbacks registered in init, so loading a statement also
     * refreshes both date strings and resets each bound field's validation status to Default("").
     */
    override fun updateDocumentValues(document: ForEducationTaxStatement) {
        beginDate.set(document.taxNotification.date)
        notificationNumber.set(document.taxNotification.notificationNumber)
        notificationDate.set(document.taxNotification.notificationDate)
        notificationAddress.set(document.taxNotification.notificationAddress)
        // The amount is kept as formatted text, and getAmount turns it back into a value when the
        // document is rebuilt.
        amount.set(formatAmount(document.taxNotification.amount))
        returnTax.set(document.taxNotification.returnTax)
        // type cannot stay null after a load unless selectedOrFirst returns null, and a null type
        // makes every later rebuild fail.
        type.set(document.deductionReasons.selectedOrFirst())
        deductionReasons = document.deductionReasons
    }

    /**
     * Per-field statuses are set before the whole-document check, so the screen shows field errors
     * even when Failure is returned. If the rebuild itself throws, for example on a null type, no
     * status is updated.
     */
    override fun getUpdatedDocument(originalDocument: ForEducationTaxStatement): Result<ForEducationTaxStatement> {
        return try {
            val result = getUpdatedDocumentWithoutValidation(originalDocument)

            updateValidationStatus(result)

            // The validator returns an exception or null; throwing it here sends invalid documents
            // down the same catch path as rebuild errors.
            validator.getExceptionIfDocumentNotValid(result)?.let { throw it }

            Result.Success(result)
        } catch (e: Throwable) {
            Result.Failure(e)
        }
    }

    /**
     * Unlike getUpdatedDocument, this neither validates nor touches validation statuses or field
     * values, so it can be called freely. A rebuild that throws counts as no changes.
     */
    override fun hasChanges(document: ForEducationTaxStatement): Boolean {
        val result: Result<ForEducationTaxStatement> = try {
            Result.Success(getUpdatedDocumentWithoutValidation(document))
        } catch (e: Throwable) {
            Result.Failure(e)
        }

        // Сравнение с предыдущим значением
        return when (result) {
            is Result.Success -> document != result.value
            is Result.Failure -> false
        }
    }

    /**
     * For the four text and date fields the status is always overwritten with whatever
     * getValidationStatus makes of the validator's result. amountValidationStatus is only written
     * when the amount is invalid and otherwise keeps its current value.
     */
    private fun updateValidationStatus(result: ForEducationTaxStatement) {
        with(validator) {
            beginDateValidationStatus.set(getExceptionIfDateNotValid(result.taxNotification.date).getValidationStatus())
            notificationNumberValidationStatus.set(getExceptionIfNotificationNumberNotValid(result.taxNotification.notificationNumber).getValidationStatus())
            notificationDateValidationStatus.set(getExceptionIfNotificationDateNotValid(result.taxNotification.notificationDate).getValidationStatus())
            notificationAddressValidationStatus.set(getExceptionIfNotificationAddressNotValid(result.taxNotification.notificationAddress).getValidationStatus())

            // Null when no reason is selected or the selected reason has no maxAmount; the limit
            // then goes to the validator as null.
            val maxAmount = result.selectedReason?.maxAmount
            val throwable = getExceptionIfAmountNotValid(
                result.amount,
                maxAmount = maxAmount
            )

            if (throwable != null) {
                amountValidationStatus.set(throwable.getValidationStatus())
                // When an entered amount fails validation and a limit exists, the field text is
                // replaced with the formatted limit. For example, with a limit of 1000, an entered
                // amount that fails becomes 1000 in the field.
                if (result.amount != null && maxAmount != null) {
                    amount.set(formatAmount(maxAmount))
                }
            }
        }
    }

    /**
     * Registered once at construction, so the mirroring and resetting apply to every later set,
     * including those made by updateDocumentValues and updateValidationStatus.
     */
    init {
        beginDate.get()?.let { beginDateString.set(it.formatDateShort()) }
        beginDate.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                val value = (sender as ObservableField<*>).get()
                // The check is true for null as well, so clearing the date also passes null to
                // formatDateShort and updates the string.
                if (value is Date?) {
                    beginDateString.set((value as Date?).formatDateShort())
                }
            }
        })
        // Same mirroring as for beginDate, from notificationDate into notificationDateString.
        notificationDate.get()?.let { notificationDateString.set(it.formatDateShort()) }
        notificationDate.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                val value = (sender as ObservableField<*>).get()
                if (value is Date?) {
                    notificationDateString.set((value as Date?).formatDateShort())
                }
            }
        })

        // beginDateString changes whenever beginDate does, so a new begin date clears its old
        // error through this chain. A null value fails the String check and leaves the status as
        // it was.
        beginDateString.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val value = (sender as ObservableField<*>).get()
                if (value is String) {
                    beginDateValidationStatus.set(ValidationStatus.Default(""))
                }
            }
        })

        // Any new non-null number text clears a shown error so it does not outlive the edit.
        notificationNumber.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val value = (sender as ObservableField<*>).get()
                if (value is String) {
                    notificationNumberValidationStatus.set(ValidationStatus.Default(""))
                }
            }
        })

        // Reached through the notificationDate mirror, the same way as beginDateString.
        notificationDateString.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val value = (sender as ObservableField<*>).get()
                if (value is String) {
                    notificationDateValidationStatus.set(ValidationStatus.Default(""))
                }
            }
        })

        // Same reset rule as for the notification number, applied to the address.
        notificationAddress.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val value = (sender as ObservableField<*>).get()
                if (value is String) {
                    notificationAddressValidationStatus.set(ValidationStatus.Default(""))
                }
            }
        })

        // Also fires when updateValidationStatus writes the limit into amount, since that goes
        // through the same set.
        amount.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val value = (sender as ObservableField<*>).get()
                if (value is String) {
                    amountValidationStatus.set(ValidationStatus.Default(""))
                }
            }
        })
    }
}
