package ru.gardetra.sbis.statement_documents.presentation.editors

import ru.gardetra.sbis.personal_documents_common.utils.Result
import ru.gardetra.sbis.statement_documents.domain.entity.statements.AbstractStatement

/**
 * The original document is passed into each call rather than kept by the editor.
 * updateDocumentValues fills the editor's fields, and the other two methods read them back.
 */
internal interface StatementEditor<T : AbstractStatement> : BaseStatementEditor {

    /**
     * Generates changed document.
     *
     * This method may update UI-indicators (validation status etc.).
     */
    fun getUpdatedDocument(originalDocument: T): Result<T>

    /**
     * Copies values from [document] to observables that displays them in UI.
     */
    fun updateDocumentValues(document: T)

    /**
     * Returns `true` if the values in the editor differ from [document].
     */
    fun hasChanges(document: T): Boolean
}
