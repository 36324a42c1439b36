package ru.gardetra.sbis.notification.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.notification.di.NotificationSingletonComponentProvider

/**
 * Обработчик действия пометки уведомления (push-нотификации) как прочитанного.
 */
class NotificationReadPushActionReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // An intent without a NotificationUUID extra returns before goAsync, so no pending result
        // is left open.
        val uuid = intent.getSerializableExtra(NOTIFICATION_UUID) as? NotificationUUID ?: return
        // Keeps the broadcast alive until markAsRead runs the finisher.
        val pendingResult: PendingResult = goAsync()

        val notificationComponent = NotificationSingletonComponentProvider.get(context)

        notificationComponent.updateHelper.markAsRead(uuid, PendingResultFinisher(pendingResult))
        // The shown push is cancelled immediately and does not wait for markAsRead to complete.
        cancelPush(uuid, context)
    }

    companion object {

        /**
         * Формирует интент для отправки в BroadcastReceiver.
         *
         * @param context     - контекст, из которого будет отправлен интент.
         * @param notificationUUID - UUID уведомления,
         * которое требуется пометить как прочитанное.
         * @return подготовленный в соответствии с требованиями интент,
         * содержащий в себе информацию об обрабатываемом событии.
         */
        @JvmStatic
        fun getIntent(context: Context, notificationUUID: NotificationUUID): Intent {
            // Explicit intent to this receiver. onReceive reads the UUID under the same key.
            return Intent(context, NotificationReadPushActionReceiver::class.java).apply {
                putExtra(NOTIFICATION_UUID, notificationUUID)
            }
        }
    }
}
