/*
 * One search result: a required id, an optional knowledge base and snippet, the words to
 * highlight, and its own SearchAnchor, the type used by pagination.
 */
package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.UUID

@Keep
data class SearchViewModel(
    var id: UUID,
   var knowledgeBase: EntityKnowledgeBase? = null,
   var snippet: EntityArticleSnippet? = null,
   var wordsToHighlight: ArrayList<String> = arrayListOf(),
   var anchor: SearchAnchor = SearchAnchor()
)
