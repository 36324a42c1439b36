package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep

import java.util.UUID

/**
 * Полезная нагрузка события NeedDocumentSyncEvent.
 */
@Keep
data class NeedDocumentSyncEventPayload(
    /**
     * Тип синхронизируемого документа.
     */
    var docType: String = "",
    /**
     * Идентификатор синхронизируемого документа.
     */
    var docUuid: UUID,
)
