package ru.gardetra.sbis.edo.regulations.impl.view

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.edo.regulations.databinding.EdoreglsRegulationSelectionFragmentBinding

internal class ScrollUpdateCollector(
    private val fragment: RegulationSelectionFragment,
    private val binding: EdoreglsRegulationSelectionFragmentBinding
) : FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        // Scheduled through matchParentBinding's list, so nothing happens when that binding is
        // null. The scroll itself runs on this binding's list after 500 ms.
        fragment.matchParentBinding?.edoreglsList?.postDelayed(
            { binding.edoreglsList.smoothScrollToPosition(ROOT_REGULATION_INDEX) },
            SCROLL_TO_BEGINNING_DELAY
        )
    }

    private companion object {
        /** Задержка перед тем как переместить список к началу. */
        const val SCROLL_TO_BEGINNING_DELAY = 500L

        /** Индекс первой позиции списка */
        const val ROOT_REGULATION_INDEX: Int = 0
    }
}
