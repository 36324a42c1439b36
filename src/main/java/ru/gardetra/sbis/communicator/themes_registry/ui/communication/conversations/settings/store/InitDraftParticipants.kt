package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store

/**
 * Private, so only code in this file can dispatch it.
 */
private data object InitDraftParticipants : Intent {

    override fun handle(
        dependencies: StoreDependencies,
        runtime: StoreRuntime<Intent, Message, Label>,
        getState: () -> ConversationSettingsStore.State
    ) {
        runtime.launch {
            // The selection result is read when the coroutine runs, not when the intent is
            // handled.
            updateParticipantsFromSelectionResult(
                dependencies.recipientSelectionResultManager.selectionResult,
                dependencies,
                runtime,
                getState
            )
        }
    }
}
