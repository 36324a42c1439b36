package ru.gardetra.sbis.notification_api.action

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Провайдер обработки уведомлений
 */
interface NotificationHandlersProvider : Feature {

    /**
     * Получение словаря обработчиков
     */
    fun provideHandlers(): HandlersCollection
}
