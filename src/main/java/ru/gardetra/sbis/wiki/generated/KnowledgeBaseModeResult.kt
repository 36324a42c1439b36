/*
 * Pairs a knowledge base mode with an optional base UUID, defaulting to UNKNOWN and null.
 */
package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
data class KnowledgeBaseModeResult(
        var mode: KnowledgeBaseMode = KnowledgeBaseMode.UNKNOWN,
        var base: UUID? = null
)
