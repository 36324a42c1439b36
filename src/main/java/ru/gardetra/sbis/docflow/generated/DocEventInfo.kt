package ru.gardetra.sbis.docflow.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Информация о событии изменения документа.
 */
@Keep
data class DocEventInfo(
    /**
     * Uuid документа.
     */
    var uuid: UUID,
    /**
     * ExtId документа.
     */
    var extId: String = "",
    /** Тип документа.*/
    var docType: String = "",
    /** Параметры события, вызвавшего создание документа.*/
    var startEvent: StartEventParams? = null,
    /**
     * Тип события.
     */
    var eventType: RefreshEventType = RefreshEventType.CREATED,
    /** Признак того, что документу назначен облачный идентификатор.*/
    var isCloudIdAssigned: Boolean = false,
    /**
     * Признак необходимости синхронизации.
     */
    var needSync: Boolean = false
)
