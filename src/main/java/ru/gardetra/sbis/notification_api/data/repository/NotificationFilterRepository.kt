package ru.gardetra.sbis.notification_api.data.repository

import kotlinx.coroutines.flow.Flow

/**
 * Репозиторий с настройками фильтра вкладки "Уведомления".
 */
interface NotificationFilterRepository {

    /**
     * Показывать прочитанные уведомления.
     */
    var showRead: Boolean

    /**
     * Поток, оповещающий об обновлении фильтра.
     */
    val refreshes: Flow<Unit>
}
