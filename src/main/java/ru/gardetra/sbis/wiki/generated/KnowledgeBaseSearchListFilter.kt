/*
 * Holds search paging parameters: optional knowledge base, folder and text, a favorites flag, a
 * direction defaulting to TO_NEWER, an anchor, a count and an inclusive flag.
 */
package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.common.generated.QueryDirection

@Keep
data class KnowledgeBaseSearchListFilter(
        var knowledgeBase: UUID? = null,
        var favoritedOnly: Boolean = false,
        var searchText: String? = null,
        var direction: QueryDirection = QueryDirection.TO_NEWER,
        var anchor: KnowledgeBaseSearchResultAnchor? = null,
        var count: Int = 0,
        var inclusive: Boolean = false,
        var folder: UUID? = null
)
