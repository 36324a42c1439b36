/*
 * Converts a dismissal statement to and from the generated DismissalModel held by an Application,
 * translating the dismissal reason between the two enums and copying the dismissal date and
 * comment unchanged.
 */
package ru.gardetra.sbis.statement_documents.data.mappers.statements

import ru.gardetra.sbis.staffdoc.generated.Application
import ru.gardetra.sbis.staffdoc.generated.ApplicationDocument
import ru.gardetra.sbis.staffdoc.generated.DismissalModel
import ru.gardetra.sbis.staffdoc.generated.DismissalType
import ru.gardetra.sbis.statement_documents.domain.entity.StatementDocument
import ru.gardetra.sbis.statement_documents.domain.entity.statements.DismissalStatement

/**
 * Маппер документа, которым можно уволиться по собственному желанию.
 */
internal object DismissalStatementMapper : StatementMapper<DismissalStatement> {

    /**
     * Any reason not listed, including null, becomes DEFAULT; for example, EXPIRATION maps to
     * CONTRACT_EXPIRATION, while a missing reason maps to DEFAULT.
     */
    private fun getDomainReason(reason: DismissalType?) = when (reason) {
        DismissalType.EXPIRATION -> DismissalStatement.Reason.CONTRACT_EXPIRATION
        DismissalType.AGGREMENT -> DismissalStatement.Reason.PARTIES_AGREEMENT
        DismissalType.WILL -> DismissalStatement.Reason.AT_WILL
        else -> DismissalStatement.Reason.DEFAULT
    }

    /**
     * Covers every domain reason with no else branch, so a new domain reason fails compilation
     * until a model type is chosen for it.
     */
    private fun getControllerReason(reason: DismissalStatement.Reason) = when (reason) {
        DismissalStatement.Reason.CONTRACT_EXPIRATION -> DismissalType.EXPIRATION
        DismissalStatement.Reason.PARTIES_AGREEMENT -> DismissalType.AGGREMENT
        DismissalStatement.Reason.AT_WILL -> DismissalType.WILL
    }

    override fun mapToControllerModel(document: StatementDocument, statement: DismissalStatement) =
        Application().apply {
            setValue(DismissalModel(
                date = statement.date,
                reason = getControllerReason(statement.reason),
                comment = statement.comment,
            ))
        }.createApplicationDocument(document)

    override fun mapToEntity(model: ApplicationDocument) = with(model) {
        val (id, date) = getUuidAndDate()
        // Requires the dismissal model and throws IllegalArgumentException otherwise. Inside the
        // inner with, the local date from getUuidAndDate shadows the model's property, so the
        // dismissal date has to be read as this.date, and model.title is qualified to refer to the
        // outer document.
        with(requireNotNull(application.fieldDismissalModel)) {
            DismissalStatement(
                documentUUID = id,
                documentDate = date,
                documentTitle = model.title,
                date = this.date,
                reason = getDomainReason(reason),
                comment = comment,
            )
        }
    }

}
