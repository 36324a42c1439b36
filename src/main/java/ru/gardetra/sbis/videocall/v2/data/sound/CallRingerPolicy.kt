package ru.gardetra.sbis.videocall.v2.data.sound

import android.app.NotificationManager
import android.content.Context
import android.media.AudioManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import ru.gardetra.sbis.videocall.push.VideoCallPushSubscriber

/**
 * Решает, можно ли проигрывать звук и вибрацию входящего звонка с учётом режима звонка
 * [AudioManager] и настроек канала уведомлений [VideoCallPushSubscriber.NOTIFICATION_CHANNEL_ID]
 * (Android 8+).
 */
class CallRingerPolicy(context: Context) {

    /**
     * The application context is kept so that the policy does not hold on to the caller's context.
     */
    private val appContext = context.applicationContext

    /**
     * Звук запрещён в беззвучном режиме и при важности канала ниже
     * [NotificationManager.IMPORTANCE_DEFAULT]. Если канала нет, звук разрешён.
     */
    fun isSoundAllowed(): Boolean {
        val audioManager = appContext.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        // Only silent mode blocks here, and vibrate mode falls through to the channel check. If
        // there is no AudioManager, the comparison is false and ringer mode does not block.
        if (audioManager?.ringerMode == AudioManager.RINGER_MODE_SILENT) {
            return false
        }
        // Notification channels exist only from Android 8, so on older versions only the ringer
        // mode decides.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return true
        }
        val channel = NotificationManagerCompat.from(appContext)
            .getNotificationChannel(VideoCallPushSubscriber.NOTIFICATION_CHANNEL_ID)
        // A channel at IMPORTANCE_LOW or lower makes no sound, so the ringtone is muted too.
        return channel == null || channel.importance >= NotificationManager.IMPORTANCE_DEFAULT
    }

    /**
     * Вибрация запрещена в беззвучном режиме, при отключённом канале и если в канале
     * выключена вибрация. Если канала нет, вибрация разрешена.
     */
    fun isVibrationAllowed(): Boolean {
        val audioManager = appContext.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        if (audioManager?.ringerMode == AudioManager.RINGER_MODE_SILENT) {
            return false
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return true
        }
        val channel = NotificationManagerCompat.from(appContext)
            .getNotificationChannel(VideoCallPushSubscriber.NOTIFICATION_CHANNEL_ID)
            ?: return true
        // A disabled channel blocks vibration even if shouldVibrate is set. Unlike sound,
        // IMPORTANCE_LOW still allows it.
        return channel.importance != NotificationManager.IMPORTANCE_NONE && channel.shouldVibrate()
    }

}
