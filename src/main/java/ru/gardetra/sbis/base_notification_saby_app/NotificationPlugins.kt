/*
 * Holds the notification service configuration and the array of notification plugins to register.
 * Assigning serviceConfiguration writes the same value into the customization options of three
 * plugins reached by class name. Those options are therefore shared, and the latest assignment
 * from any instance is what those plugins see.
 */
package ru.gardetra.sbis.base_notification_saby_app

import ru.gardetra.sbis.notification_api.configuration.NotificationServiceConfiguration
import ru.gardetra.sbis.notification_main_screen_addon.NotificationMainScreenAddonPlugin
import ru.gardetra.sbis.notification_push.NotificationPushPlugin
import ru.gardetra.sbis.notification_service.NotificationServicePlugin
import ru.gardetra.sbis.notification_ui.NotificationPlugin
import ru.gardetra.sbis.plugin_struct.Plugin

/**
 * Плагины уведомлений приложения с общей конфигурацией сервиса уведомлений.
 */
class NotificationPlugins {

    /**
     * Конфигурация сервиса уведомлений; передаётся плагинам уведомлений.
     * Задаётся до инициализации плагинов.
     */
    var serviceConfiguration: NotificationServiceConfiguration? = null
        set(value) {
            field = value
            // NotificationPlugin receives the configuration here but is not in plugins.
            // NotificationMainScreenAddonPlugin is in plugins but receives no configuration.
            NotificationServicePlugin.customizationOptions.notificationServiceConfiguration = value
            NotificationPushPlugin.customizationOptions.notificationServiceConfiguration = value
            NotificationPlugin.customizationOptions.notificationServiceConfiguration = value
        }

    /**
     * Плагины уведомлений для регистрации.
     */
    val plugins: Array<Plugin<*>> = arrayOf(
        NotificationServicePlugin,
        NotificationPushPlugin,
        NotificationMainScreenAddonPlugin
    )
}
