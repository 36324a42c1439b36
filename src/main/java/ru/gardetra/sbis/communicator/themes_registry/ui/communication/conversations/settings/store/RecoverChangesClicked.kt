/*
 * Discards unsaved edits, then resets the displayed name to the original title.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store

/**
 * Намерение отменить изменения.
 */
internal data object RecoverChangesClicked : Intent {

    override fun handle(
        dependencies: StoreDependencies,
        runtime: StoreRuntime<Intent, Message, Label>,
        getState: () -> ConversationSettingsStore.State
    ) {
        // State is captured before RecoverChanges is sent, so initialTitle comes from that
        // snapshot.
        val state = getState()
        runtime.message(Message.RecoverChanges)
        runtime.label(Label.SetConversationName(state.common.initialTitle))
    }
}
