/*
 * Handles the broadcast built by getIntent: it reads the notification UUID from the extras, marks
 * that notification read through the module's notificationUpdateHelper, and then calls cancelPush
 * for the same UUID. getIntent and onReady share one private extra key.
 */
package ru.gardetra.sbis.notification_push.push

import android.content.Context
import android.content.Intent

import ru.gardetra.sbis.entrypoint_guard.bcr.EntryPointAsyncBroadcastReceiver
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.notification_push.NotificationPushPlugin

/**
 * Перехватываемый [BroadcastReceiver] при прочтении уведомления из виджета или пуша
 */
class NotificationReadPushActionReceiver : EntryPointAsyncBroadcastReceiver() {

    override suspend fun onReady(context: Context, intent: Intent) {
        // If the extra is missing or has another type, the safe cast yields null, the chain falls
        // back to Unit, and nothing is marked or cancelled.
        return (intent.getSerializableExtra(ARG_NOTIFICATION_UUID) as? NotificationUUID)
            ?.let {
                NotificationPushPlugin.moduleDependency.notificationUpdateHelper.markAsReadSync(it)
                cancelPush(it, context)
            } ?: Unit
    }

    companion object {

        private const val ARG_NOTIFICATION_UUID = "NOTIFICATION_UUID"

        /**
         * Получить интент для отметки уведомления прочитанным
         *
         * @param context Контекст приложения
         * @param notificationUUID UUID уведомления
         */
        @JvmStatic
        fun getIntent(
            context: Context,
            notificationUUID: NotificationUUID,
        ) = Intent(context, NotificationReadPushActionReceiver::class.java).apply {
            putExtra(ARG_NOTIFICATION_UUID, notificationUUID)
        }
    }
}
