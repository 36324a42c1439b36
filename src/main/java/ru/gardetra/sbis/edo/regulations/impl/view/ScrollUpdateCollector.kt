package ru.gardetra.sbis.edo.regulations.impl.view

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.edo.regulations.databinding.EdoreglsRegulationSelectionFragmentBinding
import ru.gardetra.sbis.edo.regulations.databinding.EdoreglsRegulationSelectionFragmentWrapBinding
import ru.gardetra.sbis.list.view.SbisList

/**
 * Коллектор потока `needUpdateScroll` вью-модели фрагмента.
 * Прокручивает список регламентов в начало с задержкой.
 *
 * @property fragment фрагмент, чей binding используется для отложенной прокрутки
 */
internal class ScrollUpdateCollector private constructor(
    private val fragment: RegulationSelectionFragment,
    private val list: SbisList,
    private val isWrap: Boolean
) : FlowCollector<Unit> {

    constructor(fragment: RegulationSelectionFragment, binding: EdoreglsRegulationSelectionFragmentBinding) :
        this(fragment, binding.edoreglsList, false)

    constructor(fragment: RegulationSelectionFragment, binding: EdoreglsRegulationSelectionFragmentWrapBinding) :
        this(fragment, binding.edoreglsList, true)

    override suspend fun emit(value: Unit) {
        // Scheduled through the fragment's current binding list (matchParentBinding, or
        // wrapContentBinding for the wrap layout), so nothing happens when that binding is null.
        // The scroll itself runs on the constructor's binding list after 500 ms.
        val postList = if (isWrap) fragment.wrapContentBinding?.edoreglsList else fragment.matchParentBinding?.edoreglsList
        postList?.postDelayed(
            { list.smoothScrollToPosition(ROOT_REGULATION_INDEX) },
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
