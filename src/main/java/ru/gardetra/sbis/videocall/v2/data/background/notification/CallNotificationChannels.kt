/*
 * Lazily registers two silent notification channels for calls, a high-importance one for incoming
 * calls and a low-importance one for ongoing calls, and returns their ids. channelId registers the
 * channels before returning an id, so callers need no separate setup step.
 */
package ru.gardetra.sbis.videocall.v2.data.background.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationManagerCompat
import ru.gardetra.sbis.pushnotification_utils.notification.channels.NotificationChannelUtils
import ru.gardetra.sbis.videocall.R
import timber.log.Timber

internal object CallNotificationChannels {
    val INCOMING_ID = NotificationChannelUtils.buildChannelId("VIDEOCALL_INCOMING_CALL")
    val ONGOING_ID = NotificationChannelUtils.buildChannelId("VIDEOCALL_ONGOING_CALL")

    /**
     * Set only after both channels are registered, or at once on API levels without channels;
     * until then each channelId call tries again.
     */
    @Volatile
    private var created = false

    private fun ensureCreated(context: Context) {
        if (created) return
        // Below Android O there are no channels, so nothing is registered.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            created = true
            return
        }
        val manager = NotificationManagerCompat.from(context.applicationContext)
        try {
            manager.createNotificationChannel(
                silentChannel(INCOMING_ID, context.getString(R.string.videocall_incoming_call_channel_name), NotificationManager.IMPORTANCE_HIGH)
            )
            manager.createNotificationChannel(
                silentChannel(ONGOING_ID, context.getString(R.string.videocall_ongoing_call_channel_name), NotificationManager.IMPORTANCE_LOW)
            )
            // Reached only if both registrations succeed; after a failure the flag stays false.
            created = true
        } catch (t: Throwable) {
            // The failure is logged, not thrown, and channelId still returns the id.
            Timber.tag("Videocall.Background").w(t, "create failed")
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun silentChannel(id: String, name: String, importance: Int): NotificationChannel {
        val channel = NotificationChannel(id, name, importance).apply {
            // Neither channel plays sound, vibrates, lights or shows a badge, so importance alone
            // separates heads-up incoming calls from quiet ongoing ones.
            setSound(null, null)
            enableVibration(false)
            enableLights(false)
            setShowBadge(false)
            lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        }
        return channel
    }

    /** Id канала уведомления звонка (до этого вызывается [ensureCreated]). */
    fun channelId(context: Context, headsUp: Boolean): String {
        ensureCreated(context)
        return if (headsUp) INCOMING_ID else ONGOING_ID
    }
}
