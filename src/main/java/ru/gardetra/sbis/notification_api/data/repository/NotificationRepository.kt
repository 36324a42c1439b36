package ru.gardetra.sbis.notification_api.data.repository

import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseCRUDRepository
import ru.gardetra.sbis.notification_api.model.Notification

/**
 * Репозиторий для работы с данными уведомлений.
 */
interface NotificationRepository : BaseCRUDRepository<Notification, NotificationUUID>
