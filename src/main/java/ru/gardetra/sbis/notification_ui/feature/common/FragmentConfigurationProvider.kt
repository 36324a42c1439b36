package ru.gardetra.sbis.notification_ui.feature.common

import ru.gardetra.sbis.info_decl.notification.NotificationListFragmentConfiguration

/**
 *###### Интерфейс для получения конфигурации списка уведомлений.
 */
interface FragmentConfigurationProvider {

    /**
     *### Предоставляет конфигурацию списка.
     */
    val configuration: NotificationListFragmentConfiguration
}
