/*
 * Handles a batch of incoming push messages by reporting one statistic event and clearing the
 * notification service cache; nothing is shown to the user.
 */
package ru.gardetra.sbis.notification_push.push

import ru.gardetra.sbis.notification_push.NotificationPushPlugin
import ru.gardetra.sbis.pushnotification.controller.PushActionController
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage
import ru.gardetra.sbis.statistic.StatisticService
import ru.gardetra.sbis.statistic.model.StatisticEvent

/**
 * Обработчик входящих push-сообщений.
 * Сбрасывает кеш сервиса нотификаций при получении push-уведомления и отправляет событие статистики.
 */
internal class ClearCacheNotificationController(): PushActionController {
    
    /**
     * Message contents are never read, so any batch, even an empty one, gives one report and one
     * cache clear.
     */
    override fun handle(pushNotificationList: List<PushNotificationMessage>) {
        // The event source is the class simple name, or an empty string if there is none.
        StatisticService.report(
            StatisticEvent(
                ClearCacheNotificationController::class.simpleName.orEmpty(),
                EVENT_CONTEXT,
                EVENT_ACTION,
            )
        )
        
        NotificationPushPlugin.moduleDependency.notificationUpdateHelper.clearCache()
    }

    companion object {
        private const val EVENT_CONTEXT = "Bug"
        private const val EVENT_ACTION = "Clear cache push notification was handled"
    }
}
