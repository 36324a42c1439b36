/*
 * Holds a free-form statement's title and text in observable fields for the UI, builds an updated
 * copy of the statement from them and validates its text. updateDocumentValues loads a statement
 * into the fields. getUpdatedDocument trims the fields into a copy of the original, refreshes the
 * text's validation status, then checks the whole document, turning any thrown error into
 * Result.Failure. hasChanges builds the same copy without setting the status and compares it with
 * the given statement. Other editor behaviour is delegated to the injected BaseStatementEditor.
 */
package ru.gardetra.sbis.statement_documents.presentation.editors

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import javax.inject.Inject
import ru.gardetra.sbis.common.util.ObservableString
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.personal_documents_common.di.ScreenScope
import ru.gardetra.sbis.personal_documents_common.utils.Result
import ru.gardetra.sbis.statement_documents.domain.entity.statements.FreeStatement
import ru.gardetra.sbis.statement_documents.domain.validation.FreeStatementValidator

@ScreenScope
internal class FreeFormEditor @Inject constructor(
    val resourceProvider: ResourceProvider,
    baseEditor: BaseStatementEditor
) : StatementEditor<FreeStatement>, BaseStatementEditor by baseEditor {

    private val validator = FreeStatementValidator

    val title = ObservableString()
    val text = ObservableString()

    val textValidationStatus: ObservableField<ValidationStatus> = ObservableField(ValidationStatus.Default(""))

    init {
        // Any change of the text resets its validation status
        text.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Resets only when the field now holds a String, so setting the text to null
                // leaves the last status in place.
                if ((sender as ObservableField<*>).get() is String) {
                    textValidationStatus.set(ValidationStatus.Default(""))
                }
            }
        })
    }

    override fun getUpdatedDocument(originalDocument: FreeStatement): Result<FreeStatement> = try {
        // Runs even if building or validation then fails, so the text field shows its status.
        // Trimming writes the text back and resets the status, so the status is set after it.
        val newDocument = try {
            getUpdatedDocumentWithoutValidation(originalDocument)
        } finally {
            updateValidationStatus()
        }
        // The validator returns an exception or null; throwing it sends it to the outer catch,
        // which wraps it in Result.Failure like a build error.
        validator.getExceptionIfDocumentNotValid(newDocument)?.let { throw it }
        Result.Success(newDocument)
    } catch (e: Throwable) {
        Result.Failure(e)
    }

    override fun updateDocumentValues(document: FreeStatement) {
        title.set(document.title)
        text.set(document.text)
    }

    override fun hasChanges(document: FreeStatement): Boolean {
        val newDocument: Result<FreeStatement> = try {
            Result.Success(getUpdatedDocumentWithoutValidation(document))
        } catch (e: Throwable) {
            Result.Failure(e)
        }
        // A copy that could not be built counts as no changes; building it still trims the fields,
        // which can reset the text status.
        return when (newDocument) {
            is Result.Success -> document != newDocument.value
            is Result.Failure -> false
        }
    }

    private fun updateValidationStatus() {
        val validationException = validator.getExceptionIfTextNotValid(text.get())
        textValidationStatus.set(validationException.getValidationStatus(resourceProvider))
    }

    private fun getUpdatedDocumentWithoutValidation(document: FreeStatement): FreeStatement {
        return document.copy(
            title = title.trimAndGet(),
            text = text.trimAndGet()
        )
    }
}
