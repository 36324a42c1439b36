package ru.gardetra.sbis.notification_api.data.repository

import java.util.HashMap

import kotlinx.coroutines.flow.Flow

/**
 * Сервис, содержащий потоки обновлений событий уведомлений
 */
interface NotificationEventManager {
    /**
     * Поток с обновлением данных уведомлений
     **/
    val updates: Flow<HashMap<String, String>>

    /**
     * Поток с обновлениями (refresh) данных уведомлений
     **/
    val dataRefreshes: Flow<HashMap<String, String>>

    /**
     * Поток с обновлением ошибок уведомлений
     **/
    val errors: Flow<HashMap<String, String>>

    /**
     * Поток с обновлением ошибок связи уведомлений
     **/
    val networkErrors: Flow<HashMap<String, String>>
}
