/*
 * Implements the multi-selection list contract by passing both parameter sets unchanged to the
 * client list fragment's factory method.
 */
package ru.gardetra.sbis.clients_impl.presentation.multi_selection

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.clients_impl.presentation.multi_selection.view.ClientListMultiSelectionFragment

internal class MultiSelectionListModule : MultiSelectionListModuleContract {

    override fun createFragment(
        params: MultiSelectionListModuleContract.DataParams,
        viewParams: MultiSelectionListModuleContract.ViewParams,
    ): Fragment = ClientListMultiSelectionFragment.createInstance(params, viewParams)
}
