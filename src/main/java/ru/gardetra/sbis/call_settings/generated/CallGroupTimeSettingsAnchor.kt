package ru.gardetra.sbis.call_settings.generated

import androidx.annotation.Keep

/**
 * Дополнительный фильтр для порцинонирования настроек времени звонков
 */
@Keep
data class CallGroupTimeSettingsAnchor (
    /**
     * Номер запрашиваемой страницы
     */
    var position: Long? = null,
)
