/*
 * Sends only UpdateLoading(false) to clear the loading flag. It starts no work and ignores its
 * dependencies and the state.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store

internal data object FinishCompleted : Intent {

    override fun handle(
        dependencies: StoreDependencies,
        runtime: StoreRuntime<Intent, Message, Label>,
        getState: () -> ConversationSettingsStore.State
    ) {
        runtime.message(Message.UpdateLoading(false))
    }
}
