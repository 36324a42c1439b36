/*
 * Keeps the education tax deduction statement and its edit form in step through data-binding
 * observables. updateDocumentValues copies a statement into the text, type and flag fields,
 * getUpdatedDocumentWithoutValidation reads them back into a copy of the statement, and
 * getUpdatedDocument sets the title and runs validation on top of that copy. Each text field has a
 * paired validation status observable. Validation fills the statuses, and the callbacks registered
 * in init reset a status to an empty Default whenever its field takes a new string, so an error
 * shown under an input goes away once that input changes.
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
import ru.gardetra.sbis.design.view.input.base.ValidationStatus.Default
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent
import ru.gardetra.sbis.my_documents.R
import ru.gardetra.sbis.my_documents.di.scope.FragmentScope
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.StatementDocument
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.AbstractStatement
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.ForEducationTaxStatement
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.ForEducationTaxStatement.EducableType
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.validation.ForEducationTaxStatementValidator
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.document_holder.BaseDocumentHolder
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.getValidationStatus
import ru.gardetra.sbis.my_documents_archs.utils.Result
import ru.gardetra.sbis.my_documents_utils.domain.additionalFields.AdditionalFieldsHelper

/**
 * Холдер заявления на налоговый вычет за обучение.
 *
 * @see StatementDocument
 * @see ForEducationTaxStatement
 */
@FragmentScope
class ForEducationTaxHolder @Inject constructor(
    val resourceProvider: ResourceProvider,
    viewer: AttachmentCardListViewer,
    additionalFieldsComponent: AdditionalFieldsComponent,
    additionalFieldsHelper: AdditionalFieldsHelper
) : BaseDocumentHolder<ForEducationTaxStatement>(viewer, additionalFieldsComponent, additionalFieldsHelper) {
    private val validator = ForEducationTaxStatementValidator

    //поля, отображение которых меняется согласно бизнес-логике
    val beginDate = ObservableString()
    val notificationNumber = ObservableString()
    val notificationDate = ObservableString()
    val notificationAddress = ObservableString()
    val amount = ObservableString()
    /**
     * Starts as DEFAULT until a statement is loaded; a null here makes
     * getUpdatedDocumentWithoutValidation return a Failure.
     */
    val type = ObservableField<EducableType>(EducableType.DEFAULT)
    val returnTax = ObservableBoolean()

    //наблюдаемые для вывода на UI строку валидации
    val beginDateValidationStatus = ObservableField<ValidationStatus>(Default(""))
    val notificationNumberValidationStatus = ObservableField<ValidationStatus>(Default(""))
    val notificationDateValidationStatus = ObservableField<ValidationStatus>(Default(""))
    val notificationAddressValidationStatus = ObservableField<ValidationStatus>(Default(""))
    val amountValidationStatus = ObservableField<ValidationStatus>(Default(""))

    /**
     * One callback per text field, and each clears only its own field's status, so editing one
     * input leaves errors on the other inputs in place.
     */
    init {
        beginDate.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // The type check skips the reset when the field is set to null; any string, even
                // an empty one, clears the status.
                if ((sender as ObservableField<*>).get() is String) {
                    beginDateValidationStatus.set(Default(""))
                }
            }
        })
        notificationNumber.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                if ((sender as ObservableField<*>).get() is String) {
                    notificationNumberValidationStatus.set(Default(""))
                }
            }
        })
        notificationDate.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                if ((sender as ObservableField<*>).get() is String) {
                    notificationDateValidationStatus.set(Default(""))
                }
            }
        })
        notificationAddress.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                if ((sender as ObservableField<*>).get() is String) {
                    notificationAddressValidationStatus.set(Default(""))
                }
            }
        })
        amount.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                if ((sender as ObservableField<*>).get() is String) {
                    amountValidationStatus.set(Default(""))
                }
            }
        })
    }

    /**
     * Called from getUpdatedDocument after the form has been copied into the statement, so it
     * checks the values the user entered rather than those loaded earlier. getValidationStatus
     * turns the validator's result for each field into the status shown under the matching input.
     */
    private fun updateValidationStatus(statement: ForEducationTaxStatement) {
        beginDateValidationStatus.set(getValidationStatus(validator.getExceptionIfDateNotValid(statement.date)))
        notificationNumberValidationStatus.set(getValidationStatus(validator.getExceptionIfNotificationNumberNotValid(statement.notificationNumber)))
        notificationDateValidationStatus.set(getValidationStatus(validator.getExceptionIfNotificationDateNotValid(statement.notificationDate)))
        notificationAddressValidationStatus.set(getValidationStatus(validator.getExceptionIfNotificationAddressNotValid(statement.notificationAddress)))
        // The amount status is set only when the amount check returns an exception; a valid amount
        // leaves whatever status the field already has.
        validator.getExceptionIfAmountNotValid(statement.educableType, statement.amount)?.let {
            amountValidationStatus.set(getValidationStatus(it))
            // When the amount is present but invalid, the input is replaced by the cap for the
            // chosen type: CHILDREN shows formatAmount(50000.0), and SIBLING or MY show
            // formatAmount(120000.0). A missing amount only gets the error status.
            if (statement.amount != null) {
                // максимальная сумма вычета для выбранного типа обучаемого
                amount.set(
                    formatAmount(
                        when (statement.educableType) {
                            EducableType.SIBLING -> 120000.0
                            EducableType.CHILDREN -> 50000.0
                            EducableType.MY -> 120000.0
                        }
                    )
                )
            }
        }
    }

    override fun updateDocumentValues(statement: AbstractStatement) {
        // Statements of any other type are ignored, and the fields keep their current values.
        if (statement !is ForEducationTaxStatement) return
        // A missing date becomes an empty string. Setting a text field here to a different value
        // also fires its callback and clears its validation status.
        beginDate.set(statement.date?.let(::formatDateShort) ?: "")
        notificationNumber.set(statement.notificationNumber)
        notificationDate.set(statement.notificationDate?.let(::formatDateShort) ?: "")
        notificationAddress.set(statement.notificationAddress)
        amount.set(formatAmount(statement.amount))
        type.set(statement.educableType)
        returnTax.set(statement.returnTax)
    }

    /**
     * The cast throws ClassCastException if the document holds a different statement type.
     */
    override fun documentStatement(document: StatementDocument): ForEducationTaxStatement = document.statement as ForEducationTaxStatement

    override fun getUpdatedDocument(statement: ForEducationTaxStatement): Result<ForEducationTaxStatement> =
        getUpdatedDocumentWithoutValidation(statement).checkResult { statement: ForEducationTaxStatement ->
            return@checkResult try {
                // This runs before the validation below, so the title is applied even when the
                // statement turns out to be invalid.
                setDocTitleIfNeed(resourceProvider.getString(R.string.my_documents_statements_tax_for_education_title))
                updateValidationStatus(statement)
                // Field statuses are refreshed first so the form shows every field's problem. Then
                // the document-level exception, if there is one, is thrown and turned into a
                // Failure by the catch below.
                validator.getExceptionIfDocumentNotValid(statement)?.let {
                    throw it
                }
                Result.Success(statement)
            } catch (e: Throwable) {
                Result.Failure(e)
            }
        }

    override fun getUpdatedDocumentWithoutValidation(statement: ForEducationTaxStatement): Result<ForEducationTaxStatement> =
        try {
            // Builds a new statement from the form with copy and leaves the passed-in statement
            // unchanged. Any parsing error or a null type is caught and returned as a Failure
            // instead of being thrown.
            Result.Success(
                statement.copy(
                    date = parseDate(beginDate),
                    notificationNumber = notificationNumber.getWithTrim(),
                    notificationDate = parseDate(notificationDate),
                    notificationAddress = notificationAddress.getWithTrim(),
                    amount = getAmount(amount.get()),
                    educableType = type.get() ?: error("[ForEducationTaxHolder] Type can't be null."),
                    returnTax = returnTax.get()
                )
            )
        } catch (e: Throwable) {
            Result.Failure(e)
        }
}
