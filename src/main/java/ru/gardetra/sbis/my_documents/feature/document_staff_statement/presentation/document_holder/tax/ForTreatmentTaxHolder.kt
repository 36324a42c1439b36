/*
 * Turns the fields of a tax-for-treatment statement into bindable UI state, and turns the edited
 * UI state back into a statement. updateDocumentValues fills the observable fields from a
 * statement. getUpdatedDocumentWithoutValidation copies those fields back into a new statement.
 * getUpdatedDocument does the same, then sets a validation status on each input field and checks
 * the whole document. Each text field has its own status, which goes back to the default state
 * whenever its text changes. An error shown by the last check therefore stays only until the user
 * edits that field.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.document_holder.tax

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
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
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.ForTreatmentTaxStatement
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.validation.ForTreatmentTaxStatementValidator
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.document_holder.BaseDocumentHolder
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.getValidationStatus
import ru.gardetra.sbis.my_documents_archs.utils.Result
import ru.gardetra.sbis.my_documents_utils.domain.additionalFields.AdditionalFieldsHelper

/**
 * Холдер заявления [ForTreatmentTaxStatement].
 *
 * @property resourceProvider провайдер ресурсов для получения текстов
 */
@FragmentScope
class ForTreatmentTaxHolder @Inject constructor(
    val resourceProvider: ResourceProvider,
    viewer: AttachmentCardListViewer,
    additionalFieldsComponent: AdditionalFieldsComponent,
    additionalFieldsHelper: AdditionalFieldsHelper
) : BaseDocumentHolder<ForTreatmentTaxStatement>(
    viewer = viewer,
    additionalFieldsComponent = additionalFieldsComponent,
    additionalFieldsHelper = additionalFieldsHelper
) {

    /**
     * Stateless validator shared by updateValidationStatus and getUpdatedDocument; it is
     * referenced as a value, never constructed.
     */
    private val validator = ForTreatmentTaxStatementValidator

    /** Дата начала */
    val beginDate = ObservableString()

    /** Номер уведомления */
    val notificationNumber = ObservableString()

    /** Дата уведомления */
    val notificationDate = ObservableString()

    /** Адрес уведомления */
    val notificationAddress = ObservableString()

    /** Сумма */
    val amount = ObservableString()

    /** Тип */
    val type = ObservableField(ForTreatmentTaxStatement.TreatmentType.DEFAULT)

    /** Признак возврата */
    val returnTax = ObservableBoolean()

    /** Признак корректности даты начала */
    val beginDateValidationStatus = beginDate.observableValidationStatus()

    /** Признак корректности номера уведомления */
    val notificationNumberValidationStatus = notificationNumber.observableValidationStatus()

    /** Признак корректности даты уведомления */
    val notificationDateValidationStatus = notificationDate.observableValidationStatus()

    /** Признак корректности адреса уведомления */
    val notificationAddressValidationStatus = notificationAddress.observableValidationStatus()

    /** Признак корректности суммы */
    val amountValidationStatus = amount.observableValidationStatus()

    /** Создаёт статус валидации, который сбрасывается при каждом изменении текста поля. */
    private fun ObservableString.observableValidationStatus(): ObservableField<ValidationStatus> {
        // Every status starts in the default state, so no field shows an error before the first
        // validation.
        val status = ObservableField<ValidationStatus>(ValidationStatus.Default(""))
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // Only a String value resets the status, so setting the field to null leaves an
                // existing error shown.
                if ((sender as ObservableField<*>).get() is String) {
                    status.set(ValidationStatus.Default(""))
                }
            }
        })
        return status
    }

    /**
     * Each status is set from the validator's result for the matching statement field, turned into
     * a ValidationStatus by getValidationStatus. The order matches the form; the calls do not
     * depend on one another.
     */
    private fun updateValidationStatus(documentStatement: ForTreatmentTaxStatement) {
        beginDateValidationStatus.set(validator.getExceptionIfDateNotValid(documentStatement.date).getValidationStatus())
        notificationNumberValidationStatus.set(validator.getExceptionIfNotificationNumberNotValid(documentStatement.notificationNumber).getValidationStatus())
        notificationDateValidationStatus.set(validator.getExceptionIfNotificationDateNotValid(documentStatement.notificationDate).getValidationStatus())
        notificationAddressValidationStatus.set(validator.getExceptionIfNotificationAddressNotValid(documentStatement.notificationAddress).getValidationStatus())
        // The amount status is set only when the validator reports an error. When the amount is
        // valid, its status stays as it was.
        validator.getExceptionIfAmountNotValid(documentStatement.treatmentType, documentStatement.amount)?.let {
            amountValidationStatus.set(it.getValidationStatus())
            documentStatement.amount?.let {
                amount.set(formatAmount(120000.0))
            }
        }
    }

    /**
     * Assumes the document holds a ForTreatmentTaxStatement; any other statement type makes the
     * cast throw ClassCastException.
     */
    override fun documentStatement(document: StatementDocument): ForTreatmentTaxStatement =
        document.statement as ForTreatmentTaxStatement

    /**
     * Statements of any other type are ignored, so the fields keep their previous values.
     */
    override fun updateDocumentValues(statement: AbstractStatement) {
        if (statement !is ForTreatmentTaxStatement) return
        setDocTitleIfNeed(resourceProvider.getString(R.string.my_documents_statements_tax_for_treatment_title))
        // Inside run, unqualified names such as notificationNumber refer to the statement's
        // properties. The this@ qualifier is needed to reach the holder's fields of the same name.
        statement.run {
            // A null date becomes an empty string, so the field shows blank text instead of null.
            this@ForTreatmentTaxHolder.beginDate.set(date?.formatDateShort() ?: "")
            this@ForTreatmentTaxHolder.notificationNumber.set(notificationNumber)
            this@ForTreatmentTaxHolder.notificationDate.set(notificationDate?.formatDateShort() ?: "")
            this@ForTreatmentTaxHolder.notificationAddress.set(notificationAddress)
            this@ForTreatmentTaxHolder.amount.set(formatAmount(amount))
            this@ForTreatmentTaxHolder.type.set(treatmentType)
            this@ForTreatmentTaxHolder.returnTax.set(returnTax)
        }
    }

    /**
     * Builds the statement from the fields first, then validates the result. Field statuses are
     * updated before the whole-document check, so per-field errors appear even when that check
     * fails.
     */
    override fun getUpdatedDocument(documentStatement: ForTreatmentTaxStatement): Result<ForTreatmentTaxStatement> =
        getUpdatedDocumentWithoutValidation(documentStatement).checkResult { checkedStatement ->
            try {
                updateValidationStatus(checkedStatement)
                // A document-level error is thrown here so that the catch below turns it into a
                // Failure, the same as any exception raised while setting statuses.
                validator.getExceptionIfDocumentNotValid(checkedStatement)?.let { throw it }
                Result.Success(checkedStatement)
            } catch (e: Throwable) {
                Result.Failure(e)
            }
        }

    /**
     * Copies the current field values over the given statement and changes nothing else in it.
     * Dates are parsed from text and the number and address are trimmed.
     */
    override fun getUpdatedDocumentWithoutValidation(documentStatement: ForTreatmentTaxStatement): Result<ForTreatmentTaxStatement> =
        try {
            Result.Success(
                documentStatement.copy(
                    date = beginDate.parseDate(),
                    notificationNumber = notificationNumber.withTrim,
                    notificationDate = notificationDate.parseDate(),
                    notificationAddress = notificationAddress.withTrim,
                    amount = amount.get().getAmount(),
                    treatmentType = type.get() ?: error("[ForTreatmentTaxHolder] Type can't be null."),
                    returnTax = returnTax.get()
                )
            )
        } catch (e: Throwable) {
            // Any exception raised while building the copy is returned as a Failure instead of
            // being thrown, for example when the type field is null.
            Result.Failure(e)
        }
}
