/*
 * Runs the log-dump sending inside a foreground service, so the work goes on while an ongoing
 * notification is shown. start() builds an intent that carries a zero delay and starts the
 * service. onCreate creates the channel on API 26+ and promotes the service to foreground.
 * onStartCommand launches trySendLogs in lifecycleScope, waits for the delay and calls stopSelf,
 * and onDestroy then removes the notification. Each step is logged to the Crashlytics instance
 * held in the companion.
 */
package ru.gardetra.sbis.application_tools.logsender

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.gardetra.sbis.application_tools.R
import ru.gardetra.sbis.pushnotification_utils.PushThemeProvider

/**
 * Foreground-сервис для отправки дампов логов.
 */
class LogsDumpSenderProcessService : LifecycleService() {

    /**
     * Создать нотификацию для foreground-сервиса
     */
    private fun createNotification(): Notification =
        NotificationCompat.Builder(applicationContext, SEND_LOGS_NOTIFICATION_CHANNEL_ID)
            .setContentText(applicationContext.getString(R.string.application_tools_logs_dump_notification_text))
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
            .setSmallIcon(PushThemeProvider.getSmallIconRes(applicationContext))
            .setOngoing(true)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .build()

    /**
     * Создание канала нотификации (для API 26 и выше)
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel() {
        // IMPORTANCE_HIGH applies from API 26 on, while the builder's PRIORITY_DEFAULT only counts
        // on older devices.
        val channel: NotificationChannel = NotificationChannel(
            SEND_LOGS_NOTIFICATION_CHANNEL_ID,
            "SendLogs",
            NotificationManager.IMPORTANCE_HIGH
        )
        NotificationManagerCompat.from(applicationContext).createNotificationChannel(channel)
    }

    /**
     * Пытаемся поднять нотификацию сервиса (показывать или не показывать пользователю - на усмотрение ОС).
     */
    private fun showForegroundNotification() {
        if (Build.VERSION.SDK_INT >= 33) {
            // From API 33 posting notifications needs a runtime permission. The result is only
            // recorded as a Crashlytics key, and startForeground is still called either way.
            val notificationCheckResult = ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
            crashlytics.setCustomKey(ATTR_HAS_NOTIFICATION_PERMISSION, notificationCheckResult == PackageManager.PERMISSION_GRANTED)
        }

        if (Build.VERSION.SDK_INT >= 26) {
            // On API 26+ the channel has to exist before a notification that uses
            // SEND_LOGS_NOTIFICATION_CHANNEL_ID is posted.
            createNotificationChannel()
        }
        // SPECIAL_USE exists only from API 34, where the platform requires a foreground type;
        // below that, 0 passes no explicit type.
        val foregroundServiceTypeFlag = if (Build.VERSION.SDK_INT >= 34) {
            ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE
        } else {
            0
        }
        ServiceCompat.startForeground(this, SEND_LOGS_NOTIFICATION_ID, createNotification(), foregroundServiceTypeFlag)
    }

    /**
     * Promotion happens here because a service started through startForegroundService must call
     * startForeground soon after it is created.
     */
    override fun onCreate() {
        crashlytics.log("LogsDumpSenderService: created")
        super.onCreate()
        showForegroundNotification()
        crashlytics.log("LogsDumpSenderService: start foreground notification")
    }

    override fun onDestroy() {
        crashlytics.log("LogsDumpSenderService: destroyed")
        super.onDestroy()
        // STOP_FOREGROUND_REMOVE also takes the notification off the screen, not just the
        // foreground state.
        ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
        crashlytics.log("LogsDumpSenderService: stop foreground notification")
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {
        val files = getLogFiles(applicationContext)
        crashlytics.log("LogsDumpSenderService: started to send ${files.size} files")

        // With no files the service asks to stop straight away, but the sending coroutine below is
        // still launched.
        if (files.isEmpty()) stopSelf()

        // Bundle.getLong gives 0 for an absent key, so Long.MIN_VALUE is used only when the intent
        // or its extras are null; start() passes 0L.
        val delay = intent?.extras?.getLong(LOG_DELAY_SENDING_KEY) ?: Long.MIN_VALUE
        lifecycleScope.launch {
            trySendLogs(applicationContext)
            crashlytics.log("LogsDumpSenderService: finish sending files")
            // A non-positive delay returns at once, so both 0 and Long.MIN_VALUE stop the service
            // right after sending.
            delay(delay)
            stopSelf()
        }

        // The base implementation also lets LifecycleService dispatch its start lifecycle event.
        return super.onStartCommand(intent, flags, startId)
    }

    companion object {

        /**
         * Интент для запуска сервиса.
         */
        private fun createIntent(context: Context, delay: Long = Long.MIN_VALUE): Intent =
            Intent(context, LogsDumpSenderProcessService::class.java).apply {
                // The default Long.MIN_VALUE matches the fallback that onStartCommand uses when
                // extras are missing.
                putExtra(LOG_DELAY_SENDING_KEY, delay)
            }

        /**
         * Запустить foreground-сервис для отправки log-файлов
         */
        fun start(context: Context) {
            crashlytics.log("Starting LogsDumpSenderProcessService")
            ContextCompat.startForegroundService(context, createIntent(context, 0L))
        }

        private val crashlytics by lazy { FirebaseCrashlytics.getInstance() }

        private const val LOG_DELAY_SENDING_KEY = "LOG_DELAY_SENDING_KEY"

        private const val SEND_LOGS_NOTIFICATION_ID = 2065
        private const val SEND_LOGS_NOTIFICATION_CHANNEL_ID = "SendLogsChannel"

        private const val ATTR_HAS_NOTIFICATION_PERMISSION = "has_notification_permission"
    }
}
