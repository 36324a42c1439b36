/*
 * Closes the current conversation's channel when the settings state is in channel mode. Loading is
 * shown while the interactor call runs, then a ChannelClosed or Error label is published.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store

import ru.gardetra.sbis.communicator.common.themes_registry.ConversationSettingsMode

internal data object CloseChannelClicked : Intent {
    override fun handle(
        dependencies: StoreDependencies,
        runtime: StoreRuntime<Intent, Message, Label>,
        getState: () -> ConversationSettingsStore.State
    ) {
        val mode = getState().mode as? ConversationSettingsMode.Channel
        // If the state is not in channel mode, the intent returns here and no loading message is
        // sent.
        val channelUuid = mode?.uuid ?: return
        runtime.message(Message.UpdateLoading(true))
        runtime.launch {
            runCatching {
                dependencies.chatSettingsInteractor.closeChannel(channelUuid)
            }.onSuccess {
                // Both branches clear loading before publishing the label, so the screen leaves
                // its loading state whether the call succeeds or fails.
                runtime.message(Message.UpdateLoading(false))
                runtime.label(Label.ChannelClosed)
            }.onFailure {
                runtime.message(Message.UpdateLoading(false))
                runtime.label(Label.Error(it.toPlatformSbisString()))
            }
        }
    }
}
