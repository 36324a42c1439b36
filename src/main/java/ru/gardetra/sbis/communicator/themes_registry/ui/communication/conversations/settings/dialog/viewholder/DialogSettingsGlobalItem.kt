package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.dialog.viewholder

import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.settings.adapter.viewholder.ConversationSettingsItem

/**
 * Класс-дата элемента отображения для кнопки выхода на глобальные настройки.
 *
 */
internal data class DialogSettingsGlobalItem(val onClick: () -> Unit = {}): ConversationSettingsItem() {

    /**
     * Идентификатор типа элемента.
     */
    override val viewTypeId: Int = 4
}
