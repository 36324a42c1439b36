/*
 * Routes needUpdateScroll emissions to ScrollUpdateCollector, which receives both this fragment
 * and the wrap layout binding.
 */
package ru.gardetra.sbis.edo.regulations.impl.view

import ru.gardetra.sbis.edo.regulations.databinding.EdoreglsRegulationSelectionFragmentWrapBinding

/** Подписывается на поток `needUpdateScroll` вью-модели. */
internal suspend fun RegulationSelectionFragment.observeNeedUpdateScroll(
    binding: EdoreglsRegulationSelectionFragmentWrapBinding
) {
    // collect suspends until the flow ends or the calling coroutine is cancelled.
    viewModel.needUpdateScroll.collect(ScrollUpdateCollector(this, binding))
}
