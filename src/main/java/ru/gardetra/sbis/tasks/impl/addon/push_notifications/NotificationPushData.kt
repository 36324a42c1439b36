/*
 * Holds the task-specific fields of a push message. Factory copies three string entries from the
 * message data into properties that only this class can set. CancelStrategy keeps the default
 * cancel behaviour unchanged.
 */
package ru.gardetra.sbis.tasks.impl.addon.push_notifications

import androidx.annotation.WorkerThread
import ru.gardetra.sbis.pushnotification.controller.base.strategy.DefaultPushCancelStrategy
import ru.gardetra.sbis.pushnotification.model.PushData
import ru.gardetra.sbis.pushnotification.model.factory.PushDataFactory
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage

/**
 * Данные для push-уведомлений задач
 */
internal class NotificationPushData(message: PushNotificationMessage) : PushData(message) {
    /**
     * Set only by Factory.create. The controller treats a null value here as unusable.
     */
    var docUuid: String? = null
        private set
    var eventUuid: String? = null
        private set
    var docType: String? = null
        private set

    object Factory : PushDataFactory<NotificationPushData> {
        /**
         * Must be called off the main thread.
         */
        @WorkerThread
        override fun create(message: PushNotificationMessage): NotificationPushData = with(message.data) {
            val data = NotificationPushData(message)
            // Values are taken as optString returns them. No check is made here for missing or
            // empty keys.
            data.docUuid = optString(KEY_DOC_UUID)
            data.eventUuid = optString(KEY_EVENT_UUID)
            data.docType = optString(KEY_DOC_TYPE)
            data
        }

        private const val KEY_DOC_UUID = "documentUid"
        private const val KEY_EVENT_UUID = "eventUid"
        private const val KEY_DOC_TYPE = "docType"
    }

    object CancelStrategy : DefaultPushCancelStrategy()
}
