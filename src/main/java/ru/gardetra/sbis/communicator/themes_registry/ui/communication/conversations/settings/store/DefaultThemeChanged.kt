/*
 * Asks the themes interactor, inside a coroutine, to store the given default conversation theme,
 * then reloads the default themes or reports an error label.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store

import ru.gardetra.sbis.common.generated.ErrorCode
import ru.gardetra.sbis.communicator.common.conversation_theme_picker.ConversationTheme
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

internal data class DefaultThemeChanged(private val theme: ConversationTheme?) : Intent {

    override fun handle(
        dependencies: StoreDependencies,
        runtime: StoreRuntime<Intent, Message, Label>,
        getState: () -> ConversationSettingsStore.State
    ) {
        runtime.launch {
            // The theme may be null and is passed on unchanged; runCatching turns any exception
            // from the call into an Error label.
            runCatching {
                dependencies.conversationThemesInteractor.setDefaultTheme(theme)
            }.onSuccess { status ->
                if (status.errorCode == ErrorCode.SUCCESS) {
                    // Only ErrorCode.SUCCESS reloads the defaults through LoadDefaultThemes; any
                    // other code shows the status message as an error.
                    runtime.intent(LoadDefaultThemes)
                } else {
                    runtime.label(Label.Error(PlatformSbisString.Value(status.errorMessage)))
                }
            }.onFailure { runtime.label(Label.Error(it.toPlatformSbisString())) }
        }
    }
}
