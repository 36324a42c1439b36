/*
 * Collects the view model's screenState flow and renders every state through a
 * ScreenStateCollector bound to this fragment, root view and binding.
 */
package ru.gardetra.sbis.edo.regulations.impl.view

import android.view.View
import ru.gardetra.sbis.edo.regulations.databinding.EdoreglsRegulationSelectionFragmentBinding

internal class ScreenStateObserver(
    private val fragment: RegulationSelectionFragment,
    private val view: View,
    private val binding: EdoreglsRegulationSelectionFragmentBinding
) {

    /**
     * Suspends while collecting, so it returns only when the flow completes or the calling
     * coroutine is cancelled.
     */
    suspend fun observe() {
        fragment.viewModel.screenState
            .collect(ScreenStateCollector(fragment, view, binding))
    }
}
