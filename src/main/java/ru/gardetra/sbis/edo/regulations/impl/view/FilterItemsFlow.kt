/*
 * Turns a flow of Content screen states into a flow of declarative filter item lists. Nothing runs
 * until collect is called, and each collection subscribes to upstream again.
 */
package ru.gardetra.sbis.edo.regulations.impl.view

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorItem
import ru.gardetra.sbis.edo.regulations.RegulationFilterSelectionItem
import ru.gardetra.sbis.edo.regulations.impl.viewmodel.ScreenState

/**
 * Обёртка для Flow из состояний экрана, которая возвращает Flow из списков декларативных фильтров
 */
internal class FilterItemsFlow(
    private val upstream: Flow<ScreenState.Alive.Content>,
    private val fragment: RegulationSelectionFragment
) : Flow<List<SbisFilterSelectorItem<RegulationFilterSelectionItem>>> {

    override suspend fun collect(collector: FlowCollector<List<SbisFilterSelectorItem<RegulationFilterSelectionItem>>>) {
        // Every state is converted by a MappingCollector, which calls toFilterItems in the
        // fragment's scope, so the fragment is passed down.
        upstream.collect(MappingCollector(collector, fragment))
    }
}
