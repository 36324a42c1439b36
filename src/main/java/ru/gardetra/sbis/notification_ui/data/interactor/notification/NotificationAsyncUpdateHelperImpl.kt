/*
 * Runs notification operations (deleting, marking as read, merging parameters into the JSON view
 * model, sync, cache clearing) in coroutines on a shared IO scope; the Sync variants call the
 * repository directly on the caller's thread. Every asynchronous call goes through
 * performAsyncAction, which logs any failure other than cancellation and then runs an optional
 * callback. update reads the cached notification, merges the parameters through updateParams and
 * writes the result back. If no view model is found, update runs a not-found callback, which
 * updateOrCreate uses to build and save a fresh Notification. Calls return at once, and nothing
 * here orders launched actions against one another.
 */
package ru.gardetra.sbis.notification_ui.data.interactor.notification

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.info_decl.notification.NotificationAsyncUpdateHelper
import ru.gardetra.sbis.info_decl.notification.NotificationTransferModel
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_api.data.repository.NotificationListRepository
import ru.gardetra.sbis.notification_api.helper.NotificationSyncHelper
import ru.gardetra.sbis.notification_api.model.ChangeType
import ru.gardetra.sbis.notification_api.model.Notification
import ru.gardetra.sbis.notification_api.model.SyncStatus

import timber.log.Timber

/**
 * Реализация хелпера, который позволяет отправить запрашиваемые операции над уведомлениями в бд
 * и выполнить их в отдельном потоке.
 */
class NotificationAsyncUpdateHelperImpl(
    private val mRepository: NotificationListRepository,
    private val mSyncHelper: NotificationSyncHelper
) : NotificationAsyncUpdateHelper {

    /**
     * SupervisorJob keeps the scope alive if one launched child fails, so later calls can still
     * launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * @see NotificationAsyncUpdateHelper
     */
    override fun clearCache() =
        performAsyncAction(mSyncHelper::clearCache)

    /**
     * @see NotificationAsyncUpdateHelper
     */
    override fun delete(notificationUuid: NotificationUUID) {
        // Same as the callback overload, with no callback after the delete.
        delete(notificationUuid, null)
    }

    /**
     * @see NotificationAsyncUpdateHelper
     */
    override fun deleteSync(notificationUuid: NotificationUUID) {
        // Unlike delete, this blocks the caller, and repository exceptions reach the caller
        // instead of being logged.
        mRepository.delete(notificationUuid)
    }

    /**
     * @see NotificationAsyncUpdateHelper
     */
    override fun markAsRead(notificationUuid: NotificationUUID) {
        markAsRead(notificationUuid, null)
    }

    /**
     * @see NotificationAsyncUpdateHelper
     */
    override fun markAsReadSync(notificationUuid: NotificationUUID) {
        mRepository.markAsRead(notificationUuid)
    }

    /**
     * @see NotificationAsyncUpdateHelper
     */
    override fun sync() = performAsyncAction(mSyncHelper::sync)

    /**
     * @see NotificationAsyncUpdateHelper
     */
    override fun update(notificationUuid: NotificationUUID, params: Map<String, Any>) {
        update(notificationUuid, params, null)
    }

    /**
     * @see NotificationAsyncUpdateHelper
     */
    override fun updateOrCreate(
        transferModel: NotificationTransferModel,
        newParams: Map<String, Any>
    ) {
        // The lambda becomes the not-found Runnable and runs inside the same coroutine, only after
        // the cache lookup finds no view model.
        update(transferModel.notificationUuid, newParams) {
            Timber.d("Уведомление ${transferModel.notificationUuid} не найдено в БД")
            // If no notification type can be resolved, nothing is saved and the lambda just
            // returns.
            val notification = toNotification(transferModel, newParams) ?: return@update
            Timber.d("Сохраняем обновленное уведомление ${transferModel.notificationUuid} в БД")
            // The built notification already holds newParams merged into the transfer model's view
            // model, so the update is not lost on a cache miss.
            mRepository.update(notification, ChangeType.UPDATING)
        }
    }

    private fun performAsyncAction(action: () -> Unit) =
        performAsyncAction(action, null)

    /**
     * The finally callback runs on the IO thread after the action, whether the action returned or
     * threw.
     */
    private fun performAsyncAction(action: () -> Unit, finallyAction: Runnable?) {
        scope.launch {
            try {
                action()
            }
            catch (ce: CancellationException) {
                // Cancellation is rethrown so that the coroutine still ends as cancelled, rather
                // than being logged as an error and swallowed.
                throw ce
            } catch (e: Exception) {
                Timber.e(e)
            } finally {
                finallyAction?.run()
            }
        }
    }

    override fun delete(notificationUuid: NotificationUUID, finallyAction: Runnable?) {
        performAsyncAction(
            { mRepository.delete(notificationUuid) },
            finallyAction
        )
    }

    override fun markAsRead(notificationUuid: NotificationUUID, finallyAction: Runnable?) {
        performAsyncAction(
            { mRepository.markAsRead(notificationUuid) },
            finallyAction
        )
    }

    override fun update(
        notificationUuid: NotificationUUID,
        params: Map<String, Any>,
        notFoundAction: Runnable?
    ) {
        // No finally callback is passed, so callers learn the outcome only through notFoundAction.
        performAsyncAction({
            val notification = mRepository.readFromCache(notificationUuid)
            val viewModel = notification?.viewModel
            if (viewModel != null) {
                // The merged JSON replaces the stored view model as a whole.
                mRepository.updateViewModel(notificationUuid, updateParams(viewModel, params))
            } else {
                notFoundAction?.run()
            }
        }, null)
    }

    /**
     * Преобразование данных для сохранения уведомления в БД.
     * @param transferModel модель уведомления.
     * @param newParams параметры, которые были переданы [updateOrCreate].
     */
    private fun toNotification(
        transferModel: NotificationTransferModel,
        newParams: Map<String, Any>?
    ): Notification? {
        // The sync type from the UUID is mapped to a notification type; either step can give null,
        // which stops creation.
        val notificationType = NotificationSyncType
            .fromValue(transferModel.notificationUuid.syncType)
            ?.toNotificationType()
        if (notificationType == null) {
            Timber.d("Не удалось определить тип для уведомления ${transferModel.notificationUuid}")
            return null
        }

        return Notification(
            transferModel.userId,
            transferModel.notificationUuid.uuid,
            notificationType.value,
            transferModel.notificationUuid.syncType,
            transferModel.dateTime,
            "",
            true,
            transferModel.isService,
            transferModel.eventUuid,
            transferModel.isNoRemovable,
            viewModel = if (newParams == null) {
                transferModel.viewModel
            } else {
                updateParams(transferModel.viewModel, newParams)
            },
            changeType = ChangeType.UPDATING,
            syncStatus = SyncStatus.SUCCEEDED
        )
    }

    /**
     * Сливаем поля параметров для уведомления.
     * @param viewModel исходное состояние параметров уведомления.
     * @param params параметры-поля для слияния.
     */
    private fun updateParams(viewModel: String, params: Map<String, Any>): String {
        val viewModelObject = JsonViewModel(viewModel)
        // putAll overwrites matching keys: properties a=1 merged with a=2 and b=3 end as a=2 and
        // b=3.
        viewModelObject.properties.putAll(params)
        return viewModelObject.toString()
    }
}
