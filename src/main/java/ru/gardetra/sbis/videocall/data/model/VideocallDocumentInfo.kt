package ru.gardetra.sbis.videocall.data.model

import java.io.Serializable
import java.util.UUID

/**
 * Документ, к которому относится звонок.
 *
 * @property docUUID идентификатор документа
 * @property docName название документа
 * @property isMeeting звонок является встречей по документу
 */
data class VideocallDocumentInfo(
    val docUUID: UUID,
    val docName: String,
    val isMeeting: Boolean = false
) : Serializable
