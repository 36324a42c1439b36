/*
 * Reacts to a tap on the chat type field by emitting a label that asks the view for a picker with
 * two choices, passing the chat's current type along.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store

import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.chat_types.ChatSettingsTypeOptions
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store.ConversationSettingsStore.State
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store.Label.ShowChatTypePicker

/**
 * Намерение, что пользователь нажал на поле выбора типа чата.
 */
internal object ChangeChatTypeClicked : Intent {
    override fun handle(
        dependencies: StoreDependencies,
        runtime: StoreRuntime<Intent, Message, Label>,
        getState: () -> State
    ) {
        val chat = getState().chat
        // Without a chat in state no picker is shown.
        if (chat == null) return
        // Only OPEN and PRIVATE are offered, in that order.
        runtime.label(
            ShowChatTypePicker(
                listOf(ChatSettingsTypeOptions.OPEN, ChatSettingsTypeOptions.PRIVATE),
                chat.chatType
            )
        )
    }
}
