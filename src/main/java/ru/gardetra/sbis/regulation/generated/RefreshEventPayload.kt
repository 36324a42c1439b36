package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Данные события обновления регламентов.
 *
 * @property uuids обновлённые регламенты
 * @property errorStatus статус ошибки обновления, null при успехе
 */
@Keep
data class RefreshEventPayload(
    var uuids: ArrayList<UUID> = ArrayList(),
    var errorStatus: RegulationExceptionStatus? = null
)
