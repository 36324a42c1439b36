package ru.gardetra.sbis.statement_documents.domain.entity

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import java.util.UUID

/**
 * Сущность связанного документа [DocumentAdditionInfo] заявки
 */
@ExcludeFromCoverageGenerated
data class LinkedDoc(
        val id: Long,
        val uuid: UUID,
        val header: String,
        val url: String
)
