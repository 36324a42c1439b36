package ru.gardetra.sbis.tags.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Метка (тег), как её отдаёт [TagService].
 */
@Keep
data class Tag(
    var id: UUID,
    var name: String,
    /** Порядковый номер стиля метки */
    var style: Int = 0
)
