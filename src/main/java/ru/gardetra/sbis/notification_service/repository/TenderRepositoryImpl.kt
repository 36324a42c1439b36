/*
 * Adapts a lazily resolved NotificationsController to NotificationRepository for one notification
 * kind. read and readFromCache call the tender detail methods, while delete and update use the
 * controller's shared calls. Models are converted through toUiModel and toControllerModel.
 */
package ru.gardetra.sbis.notification_service.repository

import dagger.Lazy
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.notices.generated.NotificationsController
import ru.gardetra.sbis.notification_api.data.repository.NotificationRepository
import ru.gardetra.sbis.notification_api.model.Notification

/**
 * Implementation of [NotificationRepository] used to get access to Tender notifications controller methods.
 */
internal class TenderRepositoryImpl(private val controller: Lazy<NotificationsController>) : NotificationRepository {

    /**
     * Always throws, so no caller may create through this repository.
     */
    override fun create(): Notification {
        throw UnsupportedOperationException("Controller does not support the create operation")
    }

    override fun delete(uuid: NotificationUUID): Boolean = controller.get().delete(uuid.uuid)

    override fun read(uuid: NotificationUUID): Notification? =
        controller.get().readTenderDetails(uuid.uuid)?.toUiModel()

    /**
     * Like read, but through the refresh variant; null passes through unconverted.
     */
    override fun readFromCache(uuid: NotificationUUID): Notification? =
        controller.get().readTenderDetailsRefresh(uuid.uuid)?.toUiModel()

    @Throws(SbisException::class)
    override fun update(entity: Notification): Notification =
        controller.get().update(entity.toControllerModel()).toUiModel()
}
