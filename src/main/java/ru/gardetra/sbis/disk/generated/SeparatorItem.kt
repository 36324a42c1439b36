package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Разделитель разделов списка диска.
 */
@Keep
data class SeparatorItem(
    var id: UUID,
    var type: SeparatorType = SeparatorType.QUICK_ACCECSS
)
