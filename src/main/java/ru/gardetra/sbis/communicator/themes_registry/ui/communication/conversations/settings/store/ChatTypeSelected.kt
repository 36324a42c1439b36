/*
 * Forwards the chosen chat type as an UpdateChatType message without reading state or
 * dependencies, so nothing checks that the value is one of the options offered by
 * ChangeChatTypeClicked.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store

import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.chat_types.ChatSettingsTypeOptions
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store.ConversationSettingsStore.State
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store.Message.UpdateChatType

/**
 * Намерение, что выбран новый тип чата.
 */
internal data class ChatTypeSelected(private val chatType: ChatSettingsTypeOptions) : Intent {
    override fun handle(
        dependencies: StoreDependencies,
        runtime: StoreRuntime<Intent, Message, Label>,
        getState: () -> State
    ) {
        runtime.message(UpdateChatType(chatType))
    }
}
