/*
 * Adapts a lazily resolved NotificationsController to NotificationRepository for one notification
 * kind. read and readFromCache call the debet detail methods, while delete and update use the same
 * controller calls as the other repositories here. Models are converted through toUiModel and
 * toControllerModel.
 */
package ru.gardetra.sbis.notification_service.repository

import dagger.Lazy
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.notices.generated.NotificationsController
import ru.gardetra.sbis.notification_api.data.repository.NotificationRepository
import ru.gardetra.sbis.notification_api.model.Notification

/**
 * Implementation of [NotificationRepository] used to get access to Taxes penalties notifications controller methods.
 */
internal class TaxesPenaltiesRepositoryImpl(
    private val controller: Lazy<NotificationsController>
) : NotificationRepository {

    /**
     * Always throws; create is unsupported here.
     */
    override fun create(): Notification {
        throw UnsupportedOperationException("Controller does not support the create operation")
    }

    override fun delete(uuid: NotificationUUID): Boolean = controller.get().delete(uuid.uuid)

    override fun read(uuid: NotificationUUID): Notification? =
        controller.get().readDebetDetails(uuid.uuid)?.toUiModel()

    override fun readFromCache(uuid: NotificationUUID): Notification? =
        controller.get().readDebetDetailsRefresh(uuid.uuid)?.toUiModel()

    /**
     * The model is converted to the controller type and updated, and the returned record is
     * converted back. SbisException is declared for Java callers.
     */
    @Throws(SbisException::class)
    override fun update(entity: Notification): Notification =
        controller.get().update(entity.toControllerModel()).toUiModel()
}
