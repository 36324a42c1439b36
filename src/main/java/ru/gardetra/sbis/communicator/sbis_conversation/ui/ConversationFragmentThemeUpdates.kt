package ru.gardetra.sbis.communicator.sbis_conversation.ui

import ru.gardetra.sbis.communication_decl.theming.ConversationThemingModel
import ru.gardetra.sbis.communicator.sbis_conversation.theming.applyConversationTheme

/** Обработчик события смены темы диалога. Если списка сообщений ещё нет, тема применяется к фрагменту сразу. */
internal suspend fun ConversationFragment.onConversationThemeChanged(model: ConversationThemingModel) {
    val listView = sbisListView?.recyclerView
    if (listView == null) {
        updateByThemeChanges(model)
    } else {
        // With a list, updateByThemeChanges is passed to applyConversationTheme as a callback.
        applyConversationTheme(listView, model, ::updateByThemeChanges)
    }
}
