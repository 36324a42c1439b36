package ru.gardetra.sbis.edo.regulations.impl.view

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogProvider
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorItem
import ru.gardetra.sbis.edo.regulations.RegulationFilterSelectionItem

/** Коллектор элементов фильтра, полученных из состояния экрана. */
internal class FilterSelectionCollector(
    private val fragment: RegulationSelectionFragment
) : FlowCollector<List<SbisFilterSelectorItem<RegulationFilterSelectionItem>>> {
    override suspend fun emit(items: List<SbisFilterSelectorItem<RegulationFilterSelectionItem>>) {
        // Every list that reaches here is dispatched with the fragment as the source. An empty
        // list is dispatched too, not skipped.
        SbisFilterCatalogProvider.SelectionResultDispatcher.dispatchChangedSelectionResult(
            fragment,
            items
        )
    }
}
