package ru.gardetra.sbis.docflow.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Документ, для установки типов связей.
 * В клиент приходят только документы, для которых есть связь.
 */
@Keep
data class LinkedDocId(
    /**
     * Идентификатор документа.
     */
    var cloudId: Long,

    /**
     * UUID документа.
     */
    var uuid: UUID
)
