/*
 * Builds the app's channel ids, registers channels and checks whether they are enabled, and opens
 * the notification settings screen. Channel calls are gated by isSupportChannels, so on systems
 * before Android 8 registering does nothing and every channel counts as enabled. Both ids come
 * from buildChannelId, which adds a shared prefix to the channel name.
 */
package ru.gardetra.sbis.pushnotification_utils.notification.channels

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.annotation.RequiresApi
import ru.gardetra.sbis.pushnotification_utils.R

/**
 * Утилиты каналов уведомлений (Android 8 и новее).
 */
object NotificationChannelUtils {

    /**
     * This is a const value and is declared above the ids, so it is set before DEFAULT_CHANNEL_ID
     * is built. For example, "default_channel" becomes "sbis_default_channel".
     */
    private const val CHANNEL_ID_PREFIX = "sbis_"

    /** Канал уведомлений по умолчанию. */
    @JvmField
    val DEFAULT_CHANNEL_ID = buildChannelId("default_channel")

    /** Канал уведомлений о загрузке файлов. */
    @JvmField
    val FILE_LOADING_CHANNEL_ID = buildChannelId("file_loading_channel")

    /**
     * Поддерживает ли система каналы уведомлений.
     */
    @JvmStatic
    fun isSupportChannels(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

    /**
     * Идентификатор канала приложения по его имени.
     */
    @JvmStatic
    fun buildChannelId(name: String): String = CHANNEL_ID_PREFIX + name

    /**
     * Зарегистрировать канал в системе.
     */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.O)
    fun submitChannel(context: Context, channel: NotificationChannel) {
        // If there is no NotificationManager, the safe call skips registration without any error.
        context.getSystemService(NotificationManager::class.java)?.createNotificationChannel(channel)
    }

    /**
     * Зарегистрировать канал уведомлений о загрузке файлов.
     */
    @JvmStatic
    fun submitFileLoadingChannel(context: Context) {
        // NotificationChannel needs API 26, so on older systems the method returns before the
        // constructor runs.
        if (!isSupportChannels()) return
        // If a channel with the same id already exists, the system keeps its current importance,
        // so IMPORTANCE_LOW only applies when the channel is first created.
        submitChannel(
            context,
            NotificationChannel(
                FILE_LOADING_CHANNEL_ID,
                context.getString(R.string.push_notification_utils_file_loading_channel_name),
                NotificationManager.IMPORTANCE_LOW
            )
        )
    }

    /**
     * Включён ли канал: до Android 8 каналов нет и он считается включённым.
     */
    @JvmStatic
    fun isChannelEnabled(context: Context, channelId: String): Boolean {
        // A missing manager or a channel that was never created returns true. Only
        // IMPORTANCE_NONE, meaning the user blocked the channel, counts as disabled.
        if (!isSupportChannels()) return true
        val channel = context.getSystemService(NotificationManager::class.java)?.getNotificationChannel(channelId)
        return channel == null || channel.importance != NotificationManager.IMPORTANCE_NONE
    }

    /**
     * Открыть системные настройки уведомлений приложения.
     */
    @JvmStatic
    fun startNotificationChannelSettings(context: Context) {
        // Android 8 and newer opens the app's notification page. Older systems open the general
        // app details page, addressed by a package: URI.
        val intent = if (isSupportChannels()) {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(android.net.Uri.fromParts("package", context.packageName, null))
        }
        // The context may not be an Activity, and starting an activity from such a context without
        // NEW_TASK throws.
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
