package ru.gardetra.sbis.disk_roots.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Корень диска.
 *
 * @property rootId идентификатор корня
 * @property cloudId облачный идентификатор
 * @property title название
 */
@Keep
data class RootInfo(
    var rootId: UUID = UUID(0L, 0L),
    var cloudId: String = "",
    var title: String = ""
)
