package ru.gardetra.sbis.statement_documents.presentation.editors.tax

import androidx.databinding.ObservableField
import javax.inject.Inject
import ru.gardetra.sbis.common.util.ObservableString
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.personal_documents_common.di.ScreenScope
import ru.gardetra.sbis.personal_documents_common.utils.ResourceException
import ru.gardetra.sbis.personal_documents_common.utils.Result
import ru.gardetra.sbis.statement_documents.R
import ru.gardetra.sbis.statement_documents.domain.entity.statements.ForMeTaxStatement
import ru.gardetra.sbis.statement_documents.domain.entity.statements.TaxReason
import ru.gardetra.sbis.statement_documents.domain.entity.statements.selectReason
import ru.gardetra.sbis.statement_documents.domain.entity.statements.selectedOrFirst
import ru.gardetra.sbis.statement_documents.presentation.editors.BaseStatementEditor
import ru.gardetra.sbis.statement_documents.presentation.editors.StatementEditor

/**
 * Редактор заявления на справку в ндфл.
 */
@ScreenScope
internal class ForMeTaxEditor @Inject constructor(
    val resourceProvider: ResourceProvider,
    baseEditor: BaseStatementEditor
) : StatementEditor<ForMeTaxStatement>,
    BaseStatementEditor by baseEditor {

    /** Списки причин вычетов и пояснений к вычетам в выпадающем списке. */
    private var deductionReasons = listOf<TaxReason>()

    /** Текущий выбранный тип вычета. */
    val relationType: ObservableField<TaxReason> = ObservableField()

    /** Текущий комментарий. */
    val comment: ObservableString = ObservableString()

    /** Получение документа по введёным данным, с проверкой валидности введёных данных. */
    override fun getUpdatedDocument(originalDocument: ForMeTaxStatement): Result<ForMeTaxStatement> =
        try {
            Result.Success(getUpdatedDocumentWithoutValidation(originalDocument))
        } catch (e: Throwable) {
            // Every Throwable, not only ResourceException, becomes a Failure instead of
            // propagating.
            Result.Failure(e)
        }

    /** Получение документа по введёным данным без валидации. */
    private fun getUpdatedDocumentWithoutValidation(document: ForMeTaxStatement): ForMeTaxStatement {
        // With no reason selected this throws. getUpdatedDocument turns that into Failure, and
        // hasChanges into false.
        val reason = relationType.get()
            ?: throw ResourceException(R.string.my_documents_empty_string)
        // Trimming writes back into the observable field, so the bound input shows the trimmed
        // text. hasChanges runs this too, so a change check also trims the visible comment.
        comment.set(comment.get().trim())

        return document.copy(
            deductionReasons = deductionReasons.selectReason(reason),
            comment = comment.get()
        )
    }

    /** Обновление значений полей ввода. */
    override fun updateDocumentValues(document: ForMeTaxStatement) {
        // The list is stored before relationType is set because later updates resolve the chosen
        // reason against this list.
        deductionReasons = document.deductionReasons
        relationType.set(deductionReasons.selectedOrFirst())
        comment.set(document.comment)
    }

    /** Проверка на изменение в полях ввода документа. */
    override fun hasChanges(document: ForMeTaxStatement): Boolean =
        try {
            // Any exception, such as a missing reason, is reported as no changes.
            document != getUpdatedDocumentWithoutValidation(document)
        } catch (e: Throwable) {
            false
        }

    /**
     * Получить списки причин вычета.
     * @return Списки причин вычетов.
     */
    fun getDeductionReasons(): List<TaxReason> {
        return deductionReasons
    }
}
