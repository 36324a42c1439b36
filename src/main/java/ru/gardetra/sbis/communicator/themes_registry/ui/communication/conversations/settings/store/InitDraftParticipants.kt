/*
 * Fills the draft's participants by passing the recipient selection manager's stored result to
 * updateParticipantsFromSelectionResult inside a coroutine.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store

internal data object InitDraftParticipants : Intent {

    override fun handle(
        dependencies: StoreDependencies,
        runtime: StoreRuntime<Intent, Message, Label>,
        getState: () -> ConversationSettingsStore.State
    ) {
        runtime.launch {
            // The selection result is fetched inside the launched coroutine, not when handle is
            // called.
            updateParticipantsFromSelectionResult(
                dependencies.recipientSelectionResultManager.getSelectionResult(),
                dependencies,
                runtime,
                getState
            )
        }
    }
}
