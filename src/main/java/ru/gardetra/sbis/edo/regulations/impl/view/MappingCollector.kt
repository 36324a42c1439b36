package ru.gardetra.sbis.edo.regulations.impl.view

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.design.filter.decl.model.SbisFilterSelectorItem
import ru.gardetra.sbis.edo.regulations.RegulationFilterSelectionItem
import ru.gardetra.sbis.edo.regulations.impl.viewmodel.ScreenState

/**
 * Промежуточный коллектор между сбором [ScreenState] и отправкой выбранных фильтров, преобразует данные [ScreenState.Alive.Content]
 * в список декларативных фильтров.
 */
internal class MappingCollector(
    private val collector: FlowCollector<List<SbisFilterSelectorItem<RegulationFilterSelectionItem>>>,
    private val fragment: RegulationSelectionFragment
) : FlowCollector<ScreenState.Alive.Content> {

    /**
     * Only the selection state is mapped. Content changes that leave the filter list equal end up
     * suppressed by distinctUntilChanged downstream.
     */
    override suspend fun emit(value: ScreenState.Alive.Content) {
        collector.emit(with(fragment) { value.selectionState.toFilterItems() })
    }
}
