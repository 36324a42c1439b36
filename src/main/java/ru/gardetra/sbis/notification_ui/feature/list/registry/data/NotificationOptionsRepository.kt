/*
 * Builds menu items for the notification filter and read options, and forwards bulk read and
 * delete actions to the notification list repository. Picking a menu item reports that option's
 * int value to the caller's callback. The bulk actions are marked for worker threads and return
 * the repository's result unchanged.
 */
package ru.gardetra.sbis.notification_ui.feature.list.registry.data

import androidx.annotation.WorkerThread
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.notification_api.data.repository.NotificationListRepository
import ru.gardetra.sbis.notification_api.model.NotificationsActionResult
import ru.gardetra.sbis.notification_ui.data.mapper.menu.NotificationFilterMapper
import ru.gardetra.sbis.notification_ui.data.mapper.menu.NotificationReadOptionMapper
import ru.gardetra.sbis.notification_ui.data.model.notification.NotificationFilterType
import ru.gardetra.sbis.notification_ui.data.model.notification.NotificationReadOption
import ru.gardetra.sbis.notification_ui.util.toOptionList

internal class NotificationOptionsRepository(
    private val repository: NotificationListRepository,
    private val readOptionMapper: NotificationReadOptionMapper,
    private val filterOptionMapper: NotificationFilterMapper,
) {

    /**
     * The mapper receives only whether ALL is selected; picking an item passes that type's value
     * to onFilterSelected.
     */
    fun getFilterOptions(
        selectedFilterType: NotificationFilterType,
        onFilterSelected: (Int) -> Unit,
    ): List<SbisMenuItem> =
        filterOptionMapper.map(selectedFilterType == NotificationFilterType.ALL)
            .toOptionList { type -> onFilterSelected(type.value) }

    /**
     * One item per NotificationReadOption entry, in declaration order; each item's handler reports
     * its own option's value.
     */
    fun getReadOptions(onReadOptionSelected: (Int) -> Unit): List<SbisMenuItem> =
        NotificationReadOption.entries.map { option ->
            readOptionMapper.map(option).apply {
                handler = { onReadOptionSelected(option.value) }
            }
        }

    @WorkerThread
    fun deleteAllNotifications(): NotificationsActionResult =
        repository.deleteAll(null)

    @WorkerThread
    fun readAllNotifications(): NotificationsActionResult =
        repository.readAll(null)

    @WorkerThread
    fun readEarlierThan(notificationUUID: NotificationUUID): NotificationsActionResult =
        repository.readAllFromUuid(notificationUUID)
}
