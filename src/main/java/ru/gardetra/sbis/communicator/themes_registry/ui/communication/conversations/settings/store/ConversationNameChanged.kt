/*
 * Copies the entered title into state through an UpdateTitle message, without calling any
 * dependency or launching work.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store

internal data class ConversationNameChanged(
    private val title: String
) : Intent {
    override fun handle(
        dependencies: StoreDependencies,
        runtime: StoreRuntime<Intent, Message, Label>,
        getState: () -> ConversationSettingsStore.State
    ) {
        runtime.message(Message.UpdateTitle(title))
    }
}
