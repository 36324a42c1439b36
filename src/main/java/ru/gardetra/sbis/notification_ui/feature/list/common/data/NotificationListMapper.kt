/*
 * Builds a PagedListResult from a NotificationListResult. The private map resolves each
 * notification's subType to a sync type and gets a view-model mapper for it from the factory.
 * Notifications with no known type or no mapper are dropped. Ones whose mapping throws are
 * reported and skipped. The surviving items go to the view pool manager and are then returned with
 * the haveMore flag and a FullyCached flag read from the metadata.
 */
package ru.gardetra.sbis.notification_ui.feature.list.common.data

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.adapter.universal.swipe.UniversalDismissibleItemList
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_api.model.Notification
import ru.gardetra.sbis.notification_api.model.NotificationListResult
import ru.gardetra.sbis.notification_ui.data.NotificationViewPoolManager
import ru.gardetra.sbis.notification_ui.data.mapper.NotificationMapper
import ru.gardetra.sbis.notification_ui.data.mapper.notification.BaseNotificationVMMapper
import ru.gardetra.sbis.notification_ui.feature.common.mapper.NotificationMapperFactory

/**
 * Mapper of [Notification list][NotificationListResult] to [PagedListResult].
 * Decides what item to create to display notification in list based on its type
 */
internal class NotificationListMapper(
    private val mapperFactory: NotificationMapperFactory,
    private val viewPoolManager: NotificationViewPoolManager
) : NotificationMapper<NotificationListResult, PagedListResult> {

    /**
     * The lock is on the mapper instance, so pages mapped from different threads are built, and
     * handed to the view pool, one at a time.
     */
    @Synchronized
    override fun map(listResultOfNotification: NotificationListResult): PagedListResult {
        val notifications = listResultOfNotification.result
        // Items keep the input order, with skipped notifications left out.
        val itemList: MutableList<UniversalBindingItem> = UniversalDismissibleItemList()

        for (notification in notifications) {
            try {
                with(map(notification)) {
                    // A null result means there is no sync type or no mapper. Such notifications
                    // are left out silently and never reach handleException.
                    if (this != null) {
                        itemList.add(this)
                    }
                }
            } catch (e: Exception) {
                //Ошибка маппинга отдельного уведомления не прерывает построение списка
                CommonUtils.handleException(e)
            }

        }

        // The pool is prepared from the final filtered list, so it sees exactly the items that are
        // returned.
        viewPoolManager.prepare(itemList)

        val isFullyCached = with(listResultOfNotification.metadata) {
            // The flag is true only if metadata exists and its FullyCached entry parses as true,
            // ignoring case. For example, "TRUE" gives true, while "1" or a missing key gives
            // false.
            this != null && (this["FullyCached"] as String?).toBoolean()
        }

        return PagedListResult(itemList, listResultOfNotification.haveMore, isFullyCached)
    }

    private fun map(notification: Notification): UniversalBindingItem? {
        // An unknown subType yields null here, and the notification is skipped.
        val notificationSyncType = NotificationSyncType.fromValue(notification.subType) ?: return null
        // For list items, the second getMapper argument is always false.
        val mapper: BaseNotificationVMMapper<*> = mapperFactory.getMapper(notificationSyncType, false) ?: return null

        return mapper.apply(notification)
    }
}
