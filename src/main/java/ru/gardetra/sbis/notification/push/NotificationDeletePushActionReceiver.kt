package ru.gardetra.sbis.notification.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.notification.di.NotificationSingletonComponentProvider

/**
 * Обработчик действия удаления уведомления (push-нотификации).
 */
class NotificationDeletePushActionReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // An intent without a NotificationUUID extra returns before goAsync, so no pending result
        // is opened and left unfinished.
        val uuid = intent.getSerializableExtra(NOTIFICATION_UUID) as? NotificationUUID ?: return
        // Keeps the broadcast alive after onReceive returns. The finisher passed to delete ends
        // it.
        val pendingResult: PendingResult = goAsync()

        val notificationComponent = NotificationSingletonComponentProvider.get(context)

        notificationComponent.updateHelper.delete(uuid, PendingResultFinisher(pendingResult))
        // The shown push is cancelled at once and does not wait for the delete to complete.
        cancelPush(uuid, context)
    }

    companion object {

        /**
         * Формирует интент для отправки в BroadcastReceiver.
         *
         * @param context - контекст, из которого будет отправлен интент.
         * @param uuid    - UUID уведомления,
         *                которое требуется удалить.
         * @return подготовленный в соответствии с требованиями интент,
         * содержащий в себе информацию об обрабатываемом событии.
         */
        @JvmStatic
        fun getIntent(context: Context, uuid: NotificationUUID): Intent {
            // Explicit intent to this receiver. The UUID is read back in onReceive under the same
            // key.
            return Intent(context, NotificationDeletePushActionReceiver::class.java).apply {
                putExtra(NOTIFICATION_UUID, uuid)
            }
        }
    }
}
