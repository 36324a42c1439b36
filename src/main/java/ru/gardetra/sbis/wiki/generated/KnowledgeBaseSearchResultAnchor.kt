/*
 * Combines an optional knowledge base anchor with an optional article snippet anchor.
 */
package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep

@Keep
data class KnowledgeBaseSearchResultAnchor(
        var knowledgeBaseAnchor: KnowledgeBaseAnchor? = null,
        var articleSnippetAnchor: ArticleSnippetAnchor? = null
)
