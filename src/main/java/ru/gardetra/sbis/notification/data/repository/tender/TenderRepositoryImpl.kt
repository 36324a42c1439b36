/*
 * Adapts the notification controller to the generic CRUD repository for tender details. Each call
 * takes the controller from its provider at that moment and passes it the notification's uuid or
 * the item unchanged.
 */
package ru.gardetra.sbis.notification.data.repository.tender

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseCRUDRepository
import ru.gardetra.sbis.notices.generated.Notification
import ru.gardetra.sbis.notices.generated.NotificationsController

/**
 * @property controller Контроллер для получения данных о сообщении.
 */
internal class TenderRepositoryImpl(
    private val controller: DependencyProvider<NotificationsController>
) : BaseCRUDRepository<Notification, NotificationUUID> {

    override fun delete(id: NotificationUUID): Boolean {
        return controller.get().delete(id.uuid)
    }

    override fun update(item: Notification): Notification {
        return controller.get().update(item)
    }

    /**
     * Any call to create throws UnsupportedOperationException, so notifications come only from
     * read or readFromCache.
     */
    override fun create(): Notification {
        throw UnsupportedOperationException("Controller does not support the create operation")
    }

    override fun read(id: NotificationUUID): Notification? {
        return controller.get().readTenderDetails(id.uuid)
    }

    /**
     * Unlike read, which uses readTenderDetails, this calls the Refresh variant of the same
     * controller method.
     */
    override fun readFromCache(id: NotificationUUID): Notification? {
        return controller.get().readTenderDetailsRefresh(id.uuid)
    }

}
