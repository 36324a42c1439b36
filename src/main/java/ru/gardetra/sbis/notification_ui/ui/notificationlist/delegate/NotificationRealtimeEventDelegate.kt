package ru.gardetra.sbis.notification_ui.ui.notificationlist.delegate

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventData
import ru.gardetra.sbis.notification_api.model.ChangeType
import ru.gardetra.sbis.notification_ui.util.getChangeTypeFromEvent
import ru.gardetra.sbis.notification_ui.util.getNotificationUuidFromEvent
import ru.gardetra.sbis.notification_ui.util.isNotFoundInCacheException

import timber.log.Timber

/**
 * Делегат для работы с real-time событиями по уведомлениям.
 *
 * Класс для работы с real-time событиями по уведомлениям.
 * Принимает real-time событие и как обрабатывать определяет внутри себя.
 *
 * @param itemRefresher сервис для обновления данных уведомления.
 * @property host          держатель данного делегата.
 */
internal class NotificationRealtimeEventDelegate(
        private val itemRefresher: NotificationItemRefresher,
        private val host: Host,
        private val scope: CoroutineScope,
        private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) {
    /**
     * Обработать событие.
     *
     * @return true - если данный класс может обработать переданное событие, false - в обратном случае.
     */
    fun handleEvent(eventData: EventData): Boolean {
        if (!eventData.isEvent(REALTIME_EVENT)) return false

        val data = eventData.data

        // An event with this name but no readable change type still returns true, so the caller
        // treats it as consumed even though nothing happens.
        val changeType = data.getChangeTypeFromEvent() ?: return true

        // Every change type except UPDATING only posts a host callback. UPDATING first reloads the
        // item off the UI thread.
        when (changeType) {
            ChangeType.ADDING -> {
                host.postToUiThread { host.onAddNotification() }
            }
            ChangeType.UPDATING -> handleUpdateNotification(data)
            ChangeType.DELETING -> {
                host.postToUiThread { host.onDeleteNotification(data) }
            }
            ChangeType.READING -> {
                host.postToUiThread { host.onReadingNotification(data) }
            }
            else -> Unit
        }

        return true
    }

    /**
     * Обработка события обновление уведомления.
     */
    private fun handleUpdateNotification(eventData: Map<String, String>) {
        // If no uuid can be built from the event's GUID and SubType, the update is silently
        // skipped.
        val notificationUuid = eventData.getNotificationUuidFromEvent() ?: return

        scope.launch {
            try {
                // The refresh runs on ioDispatcher. The host is only called after it returns, with
                // the refreshed item, which may be null.
                val updatedItem = withContext(ioDispatcher) {
                    itemRefresher.refresh(notificationUuid)
                }
                host.postToUiThread {
                    host.onUpdateNotification(notificationUuid, updatedItem)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A failed refresh never reaches onUpdateNotification. A missing cache entry is
                // logged at debug level, and any other error as an error.
                host.postToUiThread {
                    if (e.isNotFoundInCacheException()) {
                        Timber.d("Попытка обновить уведомление $notificationUuid," +
                                " отсутствующее в кеше")
                    } else {
                        Timber.e(e)
                    }
                }
            }
        }
    }

    /**
     * This class invokes every callback below through postToUiThread.
     */
    interface Host {

        /**
         * Поставить [action] в очередь для выполнения в главном потоке.
         */
        fun postToUiThread(action: Runnable)

        /**
         * В список пришло новое уведомление.
         */
        fun onAddNotification()

        /**
         * В списке было прочитано уведомление.
         */
        fun onReadingNotification(eventData: Map<String, String>)

        /**
         * В списке было обновлено уведомление.
         */
        fun onUpdateNotification(notificationUuid: NotificationUUID, universalBindingItem: UniversalBindingItem?)

        /**
         * В списке было удалено уведомление.
         */
        fun onDeleteNotification(eventData: Map<String, String>)
    }

    companion object {
        /**
         * Events with any other name make handleEvent return false.
         */
        private const val REALTIME_EVENT = "NotificationUpdate"
    }
}
