package ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.store

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem

/**
 * Сообщения, изменяющие [NotificationSettingsMainSectionStore.State].
 */
internal sealed interface Message {

    /**
     * Элементы секции загружены.
     *
     * @property dataList элементы секции
     */
    data class Loaded(val dataList: List<UniversalBindingItem>) : Message

    /** Элементы секции очищены. */
    data object Cleared : Message
}
