/*
 * Converts a free-form statement to and from the generated FreeFormModel held by an Application,
 * carrying the statement's own title and text.
 */
package ru.gardetra.sbis.statement_documents.data.mappers.statements

import ru.gardetra.sbis.staffdoc.generated.Application
import ru.gardetra.sbis.staffdoc.generated.ApplicationDocument
import ru.gardetra.sbis.staffdoc.generated.FreeFormModel
import ru.gardetra.sbis.statement_documents.domain.entity.StatementDocument
import ru.gardetra.sbis.statement_documents.domain.entity.statements.FreeStatement

/**
 * Маппер заявления в свободной форме.
 */
internal object FreeStatementMapper : StatementMapper<FreeStatement> {

    override fun mapToControllerModel(document: StatementDocument, statement: FreeStatement) =
        Application().apply {
            setValue(FreeFormModel(statement.title, statement.text))
        }.createApplicationDocument(document)

    override fun mapToEntity(model: ApplicationDocument) = with(model) {
        val (id, date) = getUuidAndDate()
        // Throws IllegalArgumentException when the free-form model is absent. The statement title
        // comes from the model's title and its text from the model's comment, while documentTitle
        // is always left as an empty string.
        with(requireNotNull(application.fieldFreeFormModel)) {
            FreeStatement(
                documentUUID = id,
                documentDate = date,
                documentTitle = "",
                title = this.title,
                text = comment,
            )
        }
    }

}
