package ru.gardetra.sbis.notification_settings.ui.main_screen.data

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem

/**
 * Модель данных экрана настроек уведомлений.
 *
 * @property toolbarModel модель заголовка
 * @property itemList     элементы списка настроек
 */
internal data class NotificationSettingsScreenVM(
    val toolbarModel: NotificationSettingsToolbarModel,
    val itemList: List<UniversalBindingItem> = emptyList()
)
