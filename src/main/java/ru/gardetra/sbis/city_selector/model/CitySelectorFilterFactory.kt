/*
 * Builds the city search filter from list metadata: the query and an optional anchor pair become a
 * CitiesSearchFilter with a fixed page size of 50.
 */
package ru.gardetra.sbis.city_selector.model

import kotlin.Pair
import ru.gardetra.sbis.design.selection.ui.factories.FilterFactory
import ru.gardetra.sbis.design.selection.ui.model.FilterMeta
import ru.gardetra.sbis.dictionaries.generated.CitiesSearchFilter

/**
 * Фабрика фильтра для списка.
 *
 */
class CitySelectorFilterFactory :
    FilterFactory<CitySelectorItemModel, CitiesSearchFilter, Pair<Long, Boolean>> {

    companion object {
        private const val PAGE_SIZE = 50
    }

    /**
     * @see FilterFactory.createFilter
     */
    override fun createFilter(meta: FilterMeta<CitySelectorItemModel, Pair<Long, Boolean>>): CitiesSearchFilter {
        with(meta) {
            // Without an anchor, the Long argument is null and the Boolean falls back to true.
            return CitiesSearchFilter(
                query,
                anchor?.first,
                PAGE_SIZE,
                anchor?.second ?: true
            )
        }
    }
}
