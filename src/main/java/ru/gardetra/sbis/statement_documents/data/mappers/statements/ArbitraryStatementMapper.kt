/*
 * Converts an arbitrary statement to and from the generated application model, where the statement
 * text travels inside a StaticHeaderModel set on the Application.
 */
package ru.gardetra.sbis.statement_documents.data.mappers.statements

import ru.gardetra.sbis.staffdoc.generated.Application
import ru.gardetra.sbis.staffdoc.generated.ApplicationDocument
import ru.gardetra.sbis.staffdoc.generated.StaticHeaderModel
import ru.gardetra.sbis.statement_documents.domain.entity.StatementDocument
import ru.gardetra.sbis.statement_documents.domain.entity.statements.ArbitraryStatement

/**
 * Маппер произвольного заявления.
 */
internal object ArbitraryStatementMapper : StatementMapper<ArbitraryStatement> {

    override fun mapToControllerModel(document: StatementDocument, statement: ArbitraryStatement) =
        Application().apply { setValue(StaticHeaderModel(statement.text)) }.createApplicationDocument(document)

    /**
     * Throws IllegalArgumentException when the application has no static header model; a missing
     * document title or comment becomes an empty string, so the entity's title and text are never
     * null.
     */
    override fun mapToEntity(model: ApplicationDocument) = with(model) {
        val (id, date) = getUuidAndDate()
        ArbitraryStatement(
            documentUUID = id,
            documentDate = date,
            documentTitle = title ?: "",
            text = requireNotNull(application.fieldStaticHeaderModel).comment ?: "",
        )
    }

}
