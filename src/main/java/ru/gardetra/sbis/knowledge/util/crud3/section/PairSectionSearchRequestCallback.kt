/*
 * Switches a section pair by search text: a non-empty query attaches the secondary section and
 * passes it the query, and an empty query returns to the primary section.
 */
package ru.gardetra.sbis.knowledge.util.crud3.section

import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListSection
import ru.gardetra.sbis.knowledge.util.crud3.search.SearchRequestCallback

/**
 * Коллбек для работы функции поиска в паре секция.
 *
 * @param sectionManager менеджер пары секций.
 */
class PairSectionSearchRequestCallback<PRIMARY : ListSection<*, *, *>, SECONDARY>(
    private val sectionManager: PairSectionManager<PRIMARY, SECONDARY>
) : SearchRequestCallback where SECONDARY : ListSection<*, *, *>, SECONDARY : SearchableSection {

    override fun onSearchRequestChanged(query: String) {
        if (query.isNotEmpty()) {
            sectionManager.attachSecondary {
                it.setSearchQuery(query)
            }
        } else {
            sectionManager.attachPrimary()
        }
    }
}
