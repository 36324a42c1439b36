package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Article snippet.
 */
@Keep
data class ArticleSnippet(
    var fileId: UUID,
    var anchor: ArticleSnippetAnchor,
    var articleAnchor: ArticleAnchor,
    var title: String = "",
    var bodySnippet: String? = null,
    var wordsToHighlight: ArrayList<String> = arrayListOf(),
    var tags: ArrayList<String> = arrayListOf(),
    var knowledgeBaseId: UUID,
    var knowledgeBaseName: String = "",
)
