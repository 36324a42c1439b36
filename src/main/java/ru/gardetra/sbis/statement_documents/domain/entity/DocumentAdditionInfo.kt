package ru.gardetra.sbis.statement_documents.domain.entity

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import java.util.UUID

/**
 * Сущность дополнительной информации документа заявки
 */
@ExcludeFromCoverageGenerated
data class DocumentAdditionInfo(
        val phaseName: String,
        val permissions: Permissions,
        val authorUuid: UUID,
        val organization: Organization,
        val position: Position,
        val linkedDoc: LinkedDoc?
)
