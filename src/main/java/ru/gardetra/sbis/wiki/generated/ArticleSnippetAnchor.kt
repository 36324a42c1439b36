package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Article snippet anchor.
 */
@Keep
data class ArticleSnippetAnchor(
    var fileId: UUID,
    var ordinal: Long = 0,
)
