package ru.gardetra.sbis.call_settings.generated

import androidx.annotation.Keep

/**
 * Описание анкора.
 */
@Keep
data class CallSettingsAnchor(
    /**
     * Позиция анкора.
     */
    var position: Long? = null
)
