/*
 * Turns the user's theme pick into one UpdateTheme message and passes the key through unchanged,
 * null included.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store

import ru.gardetra.sbis.communicator.common.conversation_theme_picker.ConversationThemeKey

/**
 * Указание новой темы переписки, выбранной пользователем из списка тем в пикере.
 */
internal data class ThemeChanged(private val themeKey: ConversationThemeKey?) : Intent {
    /**
     * Uses neither the dependencies nor the current state, and sends the message directly without
     * launching a coroutine.
     */
    override fun handle(
        dependencies: StoreDependencies,
        runtime: StoreRuntime<Intent, Message, Label>,
        getState: () -> ConversationSettingsStore.State
    ) {
        runtime.message(Message.UpdateTheme(themeKey))
    }
}
