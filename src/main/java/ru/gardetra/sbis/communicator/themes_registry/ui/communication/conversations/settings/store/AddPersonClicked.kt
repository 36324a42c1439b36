package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store

import ru.gardetra.sbis.communicator.common.themes_registry.ConversationSettingsMode
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store.ConversationSettingsStore.State

/**
 * Намерение, которое пользователь нажал на кнопку добавления нового участника..
 */
internal object AddPersonClicked : Intent {

    override fun handle(
        dependencies: StoreDependencies,
        runtime: StoreRuntime<Intent, Message, Label>,
        getState: () -> State
    ) {
        val state = getState()
        val mode = state.mode
        // Only channels react to this click; in any other mode it is ignored and no label is sent.
        if (mode is ConversationSettingsMode.Channel) {
            // В случае если канал пока не готов, то перед выбором участников необходимо сохранить в менеджере
            // уже выбранных участников
            if (mode.isNew || mode.isDraft) {
                // A chat with no state preselects an empty list.
                dependencies.recipientSelectionResultManager.preselect(
                    state.chat?.selectedParticipantUuids.orEmpty().toList()
                )
            }

            // The second argument is true for every channel that is not new, drafts included.
            runtime.label(
                Label.ShowChoosingRecipients(
                    mode.uuid,
                    !mode.isNew
                )
            )
        }
    }
}
