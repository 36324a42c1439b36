/*
 * Backs the edit form for a BuyingHomeTaxStatement with observable fields for data binding, and
 * converts between those fields and the immutable statement. updateDocumentValues pushes a loaded
 * statement into the fields. getUpdatedDocumentWithoutValidation reads the fields back into a copy
 * of the statement. getUpdatedDocument does the same, then runs the validator and writes a
 * per-field ValidationStatus for the view to show. Callbacks wired in init clear a field's status
 * when its value changes to a String, so an error from the last check is dropped as soon as the
 * input is edited.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.document_holder.tax

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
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
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.BuyingHomeTaxStatement
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.validation.BuyingHomeTaxStatementValidator
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.document_holder.BaseDocumentHolder
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.getValidationStatus
import ru.gardetra.sbis.my_documents_archs.utils.Result
import ru.gardetra.sbis.my_documents_utils.domain.additionalFields.AdditionalFieldsHelper
import javax.inject.Inject

/**
 * Injected with a fragment-level scope, so one holder and its field state serve that fragment.
 * Only resourceProvider is kept as a property; the other dependencies are handed straight to
 * BaseDocumentHolder.
 */
@FragmentScope
class BuyingHomeTaxHolder @Inject constructor(
    val resourceProvider: ResourceProvider,
    attachmentsListViewer: AttachmentCardListViewer,
    additionalFieldsComponent: AdditionalFieldsComponent,
    additionalFieldsHelper: AdditionalFieldsHelper
) : BaseDocumentHolder<BuyingHomeTaxStatement>(
    attachmentsListViewer = attachmentsListViewer,
    additionalFieldsComponent = additionalFieldsComponent,
    additionalFieldsHelper = additionalFieldsHelper
) {

    /**
     * Referenced as a singleton object. Its getExceptionIf… methods report a problem by returning
     * an exception, or return null, which the ?.let chains below skip.
     */
    private val validator = BuyingHomeTaxStatementValidator

    /**
     * Dates are held as display strings until parseDate runs in
     * getUpdatedDocumentWithoutValidation, where anything thrown while reading them becomes a
     * Failure.
     */
    val beginDate = ObservableString()

    val notificationNumber = ObservableString()

    val notificationDate = ObservableString()

    val notificationAddress = ObservableString()

    val amount = ObservableString()

    /**
     * Starts at SpentType.DEFAULT. It is read back with a null check because an ObservableField
     * can hold null.
     */
    val type = ObservableField(BuyingHomeTaxStatement.SpentType.DEFAULT)

    val returnTax = ObservableBoolean()

    /**
     * Each status starts as Default with empty text, the neutral state before any validation has
     * run.
     */
    val beginDateValidationStatus = ObservableField<ValidationStatus>(ValidationStatus.Default(""))

    val notificationNumberValidationStatus = ObservableField<ValidationStatus>(ValidationStatus.Default(""))

    val notificationDateValidationStatus = ObservableField<ValidationStatus>(ValidationStatus.Default(""))

    val notificationAddressValidationStatus = ObservableField<ValidationStatus>(ValidationStatus.Default(""))

    val amountValidationStatus = ObservableField<ValidationStatus>(ValidationStatus.Default(""))

    /**
     * Each callback watches one input and writes only its own status field, so the order of
     * registration does not matter.
     */
    init {
        beginDate.addOnPropertyChangedCallback(ResetBeginDateStatusCallback(beginDateValidationStatus))
        notificationNumber.addOnPropertyChangedCallback(ResetNotificationNumberStatusCallback(notificationNumberValidationStatus))
        notificationDate.addOnPropertyChangedCallback(ResetNotificationDateStatusCallback(notificationDateValidationStatus))
        notificationAddress.addOnPropertyChangedCallback(ResetNotificationAddressStatusCallback(notificationAddressValidationStatus))
        amount.addOnPropertyChangedCallback(ResetAmountStatusCallback(amountValidationStatus))
    }

    /**
     * The four non-amount statuses are overwritten on every call, whether valid or not.
     * amountValidationStatus is set only when the amount is invalid, so a valid amount leaves
     * whatever status it already had.
     */
    private fun updateValidationStatus(statement: BuyingHomeTaxStatement) {
        beginDateValidationStatus.set(getValidationStatus(validator.getExceptionIfDateNotValid(statement.date)))
        notificationNumberValidationStatus.set(getValidationStatus(validator.getExceptionIfNotificationNumberNotValid(statement.notificationNumber)))
        notificationDateValidationStatus.set(getValidationStatus(validator.getExceptionIfNotificationDateNotValid(statement.notificationDate)))
        notificationAddressValidationStatus.set(getValidationStatus(validator.getExceptionIfNotificationAddressNotValid(statement.notificationAddress)))
        // When the validator rejects the amount and an amount was entered, the input text is
        // replaced: for BUYING it becomes formatAmount(2E6), for INTEREST formatAmount(3E6). A
        // null amount keeps the error without rewriting the input.
        validator.getExceptionIfAmountNotValid(statement.spentType, statement.amount)?.let {
            amountValidationStatus.set(getValidationStatus(it))
            statement.amount?.let {
                // Replace the entered amount with the maximum allowed for the spent type
                val amountStringValue = when (statement.spentType) {
                    BuyingHomeTaxStatement.SpentType.BUYING -> 2E6
                    BuyingHomeTaxStatement.SpentType.INTEREST -> 3E6
                }
                amount.set(formatAmount(amountStringValue))
            }
        }
    }

    /**
     * Any other statement type is ignored without error. Null dates become empty strings so the
     * inputs show blank. Each set may fire the reset callbacks, which clears statuses left over
     * from an earlier check.
     */
    override fun updateDocumentValues(statement: AbstractStatement) {
        if (statement !is BuyingHomeTaxStatement) return
        setDocTitleIfNeed(resourceProvider.getString(R.string.my_documents_statements_tax_buying_home_title))
        beginDate.set(statement.date?.formatDateShort() ?: "")
        notificationNumber.set(statement.notificationNumber)
        notificationDate.set(statement.notificationDate?.formatDateShort() ?: "")
        notificationAddress.set(statement.notificationAddress)
        amount.set(formatAmount(statement.amount))
        type.set(statement.spentType)
        returnTax.set(statement.returnTax)
    }

    /**
     * Unchecked cast: a document carrying another statement type throws ClassCastException here
     * instead of returning a Failure.
     */
    override fun documentStatement(document: StatementDocument): BuyingHomeTaxStatement =
        document.statement as BuyingHomeTaxStatement

    /**
     * Builds the copy first and then validates it. Field statuses are updated before the
     * document-level check, so every invalid input is marked even though only one exception ends
     * up in the Failure.
     */
    override fun getUpdatedDocument(statement: BuyingHomeTaxStatement): Result<BuyingHomeTaxStatement> {
        return getUpdatedDocumentWithoutValidation(statement)
            .checkResult { statement ->
                try {
                    updateValidationStatus(statement)
                    // A returned exception is thrown and caught just below, so it becomes
                    // Result.Failure in the same way as anything thrown by updateValidationStatus.
                    validator.getExceptionIfDocumentNotValid(statement)
                        ?.let { validationErrorException ->
                            throw validationErrorException
                        }
                    Result.Success(statement)
                } catch (e: Throwable) {
                    Result.Failure(e)
                }
            }
    }

    /**
     * Anything thrown while reading the fields, including a null type, ends as Result.Failure. The
     * incoming statement is left unchanged because copy returns a new instance.
     */
    override fun getUpdatedDocumentWithoutValidation(statement: BuyingHomeTaxStatement): Result<BuyingHomeTaxStatement> {
        return try {
            Result.Success(
                statement.copy(
                    date = beginDate.parseDate(),
                    notificationNumber = notificationNumber.getWithTrim(),
                    notificationDate = notificationDate.parseDate(),
                    notificationAddress = notificationAddress.getWithTrim(),
                    amount = amount.get().getAmount(),
                    spentType = type.get() ?: error("[BuyingHomeTaxHolder] Type can't be null."),
                    returnTax = returnTax.get()
                )
            )
        } catch (e: Throwable) {
            Result.Failure(e)
        }
    }
}
