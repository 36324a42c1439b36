package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 *
 * Якорь на конкретный раздел БЗ
 */
@Keep
data class KnowledgeBaseAnchor(
    var id: UUID,
    var ordinal: Long = 0L
)
