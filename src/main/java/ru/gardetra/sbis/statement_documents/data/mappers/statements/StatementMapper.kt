package ru.gardetra.sbis.statement_documents.data.mappers.statements

import ru.gardetra.sbis.staffdoc.generated.ApplicationDocument
import ru.gardetra.sbis.statement_documents.domain.entity.StatementDocument
import ru.gardetra.sbis.statement_documents.domain.entity.statements.AbstractStatement

/**
 * Общий интерфейс для маппинга [ApplicationDocument] в [StatementDocument] и обратно.
 *
 * @param <Statement> тип документа  (например, [FreeStatement], [DismissalStatement]).
 * @see ApplicationDocument.toStatementDocument
 */
internal interface StatementMapper<Statement : AbstractStatement> {

    /**
     * Создает модель контроллера для документа.
     *
     * @param document сущность [StatementDocument] с общей информацией о документе.
     * @param statement  сущность [Statement] с текущим состоянием полей заполняемого документа.
     */
    fun mapToControllerModel(
        document: StatementDocument,
        statement: Statement
    ): ApplicationDocument

    /**
     * Маппит [ApplicationDocument] в [StatementDocument].
     */
    fun mapToDocument(model: ApplicationDocument): StatementDocument {
        // mapToEntity is passed in as the statement factory. The RpDocument presence check in
        // toStatementDocument therefore runs before mapToEntity is called.
        return model.toStatementDocument(this::mapToEntity)
    }

    /** Возвращает сущность [Statement] из Модели контроллера. */
    fun mapToEntity(model: ApplicationDocument): Statement

}
