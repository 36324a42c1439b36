package ru.gardetra.sbis.notification_api

import ru.gardetra.sbis.notification_api.data.repository.NotificationCounterRepository
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Blackbox, экспортирующий зависимость для работы с данными.
 * Может быть реализован на уровне feature-модуля,
 * для кэширования фич и обращения из хостовых приложений, не имеющих доступа к feature-модулям.
 */
interface NotificationCounterDataProvider : Feature {

    /**
     * Репозиторий для работы с данными счетчика непрочитанных уведомлений.
     */
    val notificationCounterRepository: NotificationCounterRepository
}
