/*
 * Runs a foreground service that shows a file-loading notification, driven entirely through the
 * companion's start and stop. start sets isStarting and launches the service with the notification
 * id and notification as intent extras. onStartCommand promotes the service to foreground and
 * calls onServiceCreated, which either honours a stop requested in the meantime or records the
 * instance and schedules a self-stop after five hours. A stop that arrives while starting only
 * sets shouldStop; otherwise it stops the recorded instance, or the service by intent. onDestroy
 * clears the recorded instance and notifies FileLoadingNotifier unless a different instance is
 * still recorded.
 */
package ru.gardetra.sbis.file.loading.notification.impl

import android.app.Notification
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.Handler
import android.os.Looper

import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat

import java.util.concurrent.TimeUnit

import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.entrypoint_guard.service.enhanced.EntryPointEnhancedService

/**
 * Форграунд-сервис для отображения уведомлений загрузки в шторке приложения
 */
class FileLoadingService : EntryPointEnhancedService() {

    /**
     * Начать foreground-сервис
     */
    private fun startForegroundCompat(
        notificationId: Int,
        notification: Notification
    ) {
        // On Android Q and later the data-sync foreground type is passed. If promotion throws,
        // stop(this) resolves to the private stop(service) overload, the more specific match,
        // which removes the notification and stops this instance.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startForeground(
                    notificationId, notification,
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
                )
            } else {
                startForeground(notificationId, notification)
            }
        } catch (e: Exception) {
            safeThrow(TAG, e)
            stop(this)
        }
    }

    override fun onCreate() {
        super.onCreate()
        logFileLoadingService("onCreate")
    }

    override fun onDestroy() {
        super.onDestroy()
        logFileLoadingService("onDestroy")
        // Identity is compared there, so a late destroy of an older instance does not clear a
        // newer recorded one.
        onServiceDestroyed(this)
    }

    override fun onRebind(intent: Intent?) {
        super.onRebind(intent)
        logFileLoadingService("onRebind $intent")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        logFileLoadingService("onStartCommand $intent")

        if (intent != null) {
            // A missing id extra yields INVALID_NOTIFICATION_ID, which is treated like a missing
            // notification, so both extras must be present to go foreground.
            val notificationId = intent.getIntExtra(
                NOTIFICATION_ID_ARG, INVALID_NOTIFICATION_ID
            )
            val notification = intent.getParcelableExtra<Notification>(NOTIFICATION_ARG)
            notification?.takeIf { notificationId != INVALID_NOTIFICATION_ID }?.let {
                startForegroundCompat(notificationId, it)
                // This comes after promotion, so onServiceCreated can stop the service at once if
                // stop was requested while it was starting.
                onServiceCreated(this@FileLoadingService)
            } ?: run {
                val message = "Notification is null. Id - $notificationId, $notification"
                IllegalStateException(message).safeThrow()
            }
        } else {
            IllegalStateException("Intent is null").safeThrow()
        }

        // With START_NOT_STICKY the system does not recreate the service after killing it.
        return START_NOT_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        logFileLoadingService("onTaskRemoved $rootIntent")
        // On API 34 and later, removing the task also stops the service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            stop(applicationContext)
        }
    }

    override fun onUnbind(intent: Intent?): Boolean {
        logFileLoadingService("onUnbind $intent")
        return super.onUnbind(intent)
    }

    companion object {
        private const val TAG = "FileLoadingServiceLog"
        private const val NOTIFICATION_ID_ARG = "notification_id_arg"
        private const val NOTIFICATION_ARG = "notification_arg"
        private const val INVALID_NOTIFICATION_ID = 138938
        /**
         * The handler posts on the main looper, and refreshRunnable holds the single pending
         * self-stop so it can be cancelled.
         */
        private val refreshHandler = Handler(Looper.getMainLooper())
        private var refreshRunnable: Runnable? = null
        /**
         * startedService is the instance that reached onServiceCreated. isStarting covers the gap
         * between start and onStartCommand, and shouldStop remembers a stop requested during that
         * gap.
         */
        private var startedService: FileLoadingService? = null
        private var isStarting: Boolean = false
        private var shouldStop: Boolean = false
        /**
         * Время, через которое сервис останавливается заранее, до системного таймаута foreground-сервиса.
         */
        private val SELF_REFRESH_TIMEOUT_MS: Long = TimeUnit.HOURS.toMillis(5L)

        /**
         * If the destroyed instance is the recorded one, it is cleared and the notifier is told.
         * If another instance is recorded, nothing is reported. If none is recorded, the notifier
         * is told.
         */
        private fun onServiceDestroyed(service: FileLoadingService) = synchronized(this) {
            cancelSelfRefresh()
            if (startedService === service) {
                startedService = null
            } else if (startedService != null) {
                return@synchronized
            }
            FileLoadingNotifier.onForegroundServiceStopped()
        }

        /**
         * Any pending refresh is cancelled first, so at most one runnable is posted; after 5 hours
         * (18,000,000 ms) it calls stop(context).
         */
        private fun scheduleSelfRefresh(context: Context) {
            cancelSelfRefresh()
            val refresh = Runnable {
                logFileLoadingService("proactive self-refresh before Android FGS timeout")
                stop(context)
            }

            refreshHandler.postDelayed(refresh, SELF_REFRESH_TIMEOUT_MS)
            refreshRunnable = refresh
        }

        private fun cancelSelfRefresh() {
            refreshRunnable?.let(refreshHandler::removeCallbacks)
            refreshRunnable = null
        }


        /**
         * Запустить
         */
        @Synchronized
        fun start(
            context: Context,
            notificationId: Int,
            notification: Notification,
        ): Boolean {
            logFileLoadingService("start isAppInForeground - ${AppLifecycleTracker.isAppInForeground()}")

            return try {
                // shouldStop is reset so that a stop deferred from an earlier start cannot cancel
                // this one.
                isStarting = true
                shouldStop = false
                ContextCompat.startForegroundService(
                    context,
                    Intent(context, FileLoadingService::class.java)
                        .putExtra(
                            NOTIFICATION_ID_ARG,
                            notificationId
                        )
                        .putExtra(NOTIFICATION_ARG, notification)
                )
                logFileLoadingService("startForegroundService success")
                true
            } catch (e: Exception) {
                logFileLoadingService("startForegroundService failed $e")
                // No onStartCommand will follow a failed launch, so isStarting is cleared;
                // otherwise every later stop would only be deferred.
                isStarting = false
                false
            }
        }

        /**
         * Остановить
         */
        @Synchronized
        fun stop(context: Context) {
            logFileLoadingService("stop isStarting - $isStarting, startedService - ${startedService.toString()}")

            if (isStarting) {
                // No instance may exist yet, so the stop is applied in onServiceCreated instead.
                shouldStop = true
            } else {
                try {
                    startedService?.let {
                        stop(it)
                    } ?: run {
                        // Without a recorded instance, the stop is sent by intent to whatever
                        // instance the system holds.
                        context.stopService(Intent(context, FileLoadingService::class.java))
                    }
                } catch (e: Exception) {
                    safeThrow(TAG, e)
                }

                // The instance is forgotten even if stopping threw.
                startedService = null
            }
        }

        /**
         * Убрать уведомление и остановить сервис
         */
        private fun stop(service: FileLoadingService) {
            // The self-refresh is cancelled so that it cannot fire against a stopped service.
            cancelSelfRefresh()
            service.stopForeground(ServiceCompat.STOP_FOREGROUND_REMOVE)
            service.stopSelf()
        }

        @Synchronized
        private fun onServiceCreated(service: FileLoadingService) {
            logFileLoadingService("onServiceCreated $service, shouldStop - $shouldStop")
            // A deferred stop takes priority over recording the instance and scheduling the
            // self-refresh.
            isStarting = false
            if (shouldStop) {
                shouldStop = false
                stop(service)
            } else {
                startedService = service
                scheduleSelfRefresh(service.applicationContext)
            }
        }
    }
}
