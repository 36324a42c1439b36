/*
 * Broadcast receiver that deletes a notification on the notification service and then cancels its
 * push; getIntent builds the explicit intent it expects.
 */
package ru.gardetra.sbis.notification_push.push

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.entrypoint_guard.bcr.EntryPointAsyncBroadcastReceiver
import ru.gardetra.sbis.info_decl.notification.NotificationUUID

/**
 * Экшен для удаления нотификации с сервиса нотификаций
 */
class NotificationDeletePushActionReceiver : EntryPointAsyncBroadcastReceiver() {

    override suspend fun onReady(context: Context, intent: Intent) {
        // Runs only when the intent carries a NotificationUUID extra; the deletion finishes before
        // the push is cancelled.
        intent.performAction(context) { uuid, notificationUpdateHelper ->
            notificationUpdateHelper.deleteSync(uuid)
        }
    }

    companion object {

        /**
         * Создание интента для удаления нотификации
         *
         * @param context - контекст
         * @param notificationUUID - UUID нотификации
         */
        @JvmStatic
        fun getIntent(context: Context, notificationUUID: NotificationUUID): Intent {
            return Intent(context, NotificationDeletePushActionReceiver::class.java).apply {
                // This key has to equal the NOTIFICATION_UUID constant read by performAction, or
                // the receiver silently does nothing.
                putExtra("NOTIFICATION_UUID", notificationUUID)
            }
        }
    }
}
