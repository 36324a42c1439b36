/*
 * Two-way bridge between a BuyingHomeTaxStatement and observable fields bound to a form.
 * updateDocumentValues copies the document into the fields, and getUpdatedDocument reads them back
 * into a copy, sets per-field validation statuses and returns Success or Failure. Date fields feed
 * string mirrors through the ToString callbacks. Each mirror or text field resets its own
 * validation status to Default through a Reset callback, so a shown error clears once the value is
 * edited. The reason type must be set, normally by updateDocumentValues, before any read-back;
 * otherwise the read-back throws.
 */
package ru.gardetra.sbis.statement_documents.presentation.editors.tax

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import java.util.Date
import javax.inject.Inject
import ru.gardetra.sbis.common.util.ObservableString
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.personal_documents_common.di.ScreenScope
import ru.gardetra.sbis.personal_documents_common.utils.Result
import ru.gardetra.sbis.statement_documents.domain.entity.statements.BuyingHomeTaxStatement
import ru.gardetra.sbis.statement_documents.domain.entity.statements.TaxNotification
import ru.gardetra.sbis.statement_documents.domain.entity.statements.TaxReason
import ru.gardetra.sbis.statement_documents.domain.entity.statements.selectReason
import ru.gardetra.sbis.statement_documents.domain.entity.statements.selectedOrFirst
import ru.gardetra.sbis.statement_documents.domain.validation.BuyingHomeTaxStatementValidator
import ru.gardetra.sbis.statement_documents.presentation.editors.BaseStatementEditor
import ru.gardetra.sbis.statement_documents.presentation.editors.StatementEditor
import ru.gardetra.sbis.statement_documents.presentation.editors.formatAmount
import ru.gardetra.sbis.statement_documents.presentation.editors.formatDateShort
import ru.gardetra.sbis.statement_documents.presentation.editors.getAmount
import ru.gardetra.sbis.statement_documents.presentation.editors.getValidationStatus
import ru.gardetra.sbis.statement_documents.presentation.editors.trimAndGet

@ScreenScope
internal class BuyingHomeTaxEditor @Inject constructor(
    val resourceProvider: ResourceProvider,
    baseEditor: BaseStatementEditor
) : StatementEditor<BuyingHomeTaxStatement>, BaseStatementEditor by baseEditor {

    private val validator = BuyingHomeTaxStatementValidator

    val beginDate: ObservableField<Date?> = ObservableField()

    /**
     * Mirrors beginDate as text for display; the callback rewrites it on every date change,
     * including a change to null.
     */
    val beginDateString = ObservableField<String>().apply {
        beginDate.get()?.run {
            set(this.formatDateShort())
        }

        beginDate.addOnPropertyChangedCallback(BeginDateToStringCallback(this))
    }

    val notificationNumber = ObservableString()

    val notificationDate: ObservableField<Date?> = ObservableField()

    val notificationDateString = ObservableField<String>().apply {
        notificationDate.get()?.run {
            set(this.formatDateShort())
        }

        notificationDate.addOnPropertyChangedCallback(NotificationDateToStringCallback(this))
    }

    val notificationAddress = ObservableString()

    val amount = ObservableString()

    /**
     * Only updateDocumentValues replaces this list; the read-back marks the chosen type inside it
     * through selectReason.
     */
    var deductionReasons: List<TaxReason> = emptyList()
        private set

    val type: ObservableField<TaxReason> = ObservableField()

    val returnTax: ObservableBoolean = ObservableBoolean()

    /**
     * Chain: setting beginDate rewrites beginDateString, which fires BeginDateResetCallback, so
     * loading or picking a date clears a previous date error.
     */
    val beginDateValidationStatus: ObservableField<ValidationStatus> =
        ObservableField<ValidationStatus>(ValidationStatus.Default("")).apply {
            beginDateString.addOnPropertyChangedCallback(BeginDateResetCallback(this))
        }

    val notificationNumberValidationStatus: ObservableField<ValidationStatus> =
        ObservableField<ValidationStatus>(ValidationStatus.Default("")).apply {
            notificationNumber.addOnPropertyChangedCallback(NotificationNumberResetCallback(this))
        }

    val notificationDateValidationStatus: ObservableField<ValidationStatus> =
        ObservableField<ValidationStatus>(ValidationStatus.Default("")).apply {
            notificationDateString.addOnPropertyChangedCallback(NotificationDateResetCallback(this))
        }

    val notificationAddressValidationStatus: ObservableField<ValidationStatus> =
        ObservableField<ValidationStatus>(ValidationStatus.Default("")).apply {
            notificationAddress.addOnPropertyChangedCallback(NotificationAddressResetCallback(this))
        }

    val amountValidationStatus: ObservableField<ValidationStatus> =
        ObservableField<ValidationStatus>(ValidationStatus.Default("")).apply {
            amount.addOnPropertyChangedCallback(AmountResetCallback(this))
        }

    /**
     * Builds the candidate document from the current field values without touching validation
     * state; hasChanges relies on that to compare without side effects.
     */
    private fun getUpdatedDocumentWithoutValidation(document: BuyingHomeTaxStatement): BuyingHomeTaxStatement {
        val beginDate = beginDate.get()
        val notificationNumber = notificationNumber.trimAndGet()
        val notificationDate = notificationDate.get()
        val notificationAddress = notificationAddress.trimAndGet()
        val amount = amount.get().getAmount()
        // Throws when no type is selected, for example before updateDocumentValues has run; both
        // callers turn this into a Failure.
        val type = type.get()
            ?: throw IllegalStateException("[BuyingHomeTaxHolder] Type can't be null.")
        val returnTax = returnTax.get()

        return document.copy(
            taxNotification = TaxNotification(
                beginDate,
                notificationNumber,
                notificationDate,
                notificationAddress,
                amount,
                returnTax
            ),
            deductionReasons = deductionReasons.selectReason(type)
        )
    }

    /**
     * Sets each field's status from the validator's per-field exception, so a valid field shows
     * Default-style status and an invalid one shows the error.
     */
    private fun updateValidationStatus(
        result: BuyingHomeTaxStatement
    ) {
        beginDateValidationStatus.set(
            validator.getExceptionIfDateNotValid(result.taxNotification.date).getValidationStatus()
        )

        notificationNumberValidationStatus.set(
            validator
                .getExceptionIfNotificationNumberNotValid(result.taxNotification.notificationNumber)
                .getValidationStatus()
        )

        notificationDateValidationStatus.set(
            validator
                .getExceptionIfNotificationDateNotValid(result.taxNotification.notificationDate)
                .getValidationStatus()
        )

        notificationAddressValidationStatus.set(
            validator
                .getExceptionIfNotificationAddressNotValid(result.taxNotification.notificationAddress)
                .getValidationStatus()
        )

        val maxAmount = result.selectedReason?.maxAmount
        val amountValidationResultException = validator.getExceptionIfAmountNotValid(
            result.amount,
            maxAmount
        )

        // The amount status is written only when validation fails; a passing amount keeps whatever
        // status it had.
        amountValidationResultException?.let {
            amountValidationStatus.set(it.getValidationStatus())
            // When both an entered amount and the reason's cap exist, the input text is replaced
            // with the cap, formatted.
            if (result.amount != null && maxAmount != null) {
                amount.set(formatAmount(maxAmount))
            }
        }
    }

    /**
     * Field statuses are refreshed before the whole-document check, so the form shows per-field
     * errors even when Failure is returned.
     */
    override fun getUpdatedDocument(originalDocument: BuyingHomeTaxStatement): Result<BuyingHomeTaxStatement> {
        return try {
            val updatedDocument = getUpdatedDocumentWithoutValidation(originalDocument)

            updateValidationStatus(updatedDocument)

            validator.getExceptionIfDocumentNotValid(updatedDocument)?.run {
                throw this
            }

            Result.Success(updatedDocument)
        } catch (e: Throwable) {
            Result.Failure(e)
        }
    }

    override fun updateDocumentValues(document: BuyingHomeTaxStatement) {
        beginDate.set(document.taxNotification.date)
        notificationNumber.set(document.taxNotification.notificationNumber)
        notificationDate.set(document.taxNotification.notificationDate)
        notificationAddress.set(document.taxNotification.notificationAddress)
        amount.set(formatAmount(document.taxNotification.amount))
        returnTax.set(document.taxNotification.returnTax)
        // Assigned before type is chosen, because the selection below reads from this list.
        deductionReasons = document.deductionReasons
        type.set(deductionReasons.selectedOrFirst())
    }

    /**
     * Reports a difference only when a complete candidate can be built; when the read-back throws,
     * for example with no type set, it answers false.
     */
    override fun hasChanges(document: BuyingHomeTaxStatement): Boolean {
        val result: Result<BuyingHomeTaxStatement> = try {
            Result.Success(getUpdatedDocumentWithoutValidation(document))
        } catch (e: Throwable) {
            Result.Failure(e)
        }

        when (result) {
            is Result.Success -> return (document != result.value)
            is Result.Failure -> Unit
        }

        return false
    }
}
