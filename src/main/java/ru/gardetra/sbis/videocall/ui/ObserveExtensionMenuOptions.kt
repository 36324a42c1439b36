/*
 * Rebuilds the call menu each time the extension coordinator's document options change; equal
 * consecutive values are skipped.
 */
package ru.gardetra.sbis.videocall.ui

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

import ru.gardetra.sbis.communication_decl.videocall.call_extension.CallExtensionCoordinator

internal class ObserveExtensionMenuOptions(
    private val coordinator: CallExtensionCoordinator,
    private val viewModel: CallViewModel
) {
    /**
     * Suspends until the state flow completes or the collecting coroutine is cancelled.
     */
    suspend fun observe() =
        coordinator.stateFlow
            .map { it.documentOptions }
            .distinctUntilChanged()
            .collect {
                viewModel.menuHelper.updateMenu()
            }
}
