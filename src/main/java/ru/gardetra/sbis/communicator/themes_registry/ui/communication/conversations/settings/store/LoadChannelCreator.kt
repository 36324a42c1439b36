/*
 * Loads the channel creator for the uuid carried by the intent in a runtime coroutine; on success
 * the result goes to state as UpdateChannelCreator.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store

import java.util.UUID

internal data class LoadChannelCreator(
    private val creatorUuid: UUID,
) : Intent {

    @Suppress("NestedBlockDepth")
    override fun handle(
        dependencies: StoreDependencies,
        runtime: StoreRuntime<Intent, Message, Label>,
        getState: () -> ConversationSettingsStore.State,
    ) {
        runtime.launch {
            val result = runCatching {
                dependencies.chatSettingsInteractor.loadCreator(creatorUuid)
            }

            result.onSuccess { vm ->
                runtime.message(Message.UpdateChannelCreator(vm))
            }
            // No loading flag is set here, so a failure only emits an error label and leaves state
            // unchanged.
            result.onFailure { t ->
                runtime.label(Label.Error(t.toPlatformSbisString()))
            }
        }
    }
}
