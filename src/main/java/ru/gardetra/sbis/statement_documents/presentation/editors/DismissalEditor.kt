/*
 * Keeps the editable state of a dismissal statement in observable fields for data binding and
 * turns it back into a DismissalStatement. updateDocumentValues fills the fields from a document.
 * getUpdatedDocument refreshes the date validation status, copies the document with the field
 * values and runs the whole-document validator, returning the outcome as a Result. hasChanges
 * builds the same copy without validation and compares it with the given document. Interface
 * members not overridden here are delegated to the injected BaseStatementEditor.
 */
package ru.gardetra.sbis.statement_documents.presentation.editors

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import java.util.Date
import javax.inject.Inject
import ru.gardetra.sbis.common.util.ObservableString
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.design.view.input.base.ValidationStatus
import ru.gardetra.sbis.personal_documents_common.di.ScreenScope
import ru.gardetra.sbis.personal_documents_common.utils.ResourceException
import ru.gardetra.sbis.personal_documents_common.utils.Result
import ru.gardetra.sbis.statement_documents.R
import ru.gardetra.sbis.statement_documents.domain.entity.statements.DismissalStatement
import ru.gardetra.sbis.statement_documents.domain.validation.DismissalStatementValidator

/**
 * Контроллер обновления данных заявления с заданным типом [DismissalStatement].
 */
@ScreenScope
internal class DismissalEditor @Inject constructor(
    val resourceProvider: ResourceProvider,
    baseEditor: BaseStatementEditor
) : StatementEditor<DismissalStatement>, BaseStatementEditor by baseEditor {

    private val validator = DismissalStatementValidator

    /** Дата увольнения. */
    val date = ObservableField<Date?>()

    /** Дата увольнения как строка. */
    val dateSting: ObservableField<String>

    /** Причина увольнения. */
    val reason = ObservableField(DismissalStatement.Reason.DEFAULT)

    /** Комментарий. */
    val comment = ObservableString()

    /** Статус валидации поля [date]. */
    val dateValidationStatus = ObservableField<ValidationStatus>(ValidationStatus.Default(""))

    /**
     * The date string mirrors date. Each date change, including one set by updateDocumentValues,
     * reformats the string, and a null date gives an empty string.
     */
    init {
        dateSting = ObservableField<String>().apply {
            date.get()?.let { set(it.formatDateShort()) }

            date.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    val date = (sender as ObservableField<*>).get()
                    // The type check guards the cast below, and a null date still passes it so the
                    // string is cleared.
                    if (date == null || date is Date) {
                        set((date as Date?).formatDateShort())
                    }
                }
            })
        }

        // Any change that leaves a non-null string in dateSting resets a previous date error to
        // the default status.
        dateSting.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if ((sender as ObservableField<*>).get() is String) {
                    dateValidationStatus.set(ValidationStatus.Default(""))
                }
            }
        })
    }

    override fun getUpdatedDocument(originalDocument: DismissalStatement): Result<DismissalStatement> {
        return try {
            // Runs first so the date field shows its error even when building or validating the
            // document later fails.
            updateValidationStatus()
            val updatedDocument = getUpdatedDocumentWithoutValidation(originalDocument)
            // The validator returns an exception instead of throwing it. Throwing it here routes
            // it into the Failure branch.
            validator.getExceptionIfDocumentNotValid(updatedDocument)?.also { throw it }
            Result.Success(updatedDocument)
        } catch (e: Throwable) {
            Result.Failure(e)
        }
    }

    override fun updateDocumentValues(document: DismissalStatement) {
        date.set(document.date)
        reason.set(document.reason)
        comment.set(document.comment)
    }

    /**
     * A copy that cannot be built, for example when reason is null, counts as no changes. Building
     * the copy also trims comment and writes the trimmed text back to the field.
     */
    override fun hasChanges(document: DismissalStatement): Boolean {
        val result: Result<DismissalStatement> = try {
            Result.Success(getUpdatedDocumentWithoutValidation(document))
        } catch (e: Throwable) {
            Result.Failure(e)
        }
        return when (result) {
            is Result.Success -> document != result.value
            is Result.Failure -> false
        }
    }

    private fun getUpdatedDocumentWithoutValidation(document: DismissalStatement): DismissalStatement {
        return document.copy(
            date = date.get(),
            reason = reason.get() ?: throw ResourceException(R.string.my_documents_statements_dismissal_error_reason),
            comment = comment.trimAndGet()
        )
    }

    private fun updateValidationStatus() {
        validator.getExceptionIfDateNotValid(date.get()).getValidationStatus().also(dateValidationStatus::set)
    }
}
