/*
 * Enumerates four knowledge base modes; KnowledgeBaseModeResult defaults to UNKNOWN.
 */
package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep

@Keep
enum class KnowledgeBaseMode {
    UNKNOWN,
    EMPTY,
    SINGLE_BASE,
    MULTIPLE_BASES
}
