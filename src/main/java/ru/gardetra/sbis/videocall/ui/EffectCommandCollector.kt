/*
 * Handles effect commands from a call extension coordinator. It asks the coordinator's content
 * provider for menu or screen content and presents that through the fragment's host router.
 */
package ru.gardetra.sbis.videocall.ui

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.communication_decl.videocall.call_extension.CallExtensionCoordinator
import ru.gardetra.sbis.communication_decl.videocall.call_extension.CallExtensionEffectCommand

import timber.log.Timber

internal class EffectCommandCollector(
    private val coordinator: CallExtensionCoordinator,
    private val fragment: VideocallFragment,
) : FlowCollector<CallExtensionEffectCommand> {

    override suspend fun emit(command: CallExtensionEffectCommand) {
        when (command) {
            is CallExtensionEffectCommand.ShowAnchoredMenu -> {
                Timber.d("CallExtensionEffectCommand handle ShowAnchoredMenu: %s", command.request)
                // When the provider returns null, nothing is shown and the command is only logged.
                coordinator.contentProvider.createAnchoredMenuContent(command.request)?.show(fragment.hostRouter)
            }
            is CallExtensionEffectCommand.ShowScreen -> {
                Timber.d("CallExtensionEffectCommand handle ShowScreen: %s", command.request)
                // Screen content is rendered instead of shown, and is skipped the same way on
                // null.
                coordinator.contentProvider.createScreenContent(command.request)?.render(fragment.hostRouter)
            }
        }
    }
}
