/*
 * Passes the participation type the user picked straight to the store as an UpdateChatType
 * message.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store

import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.chat_types.ChatSettingsParticipationTypeOptions

/**
 * Выбор типа написания в канале.
 *
 * @property participationType Выбранный тип.
 */
internal data class ParticipationTypeSelected(
    private val participationType: ChatSettingsParticipationTypeOptions
) : Intent {

    override fun handle(
        dependencies: StoreDependencies,
        runtime: StoreRuntime<Intent, Message, Label>,
        getState: () -> ConversationSettingsStore.State
    ) {
        // No check, label or interactor call happens here, so the choice only reaches state
        // through the reducer handling UpdateChatType.
        runtime.message(
            Message.UpdateChatType(
                participationType = participationType
            )
        )
    }
}
