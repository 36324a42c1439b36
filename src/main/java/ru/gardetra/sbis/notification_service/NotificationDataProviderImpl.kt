package ru.gardetra.sbis.notification_service

import ru.gardetra.sbis.notification_api.NotificationDataProvider
import ru.gardetra.sbis.notification_api.data.repository.NotificationEventManager
import ru.gardetra.sbis.notification_api.data.repository.NotificationFilterRepository
import ru.gardetra.sbis.notification_api.data.repository.NotificationListRepository
import ru.gardetra.sbis.notification_api.data.repository.NotificationRepository
import ru.gardetra.sbis.notification_api.data.repository.NotificationTypesSettingsRepository
import ru.gardetra.sbis.notification_api.helper.NotificationMassActionHelper
import ru.gardetra.sbis.notification_api.helper.NotificationSyncHelper
import ru.gardetra.sbis.notification_service.helper.NotificationServiceSubscriptionFactory

/**
 * Реализация [NotificationDataProvider] для получения уведомлений.
 */
internal class NotificationDataProviderImpl(
    override val notificationRepository: NotificationListRepository,
    override val typesSettingsRepository: NotificationTypesSettingsRepository,
    override val filterRepository: NotificationFilterRepository,
    override val tenderRepository: NotificationRepository,
    override val contractorRepository: NotificationRepository,
    override val problemEmployeeRepository: NotificationRepository,
    override val taxesPenaltiesRepository: NotificationRepository,
    override val serviceSubscriptionFactory: NotificationServiceSubscriptionFactory,
    override val syncHelper: NotificationSyncHelper,
    override val massActionHelper: NotificationMassActionHelper,
    override val eventManager: NotificationEventManager
) : NotificationDataProvider
