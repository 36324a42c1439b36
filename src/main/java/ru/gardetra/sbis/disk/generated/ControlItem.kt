package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Элемент управления раздела списка диска (например, "Все").
 */
@Keep
data class ControlItem(
    var id: UUID,
    var title: String = "",
    var header: HeaderItem? = null
)
