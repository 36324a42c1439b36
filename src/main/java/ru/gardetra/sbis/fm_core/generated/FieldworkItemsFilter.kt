package ru.gardetra.sbis.fm_core.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Фильтр автоматического получения вложенных объектов задания {@link FieldworkItem}
 */
@Keep
data class FieldworkItemsFilter (
    /**
     * Идентификатор задания
     */
    var fieldworkUuid: UUID,

    /**
     * Идентификатор конкретной группы объектов
     */
    var cloudId: Long = 0
)
