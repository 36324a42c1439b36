package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store

/**
 * Сигнализирует об изменении состояния показа списка контактов на экране.
 */
internal data object ToggleContactListClicked : Intent {
    override fun handle(
        dependencies: StoreDependencies,
        runtime: StoreRuntime<Intent, Message, Label>,
        getState: () -> ConversationSettingsStore.State
    ) {
        // Sends no target value. The message is sent directly, without reading state or launching
        // a coroutine.
        runtime.message(Message.ToggleContactListExpanded)
    }
}
