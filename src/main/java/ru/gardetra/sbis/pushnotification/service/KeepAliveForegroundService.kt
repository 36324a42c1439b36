/*
 * Runs a foreground service with an ongoing, silent notification for as long as a boolean
 * preference allows it. The preference key comes from a string resource and its default from a
 * boolean resource. setEnabled writes the preference and then calls update, which starts or stops
 * the service to match it. onStartCommand checks the same preference again, so a start that
 * arrives after it was switched off stops the service instead of posting the notification.
 */
package ru.gardetra.sbis.pushnotification.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import ru.gardetra.sbis.pushnotification.R
import ru.gardetra.sbis.pushnotification.controller.notification.base.PushIntentHelper
import ru.gardetra.sbis.pushnotification.notification.decorator.impl.ContentDecorator
import ru.gardetra.sbis.pushnotification.notification.decorator.impl.QuietDecorator
import ru.gardetra.sbis.pushnotification.notification.impl.SbisPushNotification
import ru.gardetra.sbis.pushnotification_utils.R as UtilsR

/**
 * Сервис переднего плана с постоянным уведомлением: удерживает процесс приложения, чтобы push-уведомления
 * доставлялись стабильно. Работает, пока стабилизация включена в настройках.
 */
class KeepAliveForegroundService : Service() {

    /**
     * Started only; binding is not supported.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (!isEnabled(this)) {
            stopSelf()
            // Not sticky, so the system does not restart a service that was switched off.
            return START_NOT_STICKY
        }
        // The same string serves as title and ticker, and the content text is left null.
        val title = getString(R.string.push_notification_stable_notification_title)
        val notification = SbisPushNotification(this).apply {
            decorate(ContentDecorator(null, title, title))
            // Quiet mode also sets only-alert-once, so repeated start commands re-post the
            // notification without sound.
            decorate(QuietDecorator(true))
            // Ongoing, with the auto-cancel set by SbisPushNotification turned off, so tapping
            // opens the main screen without dismissing it. NOTIFICATION_ID doubles as the pending
            // intent's request code.
            builder.setOngoing(true)
                .setAutoCancel(false)
                .setContentIntent(
                    PushIntentHelper(this@KeepAliveForegroundService)
                        .createMainActivityPendingIntent(StableNotificationContentCategory(), NOTIFICATION_ID)
                )
        }
        // The same id on every start command replaces the shown notification rather than adding
        // another.
        startForeground(NOTIFICATION_ID, notification.build())
        // Sticky, so the system recreates the service after killing it, and the preference is
        // rechecked then.
        return START_STICKY
    }

    companion object {

        /**
         * Used both as the notification id and as the pending intent's request code.
         */
        private const val NOTIFICATION_ID = 0x5AB1E

        /**
         * Ключ настройки стабилизации.
         */
        @JvmStatic
        fun getPreferenceKey(context: Context): String =
            context.getString(UtilsR.string.push_notification_utils_settings_stable_push_service_key)

        /**
         * Включена ли стабилизация.
         */
        @JvmStatic
        fun isEnabled(context: Context): Boolean =
            PreferenceManager.getDefaultSharedPreferences(context).getBoolean(
                getPreferenceKey(context),
                context.resources.getBoolean(R.bool.push_notification_default_stable_push_service_enabled)
            )

        /**
         * Включить или выключить стабилизацию и привести сервис к её состоянию.
         */
        @JvmStatic
        fun setEnabled(context: Context, enabled: Boolean) {
            // apply writes to disk asynchronously, but in-memory preferences change at once, so
            // update below already reads the new value.
            PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putBoolean(getPreferenceKey(context), enabled)
                .apply()
            update(context)
        }

        /**
         * Запустить сервис, если стабилизация включена, иначе остановить его.
         */
        @JvmStatic
        fun update(context: Context) {
            val intent = Intent(context, KeepAliveForegroundService::class.java)
            if (isEnabled(context)) {
                // From Android O, a background start must go through startForegroundService, after
                // which the service must call startForeground; onStartCommand does that when the
                // preference is on.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    ContextCompat.startForegroundService(context, intent)
                } else {
                    context.startService(intent)
                }
            } else {
                // Stopping the service also removes its foreground notification.
                context.stopService(intent)
            }
        }
    }
}
