/*
 * Forwards each auto-selected selection state to the fragment's pushSelectionState, always passing
 * true as its second argument.
 */
package ru.gardetra.sbis.edo.regulations.impl.view

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.edo.regulations.impl.viewmodel.SelectionState

internal class AutoSelectCollector(
    private val fragment: RegulationSelectionFragment
) : FlowCollector<SelectionState> {

    override suspend fun emit(value: SelectionState) {
        fragment.pushSelectionState(value, true)
    }
}
