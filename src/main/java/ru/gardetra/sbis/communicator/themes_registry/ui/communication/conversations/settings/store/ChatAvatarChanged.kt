/*
 * Passes a changed avatar URL straight on as an UpdateChatAvatar message, reading neither state
 * nor dependencies; a null URL is forwarded as is.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store

import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store.ConversationSettingsStore.State
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store.Message.UpdateChatAvatar

/** Изменено фото для аватарки чата. */
internal data class ChatAvatarChanged(private val avatarUrl: String?) : Intent {
    override fun handle(
        dependencies: StoreDependencies,
        runtime: StoreRuntime<Intent, Message, Label>,
        getState: () -> State
    ) {
        // No comparison with the current avatar is made here.
        runtime.message(UpdateChatAvatar(avatarUrl))
    }
}
