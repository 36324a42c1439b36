/*
 * Subscribes to the administrator list of one channel, identified by chatUuid, for as long as the
 * runtime's coroutine runs. Each emitted participant list becomes an UpdateChannelAdministrators
 * message.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store

import java.util.UUID

/**
 * Намерение подписаться на изменения администраторов канала.
 *
 * @property chatUuid UUID чата/канала.
 */
internal data class ObserveChannelAdministrators(
    private val chatUuid: UUID
) : Intent {

    override fun handle(
        dependencies: StoreDependencies,
        runtime: StoreRuntime<Intent, Message, Label>,
        getState: () -> ConversationSettingsStore.State
    ) {
        runtime.launch {
            // Any exception from the subscription ends collection and is reported once as an Error
            // label, so later administrator changes are no longer received.
            runCatching {
                dependencies.chatSettingsInteractor
                    .observeChannelAdministrators(chatUuid)
                    .collect { participants ->
                        runtime.message.invoke(Message.UpdateChannelAdministrators(participants))
                    }
            }.onFailure { throwable ->
                runtime.label.invoke(Label.Error(throwable.toPlatformSbisString()))
            }
        }
    }
}
