package ru.gardetra.sbis.notification_settings.ui.main_screen.data

/**
 * Модель заголовка
 *
 * @property toolbarTitle  заголовок для хедера
 * @property isEnabled     признак включенности уведомлений
 * @property isBlocked     признак блокировки уведомлений
 */
internal data class NotificationSettingsToolbarModel(
    val toolbarTitle: String = "",
    val isEnabled: Boolean? = null,
    val isBlocked: Boolean? = null
)
