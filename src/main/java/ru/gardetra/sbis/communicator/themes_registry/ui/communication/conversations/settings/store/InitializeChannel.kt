/*
 * Loads channel settings asynchronously. On success it pushes them into state, names the
 * conversation and queues follow-up intents; any thrown failure becomes an error label.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store

import ru.gardetra.sbis.communicator.common.themes_registry.ConversationSettingsMode

/**
 * Интент для настройки канала.
 */
internal data class InitializeChannel(val mode: ConversationSettingsMode.Channel) : Intent {

    override fun handle(
        dependencies: StoreDependencies,
        runtime: StoreRuntime<Intent, Message, Label>,
        getState: () -> ConversationSettingsStore.State
    ) {
        runtime.launch {
            // runCatching turns an exception from the interactor into a failed Result, so the
            // launched coroutine reports it instead of throwing.
            val settings = runCatching {
                dependencies.chatSettingsInteractor.initializeChannelSettings(mode)
            }
            settings.onSuccess {
                runtime.message(Message.UpdateChannelData(it.common, it.chat))
                runtime.label(Label.SetConversationName(it.common.title))
                it.chat.creatorUuid?.let { creatorUuid ->
                    runtime.intent(LoadChannelCreator(creatorUuid))
                }
                if (mode.isDraft) runtime.intent(InitDraftParticipants)
                runtime.intent(ObserveRecipientSelection)
                // Administrators are observed only for a channel that is not new and already has a
                // uuid.
                if (!mode.isNew) mode.uuid?.let { runtime.intent(ObserveChannelAdministrators(it)) }
            }.onFailure {
                runtime.label(Label.Error(it.toPlatformSbisString()))
            }
        }
    }
}
