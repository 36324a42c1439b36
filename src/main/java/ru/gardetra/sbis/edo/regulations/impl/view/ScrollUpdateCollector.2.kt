package ru.gardetra.sbis.edo.regulations.impl.view

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.edo.regulations.databinding.EdoreglsRegulationSelectionFragmentWrapBinding

/**
 * Коллектор потока `needUpdateScroll` вью-модели фрагмента.
 * Прокручивает список регламентов в начало с задержкой.
 *
 * @property fragment фрагмент, чей `wrapContentBinding` используется для отложенной прокрутки
 */
internal class ScrollUpdateCollector(
    private val fragment: RegulationSelectionFragment,
    private val binding: EdoreglsRegulationSelectionFragmentWrapBinding
) : FlowCollector<Unit> {
    /**
     * If wrapContentBinding or its list is null, nothing is scheduled and the emission is dropped.
     * The delayed scroll targets the constructor's binding after 500 ms.
     */
    override suspend fun emit(value: Unit) {
        fragment.wrapContentBinding?.edoreglsList?.postDelayed({
            binding.edoreglsList.smoothScrollToPosition(0)
        }, 500)
    }
}
