/*
 * Reacts to a tap on the participation type field: when state holds a chat, it emits a label
 * asking the view for a picker with two options and the chat's current participation type.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store

import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.chat.chat_types.ChatSettingsParticipationTypeOptions
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store.ConversationSettingsStore.State
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store.Label.ShowParticipationTypePicker

/**
 * Намерение, что пользователь нажал на поле выбора типа участия.
 */
internal object ChangeParticipationTypeClicked : Intent {
    override fun handle(
        dependencies: StoreDependencies,
        runtime: StoreRuntime<Intent, Message, Label>,
        getState: () -> State
    ) {
        val chat = getState().chat
        // A null chat means no label is emitted, so the tap is ignored.
        if (chat == null) return
        // The options are FOR_ALL and ONLY_EMPLOYEES, in that order.
        runtime.label(
            ShowParticipationTypePicker(
                listOf(
                    ChatSettingsParticipationTypeOptions.FOR_ALL, ChatSettingsParticipationTypeOptions.ONLY_EMPLOYEES
                ),
                chat.participationType
            )
        )
    }
}
