package ru.gardetra.sbis.notices.generated

import androidx.annotation.Keep

/**
 * The dummy field exists only because a data class needs a constructor parameter; only the
 * companion constants carry meaning.
 */
@Keep
data class NotificationsEvents(
    val dummy: Unit? = null
) {
    companion object {

        /**
         * "NotificationUpdate" - событие об изменении отдельных уведомлений
         */
        const val NOTIFICATION_UPDATE = "NotificationUpdate"

        /**
         * "NotificationFeedUpdate" - список отфильтрованных/перезагруженных уведомлений доделал обновление
         */
        const val NOTIFICATION_FEED_UPDATE = "NotificationFeedUpdate"

        /**
         * "NotificationCounterUpdated" - счётчик уведомлений изменился
         */
        const val NOTIFICATION_COUNTER_UPDATE = "NotificationCounterUpdated"

        /**
         * "NotificationError" - общая ошибка отображения уведомлений
         */
        const val NOTIFICATION_ERROR = "NotificationError"

        /**
         * "NotificationNetworkError" - проблема с сетью при показе уведомлений
         */
        const val NOTIFICATION_NETWORK_ERROR = "NotificationNetworkError"

        /**
         * "NotificationFilterUpdate" - отображаемые типы изменились
         */
        const val NOTIFICATION_FILTER_UPDATE = "NotificationFilterUpdate"
    }
}
