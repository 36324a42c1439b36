package ru.gardetra.sbis.edo.regulations.impl.view

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.design.filter.decl.SbisFilterCatalogProvider
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorItem
import ru.gardetra.sbis.edo.regulations.RegulationFilterSelectionItem

/**
 * Коллектор самого верхнего уровня, получает от маппинга список декларативных фильтров и передаёт его как
 * изменённый результат выбора.
 */
internal class FilterSelectionCollector(private val fragment: RegulationSelectionFragment) :
    FlowCollector<List<SbisFilterSelectorItem<RegulationFilterSelectionItem>>> {

    /**
     * When used from collectScreenStates, equal consecutive lists are already dropped upstream, so
     * each call carries a changed selection.
     */
    override suspend fun emit(value: List<SbisFilterSelectorItem<RegulationFilterSelectionItem>>) {
        // Every list that reaches here is dispatched with the fragment as the source. An empty
        // list is dispatched too, not skipped.
        SbisFilterCatalogProvider.SelectionResultDispatcher.dispatchChangedSelectionResult(
            fragment,
            value
        )
    }
}
