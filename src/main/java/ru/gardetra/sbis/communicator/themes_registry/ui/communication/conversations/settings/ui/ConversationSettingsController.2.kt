package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.ui

import kotlinx.coroutines.CompletableDeferred
import ru.gardetra.sbis.communicator.common.themes_registry.ConversationSettingsResult
import ru.gardetra.sbis.communicator.common.themes_registry.ConversationThemeDrawCallback
import ru.gardetra.sbis.communicator.common.themes_registry.ConversationThemeResult
import ru.gardetra.sbis.communicator.common.themes_registry.ConversationThemeResultManager
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store.ConversationSettingsStore
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.store.Label

/**
 * Finishes the view with the chosen theme. When a request key and a theme are present, it first
 * publishes the selection and waits for the receiver's draw callback.
 */
suspend fun Label.Finish.finishWhenReady(
    view: ConversationSettingsView,
    requestKey: String?,
    results: ConversationThemeResultManager,
) {
    // With no request key or no selected theme, nothing is published, so the view finishes at
    // once.
    if (requestKey == null || selectedTheme == null) {
        view.finish(uuid, selectedTheme)
        return
    }
    // вызываем finish после обработки результата
    val result = CompletableDeferred<Unit>()
    // The deferred carries the draw outcome, and a failed draw makes await below rethrow it.
    val drawCallback = ConversationThemeDrawCallback {
        val exception = it.exceptionOrNull()
        if (exception == null) {
            result.complete(Unit)
        } else {
            result.completeExceptionally(exception)
        }
    }
    try {
        val data = ConversationThemeResult(
            ConversationSettingsResult.ThemeSelection(uuid, selectedTheme),
            drawCallback
        )
        // When publish returns false, no callback is awaited and the view finishes right away.
        if (results.publish(requestKey, data)) {
            result.await()
        }
    } catch (throwable: Throwable) {
        // The callback is cleared on failure or cancellation too, and finish is then skipped
        // because the throwable propagates.
        drawCallback.clear()
        throw throwable
    }
    drawCallback.clear()
    view.finish(uuid, selectedTheme)
}

fun ConversationSettingsStore.State.toViewModel(): ConversationSettingsView.Model {
    return ConversationSettingsView.Model(
        content = ConversationSettingsView.Model.Content(
            mode = this.mode,
            themeKey = this.common.themeKey,
            themes = this.themes,
            defaultThemeKey = this.defaultThemeKey,
            defaultThemes = this.defaultThemes,
            chat = this.chat,
            dialog = this.dialog,
            participantsCount = this.participantsCount
        ),
        toolbarSubtitleData = this.toolbarSubtitleData,
        doneButtonVisible = this.doneButtonVisible,
        recoverButtonVisible = this.recoverButtonVisible,
        isLoading = this.common.isLoading
    )
}
