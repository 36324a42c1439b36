package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings

import ru.gardetra.sbis.communicator.common.conversation_theme_picker.ConversationTheme
import ru.gardetra.sbis.communicator.common.conversation_theme_picker.ConversationThemeKey

/**
 * Модель данных тем диалога
 * @property themes все доступные темы.
 * @property selectedThemeKey ключ выбранной темы диалога. Null, если тема диалога не выбрана.
 * */
internal data class ConversationThemesData(
    val themes: List<ConversationTheme>,
    val selectedThemeKey: ConversationThemeKey?
)
