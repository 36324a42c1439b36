/*
 * Handles cancelling the confirmation for restricting who may write in a channel by resetting the
 * participation type to FOR_ALL.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store

import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.chat_types.ChatSettingsParticipationTypeOptions

/**
 * Отмена изменения типа кто может писать в канал.
 */
internal data object OnlyEmployeesTypeChangeCancelled : Intent {

    override fun handle(
        dependencies: StoreDependencies,
        runtime: StoreRuntime<Intent, Message, Label>,
        getState: () -> ConversationSettingsStore.State
    ) {
        // FOR_ALL is set outright rather than restoring the value held before the change, so the
        // pending type is simply dropped.
        runtime.message(
            Message.UpdateChatType(
                participationType = ChatSettingsParticipationTypeOptions.FOR_ALL
            )
        )
    }
}
