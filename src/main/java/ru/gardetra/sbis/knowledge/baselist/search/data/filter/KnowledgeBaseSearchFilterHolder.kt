package ru.gardetra.sbis.knowledge.baselist.search.data.filter

import ru.gardetra.sbis.wiki.generated.SearchFilter

/**
 * Wrapper around [KnowledgeBaseSearchFilter] that builds a [SearchFilter] from its current state
 * and allows changing the search query.
 */
internal class KnowledgeBaseSearchFilterHolder(
  private val filter: KnowledgeBaseSearchFilter
) : KnowledgeBaseSearchFilterFactory {

  /**
   * Reads the wrapped filter at call time; the last SearchFilter argument is always null.
   */
  override fun create(): SearchFilter = with(filter) {
    SearchFilter(searchQuery, searchMode, entityId, null)
  }

  /**
   * Changes the injected filter object itself, so filters created afterwards carry this query.
   */
  fun setSearchQuery(searchQuery: String) {
    filter.searchQuery = searchQuery
  }

}
