package ru.gardetra.sbis.notification_api.data.callback

import java.util.HashMap

/**
 * Колбек для передачи события об обновлении счётчика уведомлений.
 */
interface NotificationCounterRefreshedCallback {

    /**
     * Получить событие об обновлении счётчика уведомлений.
     * @param eventData данные события.
     */
    fun onEvent(eventData: HashMap<String, String>)
}
