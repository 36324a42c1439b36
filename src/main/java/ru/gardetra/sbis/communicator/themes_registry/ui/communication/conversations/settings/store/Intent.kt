package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store

/**
 * Набор интентов с действиями пользователя и изменениями состояния.
 */
internal interface Intent {

    /**
     * getState is a function, so handlers can reread state after asynchronous work.
     */
    fun handle(
        dependencies: StoreDependencies,
        runtime: StoreRuntime<Intent, Message, Label>,
        getState: () -> ConversationSettingsStore.State
    )
}
