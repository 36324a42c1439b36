package ru.gardetra.sbis.edo.regulations.impl.view

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.edo.regulations.impl.viewmodel.SelectionState

/**
 * Коллектор потока `autoSelectedRegulation` вью-модели фрагмента.
 *
 * @property fragment фрагмент, в который передаётся состояние выбора
 */
internal class SelectionStateCollector(
    private val fragment: RegulationSelectionFragment
) : FlowCollector<SelectionState> {
    override suspend fun emit(value: SelectionState) {
        // Every emitted state is forwarded with the second argument true; no filtering or
        // deduplication happens here.
        fragment.pushSelectionState(value, true)
    }
}
