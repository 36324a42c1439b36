package ru.gardetra.sbis.communicator.sbis_conversation.ui

import ru.gardetra.sbis.communicator.common.themes_registry.ConversationSettingsResult

/**
 * Обработчик применения темы к диалогу.
 *
 * @param selection результат выбранной темы
 */
internal class ConversationThemeApplier(
    private val fragment: ConversationFragment,
    private val selection: ConversationSettingsResult.ThemeSelection
) {

    suspend operator fun invoke() {
        // Runs in the caller's coroutine. The selection is fixed when this applier is created.
        fragment.presenter.applyConversationTheme(selection)
    }
}
