package ru.gardetra.sbis.call_settings.generated

import androidx.annotation.Keep

import java.util.UUID

/**
 * Дополнительный фильтр для порцинонирования настроек времени звонков
 */
@Keep
data class CallGroupTimeSettingsCollectionFilter (
    /**
     * Перечисление идентификаторов сущностей, которые нужно отобразить.
     */
    var itemIds: ArrayList<UUID> = arrayListOf(),
)
