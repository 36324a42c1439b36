/*
 * Carries out a confirmed leave of the current channel: it takes the channel uuid from state,
 * turns loading on, runs the quit call in a runtime coroutine and reports success or the error as
 * a label.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store

import ru.gardetra.sbis.communicator.common.themes_registry.ConversationSettingsMode

internal data class LeaveChannelConfirmed(
    private val hideChannel: Boolean,
) : Intent {

    override fun handle(
        dependencies: StoreDependencies,
        runtime: StoreRuntime<Intent, Message, Label>,
        getState: () -> ConversationSettingsStore.State,
    ) {
        // Only Channel mode yields a uuid; in any other mode the intent returns before loading is
        // turned on, so no request runs.
        val channelUuid = (
                (getState().mode as? ConversationSettingsMode.Channel)
                    ?.uuid
                ) ?: return

        runtime.message(Message.UpdateLoading(isLoading = true))

        runtime.launch {
            val result = runCatching {
                // The hideChannel flag given with the confirmation picks which interactor call
                // runs.
                if (hideChannel) {
                    dependencies.chatSettingsInteractor.quitAndHideChannel(channelUuid)
                } else {
                    dependencies.chatSettingsInteractor.quitChannel(channelUuid)
                }
            }

            result.onSuccess {
                runtime.message(Message.UpdateLoading(isLoading = false))
                runtime.label(Label.ChannelLeft)
            }

            result.onFailure { t ->
                runtime.message(Message.UpdateLoading(isLoading = false))
                runtime.label(Label.Error(t.toPlatformSbisString()))
            }
        }
    }
}
