/*
 * Binds a free-form statement's title and text to observable fields and builds an updated
 * statement back from them. updateDocumentValues fills both fields.
 * getUpdatedDocumentWithoutValidation copies both field values into a copy of the statement and
 * returns errors as Result.Failure. getUpdatedDocument also refreshes the text validation status
 * and runs the free-statement validator. Only text has a field-level status, and a listener resets
 * it to neutral whenever text receives a String value.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.document_holder

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import javax.inject.Inject
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.common.util.ObservableString
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent
import ru.gardetra.sbis.my_documents.di.scope.FragmentScope
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.StatementDocument
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.AbstractStatement
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.FreeStatement
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.validation.FreeStatementValidator
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.document_factory.getValidationStatus
import ru.gardetra.sbis.my_documents_archs.utils.Result
import ru.gardetra.sbis.my_documents_utils.domain.additionalFields.AdditionalFieldsHelper

/** Фича "Заявления сотрудника". Holder для документа с типом "Свободная форма". */
@FragmentScope
class FreeHolder @Inject constructor(
    val resourceProvider: ResourceProvider,
    attachmentCardListViewer: AttachmentCardListViewer,
    additionalFieldsComponent: AdditionalFieldsComponent,
    additionalFieldsHelper: AdditionalFieldsHelper
) : BaseDocumentHolder<FreeStatement>(attachmentCardListViewer, additionalFieldsComponent, additionalFieldsHelper) {

    /**
     * A Kotlin object used directly; it supplies both the text check and the whole-document check.
     */
    private val validator = FreeStatementValidator

    val title = ObservableString()
    val text = ObservableString()

    /**
     * Title has no status of its own. This one starts neutral and changes only through
     * updateValidationStatus or the reset listener below.
     */
    val textValidationStatus: ObservableField<ValidationStatus> = ObservableField<ValidationStatus>(ValidationStatus.Default(""))
        .also { validationStatus ->
            text.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                // Fires on every change of text. A null value leaves the status as it is, while
                // any String, empty included, resets it.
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
     * Throws ClassCastException if the document holds a statement of another type.
     */
    override fun documentStatement(document: StatementDocument): FreeStatement =
        document.statement as FreeStatement

    override fun updateDocumentValues(statement: AbstractStatement) {
        // Statements of other types leave both fields unchanged.
        if (statement is FreeStatement) {
            title.set(statement.title)
            text.set(statement.text)
        }
    }

    override fun getUpdatedDocumentWithoutValidation(statement: FreeStatement): Result<FreeStatement> =
        try {
            // Both values are read through getWithTrim, and any exception raised while building
            // the copy is returned as Result.Failure.
            Result.Success(
                statement.copy(
                    title = title.getWithTrim(),
                    text = text.getWithTrim()
                )
            )
        } catch (cause: Throwable) {
            Result.Failure(cause)
        }

    override fun getUpdatedDocument(statement: FreeStatement): Result<FreeStatement> =
        getUpdatedDocumentWithoutValidation(statement)
            .checkResult { doc ->
                try {
                    // Runs before the document check, so the text field shows its status even when
                    // the validator then rejects the whole statement.
                    updateValidationStatus()
                    // A non-null validator exception is thrown so the catch below turns it into
                    // Result.Failure.
                    validator.getExceptionIfDocumentNotValid(doc)?.let { throw it }
                    Result.Success(doc)
                } catch (cause: Throwable) {
                    Result.Failure(cause)
                }
            }

    private fun updateValidationStatus() {
        // Checks the field's current value from text.get() rather than the value copied into the
        // statement. The result, an exception or its absence, is mapped to a ValidationStatus with
        // resourceProvider passed along.
        textValidationStatus.set(validator.getExceptionIfTextNotValid(text.get()).getValidationStatus(resourceProvider))
    }
}
