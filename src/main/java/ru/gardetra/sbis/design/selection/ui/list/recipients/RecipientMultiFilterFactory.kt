/*
 * Turns multi-selection filter meta into a RecipientFilter holding the selection, the items and
 * the search text.
 */
package ru.gardetra.sbis.design.selection.ui.list.recipients

import ru.gardetra.sbis.design.selection.ui.factories.FilterFactory
import ru.gardetra.sbis.design.selection.ui.model.FilterMeta
import ru.gardetra.sbis.design.selection.ui.model.MultiFilterMeta
import ru.gardetra.sbis.design.selection.ui.model.SingleFilterMeta
import ru.gardetra.sbis.design.selection.ui.model.recipient.RecipientSelectorItemModel

/**
 * Фабрика для создания [RecipientFilter] на основе [MultiFilterMeta].
 */
internal class RecipientMultiFilterFactory<DATA : RecipientSelectorItemModel> : FilterFactory<DATA, RecipientFilter<DATA>, Int> {

    /**
     * SingleFilterMeta fails with IllegalStateException through error(). For MultiFilterMeta, the
     * selection list is copied into a LinkedHashSet, which drops duplicates and keeps first-seen
     * order, so [a, b, a] becomes {a, b}.
     */
    override fun createFilter(meta: FilterMeta<DATA, Int>): RecipientFilter<DATA> =
        when (meta) {
            is SingleFilterMeta<*> -> error("Unexpected meta type")
            is MultiFilterMeta -> RecipientFilter(
                    selection = LinkedHashSet(meta.selection),
                    items = meta.items,
                    searchText = (meta.query)
            )
        }
}
