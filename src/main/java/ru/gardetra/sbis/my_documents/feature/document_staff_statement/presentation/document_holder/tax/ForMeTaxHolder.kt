/*
 * Binds the relation type and free-text comment of a personal tax statement to data-binding
 * fields. updateDocumentValues sets the document title and pushes the statement into the fields,
 * and getUpdatedDocumentWithoutValidation reads them back into a copy. getUpdatedDocument adds no
 * validation and returns that same result.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.document_holder.tax

import androidx.databinding.ObservableField
import javax.inject.Inject
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.common.util.ObservableString
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponent
import ru.gardetra.sbis.my_documents.R
import ru.gardetra.sbis.my_documents.di.scope.FragmentScope
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.StatementDocument
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.AbstractStatement
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.ForMeTaxStatement
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain.entity.statements.ForMeTaxStatement.RelationType
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.document_holder.BaseDocumentHolder
import ru.gardetra.sbis.my_documents_archs.utils.ResourceException
import ru.gardetra.sbis.my_documents_archs.utils.Result
import ru.gardetra.sbis.my_documents_utils.domain.additionalFields.AdditionalFieldsHelper

/**
 * @see StatementDocument
 * @see ForMeTaxStatement
 */
@FragmentScope
class ForMeTaxHolder @Inject constructor(
    val resourceProvider: ResourceProvider,
    viewer: AttachmentCardListViewer,
    additionalFieldsComponent: AdditionalFieldsComponent,
    additionalFieldsHelper: AdditionalFieldsHelper
) : BaseDocumentHolder<ForMeTaxStatement>(viewer, additionalFieldsComponent, additionalFieldsHelper) {

    /**
     * Starts as DEFAULT; a null value makes getUpdatedDocumentWithoutValidation return a Failure.
     */
    val relationType = ObservableField<RelationType>(RelationType.DEFAULT)
    val comment = ObservableString()

    override fun updateDocumentValues(statement: AbstractStatement) {
        if (statement !is ForMeTaxStatement) return
        // Unlike the education holder, this holder sets the title when values are loaded, not when
        // the document is updated.
        setDocTitleIfNeed(resourceProvider.getString(R.string.my_documents_statements_tax_for_me_title))
        relationType.set(statement.relationType)
        comment.set(statement.comment)
    }

    override fun documentStatement(document: StatementDocument): ForMeTaxStatement = document.statement as ForMeTaxStatement

    /**
     * No validator is applied, so an empty comment and any non-null relation type pass.
     */
    override fun getUpdatedDocument(statement: ForMeTaxStatement): Result<ForMeTaxStatement> =
        getUpdatedDocumentWithoutValidation(statement)

    override fun getUpdatedDocumentWithoutValidation(statement: ForMeTaxStatement): Result<ForMeTaxStatement> =
        try {
            // A null type raises a ResourceException that carries a string resource id, and the
            // catch below turns it into a Failure.
            val type = relationType.get() ?: throw ResourceException(R.string.my_documents_empty_string)
            val trimmedComment = comment.get().trim()
            // Writing the trimmed text back makes the input show exactly what is saved; for
            // example, "  note " becomes "note".
            comment.set(trimmedComment)
            Result.Success(
                statement.copy(
                    relationType = type,
                    comment = trimmedComment
                )
            )
        } catch (e: Throwable) {
            Result.Failure(e)
        }
}
