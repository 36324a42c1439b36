/*
 * Adapts a NotificationsController to the generic CRUD repository for staff-check notifications,
 * unwrapping each NotificationUUID to its raw uuid before each controller call. The controller is
 * fetched from the provider on every call instead of being kept in a field.
 */
package ru.gardetra.sbis.notification.data.repository.problememployee

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseCRUDRepository
import ru.gardetra.sbis.notices.generated.Notification
import ru.gardetra.sbis.notices.generated.NotificationsController

internal class ProblemEmployeeRepositoryImpl(
    private val controller: DependencyProvider<NotificationsController>
): BaseCRUDRepository<Notification, NotificationUUID> {

    /**
     * Callers must not use create: it always throws UnsupportedOperationException.
     */
    override fun create(): Notification =
        throw UnsupportedOperationException("Controller does not support the create operation")

    override fun read(uuid: NotificationUUID): Notification? =
        controller.get().readStaffCheckDetails(uuid.uuid)

    /**
     * Goes to the Refresh variant of the staff-check read, while read uses the plain one.
     */
    override fun readFromCache(uuid: NotificationUUID): Notification? =
        controller.get().readStaffCheckDetailsRefresh(uuid.uuid)

    override fun update(notification: Notification): Notification = controller.get().update(notification)

    override fun delete(uuid: NotificationUUID): Boolean = controller.get().delete(uuid.uuid)

}
