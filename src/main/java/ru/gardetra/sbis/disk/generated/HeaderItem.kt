package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Заголовок раздела списка диска.
 */
@Keep
data class HeaderItem(
    var id: UUID,
    var title: String = "",
    var type: HeaderType = HeaderType.QUICK_ACCECSS,
    var unitId: String? = null
)
