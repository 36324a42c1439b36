package ru.gardetra.sbis.notification_api.data.callback

import java.util.HashMap

/**
 * Колбек для передачи события об обновлении списка уведомлений.
 */
fun interface NotificationDataRefreshedCallback {

    /**
     * Получить событие об обновлении списка уведомлений.
     * @param eventData данные события, null - если их нет.
     */
    fun onEvent(eventData: HashMap<String, String>?)
}
