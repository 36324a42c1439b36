package ru.gardetra.sbis.file.loading.notification

import android.app.Notification
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder

import androidx.core.content.ContextCompat

import ru.gardetra.sbis.common.di.CommonSingletonComponentProvider
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker
import ru.gardetra.sbis.common.util.safeThrow

/**
 * Foreground-сервис для удержания процесса приложения во время загрузки файлов.
 *
 * В сервисе не будет запущена загрузка. Это не ответственность сервиса. В [onStartCommand] необходимо передать
 * уведомление, которое будет показываться на экране во время загрузки файла.
 *
 * В [onStartCommand] сразу вызывается [Service.startForeground] с переданным уведомлением.
 * Для версий Android 8+ это необходимо, т.к. будет показана ошибка, если мы не вызовем сразу
 * [Service.startForeground] при запуске сервиса.
 */
internal class FileLoadingService : Service() {

    override fun onCreate() {
        super.onCreate()
        logFileLoadingService("onCreate")
    }

    override fun onDestroy() {
        super.onDestroy()
        logFileLoadingService("onDestroy")
    }

    override fun onRebind(intent: Intent?) {
        super.onRebind(intent)
        logFileLoadingService("onRebind $intent")
    }

    /**
     * Both failure branches only report the problem: without a valid id and notification,
     * startForeground is not called here.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        logFileLoadingService("onStartCommand $intent")
        if (intent != null) {
            val notificationId = intent.getIntExtra(NOTIFICATION_ID_ARG, DEFAULT_ID)
            @Suppress("DEPRECATION")
            val notification: Notification? = intent.getParcelableExtra(NOTIFICATION_ARG)
            when {
                notification == null -> safeThrow(IllegalStateException("Notification is null. Id - $notificationId, $notification"))
                // The id falls back to DEFAULT_ID when the extra is missing, so that value counts
                // as "no id", even if a caller passes it explicitly.
                notificationId == DEFAULT_ID -> safeThrow(IllegalStateException("Notification is null. Id - $notificationId, $notification"))
                else -> {
                    startForegroundCompat(notificationId, notification)
                    // This runs only after startForeground, so a stop() deferred through
                    // shouldStop takes effect once the service is already in the foreground.
                    onServiceCreated(this)
                }
            }
        } else {
            safeThrow(IllegalStateException("Intent is null"))
        }

        // Не перезапускаем сервис, если процесс будет убит
        return Service.START_NOT_STICKY
    }

    override fun onTaskRemoved(intent: Intent?) {
        super.onTaskRemoved(intent)
        logFileLoadingService("onTaskRemoved $intent")
    }

    override fun onUnbind(intent: Intent?): Boolean {
        logFileLoadingService("onUnbind $intent")
        return super.onUnbind(intent)
    }

    override fun onBind(intent: Intent?): IBinder? = null

    private fun startForegroundCompat(notificationId: Int, notification: Notification) {
        try {
            // Начиная с Android 10 указываем тип foreground-сервиса
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // The three-argument overload with a service type exists from API 29 (Q).
                startForeground(
                    notificationId,
                    notification,
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
                )
            } else {
                startForeground(notificationId, notification)
            }
        } catch (e: Exception) {
            // Resolves to the private stop(FileLoadingService) overload, so this instance is
            // stopped at once without checking isStarting.
            safeThrow(FILE_LOADING_LOG_TAG, e)
            // Если не удался запуск фореграунда, то останавливаем сервис
            stop(this)
        }
    }

    internal companion object {

        private const val NOTIFICATION_ID_ARG = "notification_id_arg"
        private const val NOTIFICATION_ARG = "notification_arg"
        private const val DEFAULT_ID = 138938

        /**
         * Set in onServiceCreated and cleared by stop(Context); while null, stop falls back to
         * stopService by intent.
         */
        private var startedService: FileLoadingService? = null
        /**
         * true, если сервис запускается и ещё не был вызван [onServiceCreated].
         */
        private var isStarting: Boolean = false
        /**
         * true, если нужно остановить сервис после старта, который ещё производится. Т.е. был вызов [stop] до вызова
         * [onStartCommand]. Поле нужно для того, чтобы [onStartCommand] мог сразу остановить сервис в случае, если
         * [stop] будет вызван перед.
         */
        private var shouldStop: Boolean = false

        /**
         * Вызывается после запуска сервиса в foreground. Если до этого был вызван [stop], то сервис сразу
         * останавливается, иначе запоминается как запущенный.
         */
        @Synchronized
        private fun onServiceCreated(service: FileLoadingService) {
            logFileLoadingService("onServiceCreated $service, shouldStop - $shouldStop")
            isStarting = false
            // A stop() that arrived during startup is handled here, now that startForeground has
            // been called.
            if (shouldStop) {
                shouldStop = false
                stop(service)
            } else {
                startedService = service
            }
        }

        /**
         * Запуск сервиса.
         */
        @Synchronized
        fun start(context: Context, notificationId: Int, notification: Notification): Boolean {
            CommonSingletonComponentProvider.get(context).appLifecycleTracker
            logFileLoadingService("start isAppInForeground - ${AppLifecycleTracker.isAppInForeground()}")
            // Set before the service is launched, so a stop() arriving before onStartCommand is
            // deferred through shouldStop instead of stopping too early.
            isStarting = true
            // Clears a stop request left from an earlier start, so it cannot stop this new launch.
            shouldStop = false
            return try {
                ContextCompat.startForegroundService(
                    context,
                    Intent(context, FileLoadingService::class.java)
                        .putExtra(NOTIFICATION_ID_ARG, notificationId)
                        .putExtra(NOTIFICATION_ARG, notification)
                )
                logFileLoadingService("startForegroundService success")
                true
            } catch (e: Exception) {
                logFileLoadingService("startForegroundService failed $e")
                // Without this reset, every later stop() would only set shouldStop and never stop
                // anything.
                isStarting = false
                safeThrow(FILE_LOADING_LOG_TAG, e)
                false
            }
        }

        /**
         * Остановка сервиса.
         *
         * В API 26 необходимо вызвать [Service.startForeground] сразу после [ContextCompat.startForegroundService].
         * Поэтому остановить сервис можно только после вызова [onServiceCreated]. Иначе будет показана ошибка:
         *
         * Context.startForegroundService() did not then call Service.startForeground()
         */
        @Synchronized
        fun stop(context: Context) {
            logFileLoadingService("stop isStarting - $isStarting, startedService - $startedService")
            // While starting, stopping is postponed until onServiceCreated, which checks
            // shouldStop.
            if (isStarting) {
                shouldStop = true
            } else {
                try {
                    // Prefers the instance that already entered the foreground; otherwise asks the
                    // system to stop the service by its intent.
                    startedService?.let { stop(it) } ?: context.stopService(Intent(context, FileLoadingService::class.java))
                } catch (e: Exception) {
                    safeThrow(FILE_LOADING_LOG_TAG, e)
                }
                // Cleared even if stopping threw, so the next stop() does not reuse this instance.
                startedService = null
            }
        }

        private fun stop(service: FileLoadingService) {
            // Убираем уведомление
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // STOP_FOREGROUND_REMOVE exists from API 24 (N); older versions use the boolean
                // overload.
                service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
            } else {
                @Suppress("DEPRECATION")
                service.stopForeground(true)
            }
            // Убиваем сервис
            service.stopSelf()
        }
    }
}
