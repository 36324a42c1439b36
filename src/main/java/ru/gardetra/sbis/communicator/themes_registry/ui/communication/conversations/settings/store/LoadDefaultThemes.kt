/*
 * Fetches the default conversation themes in a runtime coroutine and sends the theme list and
 * selected theme key to state together in one UpdateDefaultThemes message.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store

internal data object LoadDefaultThemes : Intent {

    override fun handle(
        dependencies: StoreDependencies,
        runtime: StoreRuntime<Intent, Message, Label>,
        getState: () -> ConversationSettingsStore.State
    ) {
        runtime.launch {
            // runCatching keeps an exception inside the coroutine; on failure no message is sent
            // and state stays as it was.
            val result = runCatching {
                dependencies.conversationThemesInteractor.getDefaultThemes()
            }

            result.onSuccess { data ->
                runtime.message(Message.UpdateDefaultThemes(data.themes, data.selectedThemeKey))
            }
            // A failure to load the default themes is not reported.
        }
    }
}
