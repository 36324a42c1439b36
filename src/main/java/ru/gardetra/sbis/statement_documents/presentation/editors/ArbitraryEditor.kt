/*
 * Edits the text of an ArbitraryStatement on one screen and takes every common statement-editor
 * member from the injected BaseStatementEditor through Kotlin delegation. updateDocumentValues
 * loads a document into the observable text and field flag. getUpdatedDocument copies the edited
 * text back, validates it, and reports an error both in textValidationStatus and in the returned
 * Result. Any later change to text clears that status again.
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
import ru.gardetra.sbis.personal_documents_common.utils.ValidationException
import ru.gardetra.sbis.statement_documents.domain.entity.statements.ArbitraryStatement
import ru.gardetra.sbis.statement_documents.domain.validation.BaseStatementValidator

@ScreenScope
internal class ArbitraryEditor @Inject constructor(
    val resourceProvider: ResourceProvider,
    baseEditor: BaseStatementEditor
) : BaseStatementEditor by baseEditor,
    StatementEditor<ArbitraryStatement> {

    /**
     * Set only in updateDocumentValues: it is true when the loaded document's text is not blank.
     */
    val hasInputField = ObservableField(false)
    val text = ObservableString()
    val textValidationStatus = ObservableField<ValidationStatus>(ValidationStatus.Default(""))


    init {
        // Сбрасываем статус валидации при изменении текста
        text.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // The cast expects the ObservableField behind text. A null value is not a String,
                // so in that case the status is left as it is.
                if ((sender as ObservableField<*>).get() is String) {
                    textValidationStatus.set(ValidationStatus.Default(""))
                }
            }
        })
    }

    override fun getUpdatedDocument(originalDocument: ArbitraryStatement): Result<ArbitraryStatement> {
        return try {
            // Документ с пустым текстом возвращается без изменений и проверки
            val document = if (originalDocument.text.isNotBlank()) {
                val updatedDocument = getUpdatedDocumentWithoutValidation(originalDocument)
                // The error is shown on the field before it is thrown, and the catch below turns
                // it into Result.Failure. Any other Throwable also ends up there.
                getExceptionIfDocumentNotValid(updatedDocument)?.also {
                    textValidationStatus.set(it.getValidationStatus(resourceProvider))
                    throw it
                }
                updatedDocument
            } else {
                originalDocument
            }
            Result.Success(document)
        } catch (e: Throwable) {
            Result.Failure(e)
        }
    }

    override fun updateDocumentValues(document: ArbitraryStatement) {
        text.set(document.text)
        hasInputField.set(document.text.isNotBlank())
    }

    override fun hasChanges(document: ArbitraryStatement): Boolean {
        // The document counts as changed when its copy with text's trimAndGet value is not equal
        // to it. Any exception thrown while building the copy counts as unchanged instead of
        // propagating.
        val updatedDoc: Result<ArbitraryStatement> = try {
            Result.Success(getUpdatedDocumentWithoutValidation(originalDocument = document))
        } catch (e: Throwable) {
            Result.Failure(e)
        }

        return when (updatedDoc) {
            is Result.Success -> updatedDoc.value != document
            is Result.Failure -> false
        }
    }

    private fun getUpdatedDocumentWithoutValidation(originalDocument: ArbitraryStatement): ArbitraryStatement =
        originalDocument.copy(text = text.trimAndGet())

    /**
     * Only blank text is invalid and gives the shared emptyFieldValidationException. Any other
     * text gives null.
     */
    private fun getExceptionIfDocumentNotValid(updatedDocument: ArbitraryStatement): ValidationException? =
        when {
            updatedDocument.text.isBlank() -> BaseStatementValidator.emptyFieldValidationException
            else -> null
        }
}
