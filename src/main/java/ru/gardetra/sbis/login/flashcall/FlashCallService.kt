/*
 * Runs a foreground service that takes a session id from its start intent and waits until
 * EntryPointGuard reports that initialization is complete. It then calls finishConfirmation on an
 * IO thread, publishes the boolean result through the flash-call handle and stops itself. Control
 * enters through startAsForeground, which puts the id into the intent. onStartCommand checks the
 * id, moves the service to the foreground with a notification and launches at most one coroutine.
 * onStartCommand and onDestroy share pollingJob and scope: onDestroy cancels the scope and clears
 * the job.
 */
package ru.gardetra.sbis.login.flashcall

import android.app.ForegroundServiceStartNotAllowedException
import android.app.Notification
import android.app.NotificationChannel
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

import ru.gardetra.sbis.auth_register.generated.RegSessionMobile
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard
import ru.gardetra.sbis.entrypoint_guard.service.enhanced.EntryPointEnhancedService
import ru.gardetra.sbis.login.AuthPlugin
import ru.gardetra.sbis.login.R
import ru.gardetra.sbis.pushnotification_utils.PushThemeProvider

import timber.log.Timber

/**
 * Сервис ожидания окончания телефонного звонка для флеш-колла.
 */
class FlashCallService : EntryPointEnhancedService() {

    /**
     * Set by the first valid start, so a repeated onStartCommand while the job exists launches
     * nothing, even if it carries a different id.
     */
    private var pollingJob: Job? = null

    /**
     * Launches use Dispatchers.IO, so the blocking confirmation call stays off the main thread,
     * while scope.cancel() in onDestroy still reaches it.
     */
    private val scope: CoroutineScope = MainScope()

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent == null) {
            stopSelf()
            return START_NOT_STICKY
        }

        // Получаем ID сессии для завершения подтверждения
        val resId = intent.getStringExtra(ARG_RES_ID) ?: run {
            // A start without an id stops the service before startForeground is called.
            stopSelf()
            return START_NOT_STICKY
        }

        // Запускаем сервис в foreground
        startForeground()

        if (pollingJob == null) {
            pollingJob = scope.launch(Dispatchers.IO) {
                EntryPointGuard.runWhenInitCompleted(this@FlashCallService) {
                    try {
                        val isConfirmed = RegSessionMobile.instance().finishConfirmation(resId, null)

                        // Throws CancellationException if onDestroy cancelled the scope during the
                        // call, so no result is published for a destroyed service.
                        ensureActive()
                        AuthPlugin.singletonComponent.flashCallHandle.publish(isConfirmed)
                    } catch (e: Exception) {
                        ensureActive()

                        // При ошибке публикуем false.
                        AuthPlugin.singletonComponent.flashCallHandle.publish(false)
                        timber.log.Timber.i(e)
                    } finally {
                        // Runs on success, failure and cancellation alike, so each finished
                        // attempt leads to onDestroy.
                        stopSelf()
                    }
                }
            }
        }

        return super.onStartCommand(intent, flags, startId)
    }

    //region notification
    private fun startForeground() {
        val notification = createNotification()
        // API 34 and above need an explicit foreground type; below that, 0 passes no type.
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ServiceInfo.FOREGROUND_SERVICE_TYPE_SHORT_SERVICE
        } else {
            0
        }
        // If the system refuses the foreground start, only
        // ForegroundServiceStartNotAllowedException is logged, and the confirmation job is still
        // launched afterwards.
        try {
            ServiceCompat.startForeground(this, NOTIF_ID, notification, type)
        } catch (t: Exception) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (t is ForegroundServiceStartNotAllowedException) {
                    Timber.i(t)
                }
            }
        }
    }

    private fun createNotification(): Notification {
        val notificationBuilder = NotificationCompat.Builder(
            applicationContext,
            NOTIFICATION_CHANNEL_ID
        )
            .setContentText(getString(R.string.auth_reg_flash_notification))
            .setColor(PushThemeProvider.getColor(applicationContext))
            .setSmallIcon(android.R.drawable.ic_popup_sync)
            .setCategory(Notification.CATEGORY_SERVICE)
            .setOngoing(true)
            .setPriority(NotificationCompat.PRIORITY_LOW)

        // From API 26 a notification must name an existing channel, so the channel is registered
        // before use.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationBuilder.setChannelId(createNotificationChannel().id)
        }

        return notificationBuilder.setShowWhen(false).build()
    }

    /**
     * Создать системный канал уведомлений.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun createNotificationChannel(): NotificationChannel {
        val channelId = NotificationChannel(
            NOTIFICATION_CHANNEL_ID,
            NOTIFICATION_CHANNEL_NAME,
            NotificationManagerCompat.IMPORTANCE_DEFAULT
        )

        // Канал создается при каждом вызове.
        NotificationManagerCompat.from(applicationContext).createNotificationChannel(channelId)
        return channelId
    }
    //endregion

    override fun onDestroy() {
        // Cancels the confirmation coroutine if it is still running; clearing pollingJob lets a
        // later start launch a new one.
        scope.cancel()
        pollingJob = null
        super.onDestroy()
    }

    companion object {

        private const val NOTIF_ID = 74728

        /**
         * Ключ для передачи ID сессии при завершении подтверждения.
         */
        private const val ARG_RES_ID = "RES_ID"

        private const val NOTIFICATION_CHANNEL_ID = "ru.gardetra.saby.my.FLASH_CALL"

        private const val NOTIFICATION_CHANNEL_NAME = "FlashCall"

        /**
         * Запустить сервис для переданного [resId].
         * Метод предусматривает использование переданного контекста
         * только для [ContextCompat.startForegroundService] с паттерном службы как foreground.
         *
         * @param context контекст приложения
         * @param resId ID сессии для завершения подтверждения
         */
        fun startAsForeground(context: Context, resId: String) {
            val intent = Intent(context, FlashCallService::class.java)
                .putExtra(ARG_RES_ID, resId)
            // startForegroundService obliges the service to call startForeground soon after it
            // starts, which onStartCommand does once the id is present.
            ContextCompat.startForegroundService(context, intent)
        }
    }

}
