package ru.gardetra.sbis.statement_documents.domain.entity

import java.util.UUID

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.statement_documents.domain.entity.statements.AbstractStatement

/**
 * Сущность документов со стороны бизнес логики, передаются от репозитория в domain
 *
 * @param rpDocument документ полученный из базы sbis
 * @param statement заявление
 */
@ExcludeFromCoverageGenerated
data class StatementDocument(
        val rpDocument: RpDocument,
        val statement: AbstractStatement,
        val additionalInfo: DocumentAdditionInfo
) {
    /**
     * Taken from statement, not rpDocument. These getters recompute on every access and are left
     * out of equals and hashCode.
     */
    val documentUuid: UUID
        get() = statement.documentUUID

    val eventUuid: UUID?
        get() = rpDocument.doc.activeEvent

    /**
     * Depends only on canAddAttachments; canEdit and canDelete do not affect it.
     */
    val canBindAttachments: Boolean
        get() = (this.additionalInfo.permissions.canAddAttachments)
}
