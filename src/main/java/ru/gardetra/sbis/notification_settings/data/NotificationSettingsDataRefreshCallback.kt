package ru.gardetra.sbis.notification_settings.data

import ru.gardetra.sbis.push.generated.PushDataRefreshEventCallback

/**
 * Обработчик получения сообщений об обновлении данных из сервиса уведомлений,
 * вызванных только другим клиентом.
 */
abstract class NotificationSettingsDataRefreshCallback : PushDataRefreshEventCallback() {

    /**
     * Marked final so subclasses cannot bypass the filter and must use onRefresh.
     */
    final override fun onEvent(properties: HashMap<String, String>) {
        val changeType = properties["ChangeType"]
        // Only "Local" is skipped. A missing ChangeType key gives null, which still reaches
        // onRefresh.
        if (changeType != "Local") {
            onRefresh(properties)
        }
    }

    /**
     * Обработка данных рассылки, должен быть имплементирован наследником
     */
    abstract fun onRefresh(properties: HashMap<String, String>)
}
