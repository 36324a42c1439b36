package ru.gardetra.sbis.knowledge.baselist.search.data.filter

import java.util.UUID

import ru.gardetra.sbis.wiki.generated.SearchMode

/**
 * Filter for the Searchable knowledge base article list.
 */
data class KnowledgeBaseSearchFilter(
  var searchQuery: String,
  val searchMode: SearchMode,
  val entityId: UUID? = null
)
