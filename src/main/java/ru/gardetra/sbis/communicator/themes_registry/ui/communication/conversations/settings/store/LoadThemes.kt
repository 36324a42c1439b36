/*
 * Loads the list of themes and the selected theme key in the background. The source depends on the
 * store mode. A dialog asks for non-chat themes by its UUID. A channel without a UUID gets the
 * default themes. A channel with a UUID asks for chat themes and falls back to the defaults when
 * that returns null. A success always sends UpdateThemes. For a channel without a UUID it also
 * stores the same data as the default themes. Any thrown error becomes an error label.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store

import ru.gardetra.sbis.communicator.common.themes_registry.ConversationSettingsMode

/**
 * Intent: start loading of dialog themes
 */
internal data object LoadThemes : Intent {
    override fun handle(
        dependencies: StoreDependencies,
        runtime: StoreRuntime<Intent, Message, Label>,
        getState: () -> ConversationSettingsStore.State
    ) {
        // Common logic: dialog themes loading + channel themes loading, depends on state type
        runtime.launch {
            val themesResult = runCatching {
                // The mode is read inside the coroutine, so it reflects the state when the work
                // starts, not when the intent was created.
                when (val mode = getState().mode) {
                    is ConversationSettingsMode.Dialog -> {
                        dependencies.conversationThemesInteractor.getThemes(conversationUuid = mode.uuid, isChat = false)
                    }
                    is ConversationSettingsMode.Channel -> {
                        val uuid = mode.uuid
                        if (uuid == null) {
                            dependencies.conversationThemesInteractor.getDefaultThemes()
                        } else {
                            // A null result here is not an error; the elvis operator swaps in the
                            // default themes instead.
                            dependencies.conversationThemesInteractor.getThemes(conversationUuid = uuid, isChat = true)
                                ?: dependencies.conversationThemesInteractor.getDefaultThemes()
                        }
                    }
                }
            }
            themesResult
                .onSuccess { data ->
                    runtime.message(Message.UpdateThemes(data.themes, data.selectedThemeKey))

                    // The state is read again after loading rather than reusing the earlier mode.
                    val mode = getState().mode
                    if (mode is ConversationSettingsMode.Channel && mode.uuid == null) {
                        runtime.message(Message.UpdateDefaultThemes(data.themes, data.selectedThemeKey))
                    }
                }
                .onFailure { error ->
                    runtime.label(Label.Error(error.toPlatformSbisString()))
                }
        }
    }
}
