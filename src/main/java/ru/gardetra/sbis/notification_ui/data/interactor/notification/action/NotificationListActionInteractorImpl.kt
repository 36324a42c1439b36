/*
 * Runs list actions on notifications against the repository on ioDispatcher, which defaults to
 * Dispatchers.IO and can be replaced. Single-item actions (mark as read, delete) call the
 * repository directly. Mass actions go through performMassAction, which turns an unsuccessful
 * NotificationsActionResult into a LoadDataException, so callers see a mass failure as a thrown
 * exception.
 */
package ru.gardetra.sbis.notification_ui.data.interactor.notification.action

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.common.exceptions.LoadDataException
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.notification_api.data.repository.NotificationListRepository
import ru.gardetra.sbis.notification_api.model.NotificationsActionResult

/**
 * @see [NotificationListActionInteractor]
 */
internal class NotificationListActionInteractorImpl(
    private val repository: NotificationListRepository,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : NotificationListActionInteractor {

    override suspend fun markAsRead(uuid: NotificationUUID) = withContext(ioDispatcher) {
        repository.markAsRead(uuid)
    }

    override suspend fun readAllNotifications() {
        performMassAction { repository.readAll(null) }
    }

    override suspend fun readEarlierThan(uuid: NotificationUUID) {
        performMassAction { repository.readAllFromUuid(uuid) }
    }

    override suspend fun deleteNotification(uuid: NotificationUUID) {
        withContext(ioDispatcher) { repository.delete(uuid) }
    }

    override suspend fun deleteAllNotifications() {
        performMassAction { repository.deleteAll(null) }
    }

    /**
     * The result is checked in order: a true result returns quietly, a non-empty errorMsg becomes
     * the exception message, and otherwise the DEFAULT type is used. For example, result=false
     * with an empty errorMsg throws LoadDataException(DEFAULT).
     */
    private suspend fun performMassAction(action: () -> NotificationsActionResult) = withContext(ioDispatcher) {
        val result = action()
        if (result.result) {
            return@withContext
        }
        if (result.errorMsg.isNotEmpty()) {
            throw LoadDataException(result.errorMsg)
        }
        throw LoadDataException(LoadDataException.Type.DEFAULT)
    }
}
