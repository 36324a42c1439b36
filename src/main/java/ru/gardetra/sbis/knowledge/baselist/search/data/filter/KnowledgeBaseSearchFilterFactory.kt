/*
 * Supplies a fresh generated SearchFilter each time create is called.
 */
package ru.gardetra.sbis.knowledge.baselist.search.data.filter

import ru.gardetra.sbis.wiki.generated.SearchFilter

internal interface KnowledgeBaseSearchFilterFactory {
  fun create(): SearchFilter
}
