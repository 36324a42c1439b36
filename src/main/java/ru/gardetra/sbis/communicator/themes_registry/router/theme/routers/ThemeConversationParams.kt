package ru.gardetra.sbis.communicator.themes_registry.router.theme.routers

import ru.gardetra.sbis.communicator.common.data.theme.ConversationModel

/**
 * Параметры маршрутизации на страницу диалога из реестра тем.
 *
 * @property model модель диалога, на который выполняется переход.
 * @property isChatTab открыт ли реестр на вкладке чатов.
 * @property isSearchEmpty пуста ли строка поиска реестра.
 * @property isArchivedDialog является ли диалог архивным.
 */
data class ThemeConversationParams(
    val model: ConversationModel,
    val isChatTab: Boolean,
    val isSearchEmpty: Boolean,
    val isArchivedDialog: Boolean
)
