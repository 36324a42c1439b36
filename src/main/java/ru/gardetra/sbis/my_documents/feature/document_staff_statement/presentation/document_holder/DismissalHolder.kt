/*
 * Binds a dismissal statement to editable observable fields and builds an updated statement back
 * from them. updateDocumentValues fills date, reason and comment from a statement.
 * getUpdatedDocumentWithoutValidation copies the current field values into a copy of the statement
 * and returns any thrown error as Result.Failure. getUpdatedDocument does the same, then refreshes
 * the date validation status and runs the dismissal validator. The date field and its status are
 * linked: a listener resets the status to neutral on each new String value, so an error shown
 * after validation clears once the date is edited.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.document_holder

import androidx.databinding.Observable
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
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.DismissalStatement
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.validation.DismissalStatementValidator
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.getValidationStatus
import ru.gardetra.sbis.my_documents_archs.utils.ResourceException
import ru.gardetra.sbis.my_documents_archs.utils.Result
import ru.gardetra.sbis.my_documents_utils.domain.additionalFields.AdditionalFieldsHelper

/** Фича "Заявления сотрудника". Holder для документа с типом "Увольнение". */
@FragmentScope
class DismissalHolder @Inject constructor(
    val resourceProvider: ResourceProvider,
    attachmentCardListViewer: AttachmentCardListViewer,
    additionalFieldsComponent: AdditionalFieldsComponent,
    additionalFieldsHelper: AdditionalFieldsHelper
) : BaseDocumentHolder<DismissalStatement>(attachmentCardListViewer, additionalFieldsComponent, additionalFieldsHelper) {

    /**
     * A Kotlin object used directly, with no instance created; both the date check and the
     * whole-document check go through it.
     */
    private val validator = DismissalStatementValidator

    val date = ObservableString()
    /**
     * Starts at DismissalStatement.Reason.DEFAULT, so reading the fields fails on a missing reason
     * only if something sets this to null.
     */
    val reason = ObservableField(DismissalStatement.Reason.DEFAULT)
    val comment = ObservableString()

    /**
     * Starts neutral with an empty message. Only updateValidationStatus moves it to the
     * validator's verdict, and the date listener below moves it back.
     */
    val dateValidationStatus: ObservableField<ValidationStatus> = ObservableField<ValidationStatus>(ValidationStatus.Default(""))
        .also { validationStatus ->
            date.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                // Fires on every change of date. A null value leaves the status untouched, while
                // any String, including an empty one, resets it.
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    (sender as ObservableField<*>).get()?.let {
                        if (it is String) {
                            validationStatus.set(ValidationStatus.Default(""))
                        }
                    }
                }
            })
        }

    /**
     * Throws ClassCastException if the document carries a statement of another type.
     */
    override fun documentStatement(document: StatementDocument): DismissalStatement =
        document.statement as DismissalStatement

    override fun updateDocumentValues(statement: AbstractStatement) {
        // Statements of any other type are ignored and the fields keep their values.
        if (statement is DismissalStatement) {
            setDocTitleIfNeed(resourceProvider.getString(R.string.my_documents_statements_dismissal_title))
            // A missing date is shown as an empty string. Setting date fires the listener and
            // clears any date error shown.
            date.set((statement as DismissalStatement).date?.formatDateShort() ?: "")
            reason.set((statement as DismissalStatement).reason)
            comment.set((statement as DismissalStatement).comment)
        }
    }

    override fun getUpdatedDocumentWithoutValidation(statement: DismissalStatement): Result<DismissalStatement> =
        try {
            // An exception from parsing the date, or the one thrown for a null reason, is returned
            // as Result.Failure instead of propagating.
            Result.Success(
                statement.copy(
                    date = date.parseDate(),
                    reason = reason.get() ?:
                        throw ResourceException(R.string.my_documents_statements_dismissal_error_reason),
                    comment = comment.getWithTrim()
                )
            )
        } catch (cause: Throwable) {
            Result.Failure(cause)
        }

    override fun getUpdatedDocument(statement: DismissalStatement): Result<DismissalStatement> =
        getUpdatedDocumentWithoutValidation(statement)
            .checkResult { doc ->
                try {
                    // Runs before the document check, so the date field shows its status even when
                    // the validator then rejects the document.
                    updateValidationStatus()
                    // A non-null exception from the validator is thrown on purpose so the catch
                    // below turns it into Result.Failure.
                    validator.getExceptionIfDocumentNotValid(doc)?.let { throw it }
                    Result.Success(doc)
                } catch (cause: Throwable) {
                    Result.Failure(cause)
                }
            }

    private fun updateValidationStatus() {
        // Parses the field text again rather than reusing the date already copied into the
        // statement.
        val date = date.parseDate()
        dateValidationStatus.set(validator.getExceptionIfDateNotValid(date).getValidationStatus())
    }
}
