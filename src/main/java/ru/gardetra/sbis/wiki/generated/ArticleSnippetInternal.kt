package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Internal article snippet data.
 */
@Keep
data class ArticleSnippetInternal(
    var fileId: UUID,
    var knowledgeBase: UUID,
    var bodySnippet: String? = null,
    var ordinal: Long = 0,
    var searchText: String = "",
    var isFavorited: Boolean = false,
)
