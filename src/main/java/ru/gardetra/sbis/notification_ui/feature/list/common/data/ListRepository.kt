/*
 * Gives the notification list screen one entry point for the list repository and the event
 * manager. list and refresh pass a server filter to the repository and turn the raw result into a
 * PagedListResult through NotificationListMapper. refresh by UUID reads one notification from the
 * cache and maps it with the single mapper. The event flows are passed through unchanged.
 */
package ru.gardetra.sbis.notification_ui.feature.list.common.data

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.common.exceptions.LoadDataException
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.notification_api.data.repository.NotificationEventManager
import ru.gardetra.sbis.notification_api.data.repository.NotificationListRepository
import ru.gardetra.sbis.notification_api.model.NotificationListFilter
import ru.gardetra.sbis.notification_ui.data.mapper.notification.NotificationSingleMapper
import ru.gardetra.sbis.notification_ui.data.viewmodel.BaseNotificationVM

/**
 * Реализация репозитрия для списка нотификаций
 */
internal class ListRepository(
    private val repository: NotificationListRepository,
    private val eventManager: NotificationEventManager,
    private val mapper: NotificationListMapper,
    private val singleMapper: NotificationSingleMapper
) {

    /**
     * Each getter asks the event manager for its flow on every access, and nothing is cached here.
     */
    val updates: Flow<HashMap<String, String>> get() = eventManager.updates
    val dataRefreshes: Flow<HashMap<String, String>> get() = eventManager.dataRefreshes
    val errors: Flow<HashMap<String, String>> get() = eventManager.errors
    val networkErrors: Flow<HashMap<String, String>> get() = eventManager.networkErrors

    /**
     * list and refresh share the same mapper and differ only in which repository call supplies the
     * data.
     */
    fun list(filter: NotificationListFilter): PagedListResult = repository.list(filter).let(mapper::map)

    fun refresh(filter: NotificationListFilter): PagedListResult = repository.refresh(filter).let(mapper::map)

    /**
     * Only the cache is read, and a cache miss throws LoadDataException NOT_FOUND instead of
     * returning null.
     */
    fun refresh(notificationUUID: NotificationUUID): BaseNotificationVM =
        repository.readFromCache(notificationUUID)?.let { singleMapper.map(it) as BaseNotificationVM }
            ?: throw LoadDataException(LoadDataException.Type.NOT_FOUND)
}
