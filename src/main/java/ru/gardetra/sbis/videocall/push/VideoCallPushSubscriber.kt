/*
 * Registers one push action controller for every supported push type and, where channels are
 * supported, sets up the video call notification channel. `prepareOperations` is the entry point.
 * It first replaces the old channel with the current one, then returns one
 * `RegisterActionOperation` per push type, all sharing the same controller.
 * `NOTIFICATION_CHANNEL_ID` is also read by `IncomingCallActionController` to check whether this
 * channel is enabled.
 */
package ru.gardetra.sbis.videocall.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import ru.gardetra.sbis.pushnotification.ComplexPushSubscriber
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.pushnotification.controller.PushActionController
import ru.gardetra.sbis.pushnotification_utils.notification.channels.NotificationChannelUtils
import ru.gardetra.sbis.videocall.R

/**
 * Подписыватель для видеозвонков: регистрирует обработчик для всех поддерживаемых типов пушей.
 */
class VideoCallPushSubscriber(
    private val context: Context,
    private val callActionController: PushActionController,
    private val supportedPushTypes: List<PushType>
) : ComplexPushSubscriber() {

    /**
     * регистрируем канал вызовов при необходимости
     */
    private fun registerNotificationChanelIfNeeded() {
        // The whole channel setup is skipped when `NotificationChannelUtils` reports no channel
        // support.
        if (NotificationChannelUtils.isSupportChannels()) {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // удаляем старый канал оповещений, если он есть
            val oldChanel: NotificationChannel? =
                notificationManager.notificationChannels.firstOrNull { it.id == OLD_NOTIFICATION_CHANNEL_ID }
            // The old channel is deleted only if it still exists on the device.
            oldChanel?.let { notificationManager.deleteNotificationChannel(OLD_NOTIFICATION_CHANNEL_ID) }

            val chanelId = NOTIFICATION_CHANNEL_ID
            val notificationChanel = NotificationChannel(
                chanelId,
                context.resources.getString(R.string.video_call_push_channel_name),
                NotificationManager.IMPORTANCE_HIGH
            )
            // `createNotificationChannel` on an id that already exists updates only the name and
            // description. These importance, light and vibration settings therefore take effect
            // only when the channel is first created.
            with(notificationChanel) {
                vibrationPattern = null
                importance = NotificationManager.IMPORTANCE_HIGH
                enableLights(true)
                enableVibration(true)
            }

            notificationManager.createNotificationChannel(notificationChanel)
        }
    }

    override fun prepareOperations(): MutableList<Operation> {
        registerNotificationChanelIfNeeded()

        // An empty list of push types registers nothing, but the channel setup above still runs.
        return supportedPushTypes
            .map { pushType -> RegisterActionOperation(pushType, callActionController) }
            .toMutableList()
    }

    companion object {

        const val NOTIFICATION_ID = 132754

        /**
         * Built through `buildChannelId` and shared with the enabled-channel check in
         * `IncomingCallActionController`.
         */
        val NOTIFICATION_CHANNEL_ID = NotificationChannelUtils.buildChannelId("VIDEO_CALL_CHANNEL_SETTINGS")

        @Deprecated("не используется после обновления на версию 23.6204")
        private val OLD_NOTIFICATION_CHANNEL_ID = NotificationChannelUtils.buildChannelId("VIDEO_CALL_CHANNEL")
    }
}
