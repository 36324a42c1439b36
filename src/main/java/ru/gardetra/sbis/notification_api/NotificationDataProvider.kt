package ru.gardetra.sbis.notification_api

import ru.gardetra.sbis.mvp.interactor.crudinterface.event.ServiceSubscriptionFactory
import ru.gardetra.sbis.notification_api.data.repository.NotificationEventManager
import ru.gardetra.sbis.notification_api.data.repository.NotificationFilterRepository
import ru.gardetra.sbis.notification_api.data.repository.NotificationListRepository
import ru.gardetra.sbis.notification_api.data.repository.NotificationRepository
import ru.gardetra.sbis.notification_api.data.repository.NotificationTypesSettingsRepository
import ru.gardetra.sbis.notification_api.helper.NotificationMassActionHelper
import ru.gardetra.sbis.notification_api.helper.NotificationSyncHelper
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Blackbox, экспортирующий зависимости для работы с данными.
 * Может быть реализован на уровне feature-модуля,
 * для кэширования фич и обращения из хостовых приложений, не имеющих доступа к feature-модулям.
 */
interface NotificationDataProvider : Feature {

    /**
     * Репозиторий для работы с данными уведомлений.
     */
    val notificationRepository: NotificationListRepository

    /**
     * Репозиторий для работы с данными фильтров уведомлений.
     */
    val filterRepository: NotificationFilterRepository

    /**
     * Репозиторий для работы с данными настроек видимости уведомлений.
     */
    val typesSettingsRepository: NotificationTypesSettingsRepository

    /**
     * Репозиторий для работы с данными уведомлений, связанных с кандидатами на контрагента.
     */
    val contractorRepository: NotificationRepository

    /**
     * Репозиторий для работы с данными уведомлений, связанных с налоговыми штрафами.
     */
    val taxesPenaltiesRepository: NotificationRepository

    /**
     * Репозиторий для работы с данными уведомлений, связанных с проблемными сотрудниками.
     */
    val problemEmployeeRepository: NotificationRepository

    /**
     * Репозиторий для работы с данными уведомлений, связанных с тендерами.
     */
    val tenderRepository: NotificationRepository

    /**
     * Подписчик на события репозитория уведомлений.
     */
    val eventManager: NotificationEventManager

    /**
     * Фабрика для подписки на события репозитория уведомлений.
     */
    val serviceSubscriptionFactory: ServiceSubscriptionFactory

    /**
     * Общий фасад для выполнения приема, отклонения, отметки всех уведомлений.
     */
    val massActionHelper: NotificationMassActionHelper

    /**
     * Фасад для синхронизации списка уведомлений.
     */
    val syncHelper: NotificationSyncHelper
}
