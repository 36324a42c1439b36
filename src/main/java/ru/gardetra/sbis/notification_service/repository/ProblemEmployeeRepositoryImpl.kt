/*
 * Adapts a lazily resolved NotificationsController to NotificationRepository for one notification
 * kind. read and readFromCache call the staff-check detail methods, while delete and update call
 * the controller's shared methods. Results pass through toUiModel or toControllerModel.
 */
package ru.gardetra.sbis.notification_service.repository

import dagger.Lazy
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.notices.generated.NotificationsController
import ru.gardetra.sbis.notification_api.data.repository.NotificationRepository
import ru.gardetra.sbis.notification_api.model.Notification

/**
 * Implementation of [NotificationRepository] used to get access to Problem employee notifications controller methods.
 */
internal class ProblemEmployeeRepositoryImpl(
    private val controller: Lazy<NotificationsController>
) : NotificationRepository {

    /**
     * Always throws, so callers must not use create on this repository.
     */
    override fun create(): Notification {
        throw UnsupportedOperationException("Controller does not support the create operation")
    }

    override fun delete(uuid: NotificationUUID): Boolean = controller.get().delete(uuid.uuid)

    /**
     * A null from the controller stays null; only a present result is converted.
     */
    override fun read(uuid: NotificationUUID): Notification? =
        controller.get().readStaffCheckDetails(uuid.uuid)?.toUiModel()

    override fun readFromCache(uuid: NotificationUUID): Notification? =
        controller.get().readStaffCheckDetailsRefresh(uuid.uuid)?.toUiModel()

    @Throws(SbisException::class)
    override fun update(entity: Notification): Notification =
        controller.get().update(entity.toControllerModel()).toUiModel()
}
