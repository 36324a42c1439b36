package ru.gardetra.sbis.design.filter.content.store

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorItem

/**
 * Поток списка выбора, отбирающий из коллекций исходного [Flow] элементы [SbisFilterSelectorItem].
 */
class SelectorItemsFlowOne(
    /**
     * Источник потока данных
     */
    private val flow: Flow<Any?>
) : Flow<List<SbisFilterSelectorItem<*>>> {

    override suspend fun collect(collector: FlowCollector<List<SbisFilterSelectorItem<*>>>) {
        // Every collect call wraps its own downstream collector and collects the source again, so
        // no state is shared between collectors.
        flow.collect(SelectorItemsFlowOneCollector(collector))
    }
}
