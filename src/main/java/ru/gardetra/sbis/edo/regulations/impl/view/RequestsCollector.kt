/*
 * Turns host requests collected from a flow into screen actions; for ResetSelection, emit clears
 * the selection through the fragment's view model.
 */
package ru.gardetra.sbis.edo.regulations.impl.view

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.edo.regulations.impl.RegulationSelectionRequest

/**
 * Коллектор запросов хоста к экрану выбора регламентов.
 */
internal class RequestsCollector(
    private val fragment: RegulationSelectionFragment
) : FlowCollector<RegulationSelectionRequest> {

    override suspend fun emit(value: RegulationSelectionRequest) {
        when (value) {
            RegulationSelectionRequest.ResetSelection -> fragment.viewModel.resetSelection()
        }
    }
}
