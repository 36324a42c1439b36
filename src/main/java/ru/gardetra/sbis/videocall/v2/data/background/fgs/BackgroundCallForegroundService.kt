/*
 * Runs a service that shows an ongoing call notification while a call lasts. onStartCommand reads
 * the call id, title and incoming flag from extras written by the companion builders.
 * setForeground then either posts the first notification through startForeground or, when the
 * service is already foreground, only re-posts it under the same id. The service stops itself when
 * the intent has no call id, when microphone permissions are missing on Android 14+, or when
 * startForeground fails before foreground was reached. onTaskRemoved turns removal of the task
 * into a single in-package hang-up broadcast.
 */
package ru.gardetra.sbis.videocall.v2.data.background.fgs

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder

import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat

import ru.gardetra.sbis.entrypoint_guard.service.EntryPointService
import ru.gardetra.sbis.videocall.v2.data.background.notification.BackgroundCallNotifications
import ru.gardetra.sbis.videocall.v2.data.background.notification.CallNotificationActionReceiver
import ru.gardetra.sbis.videocall.v2.data.background.notification.notificationTitle
import ru.gardetra.sbis.videocall.v2.domain.ports.controller.CallInfo

import timber.log.Timber

/**
 * Foreground-сервис, удерживающий процесс на время звонка, пока приложение не на экране.
 */
class BackgroundCallForegroundService : EntryPointService() {

    /**
     * Set by the first onTaskRemoved, so the hang-up broadcast goes out at most once per service
     * instance.
     */
    private var hangUpSent = false

    /**
     * Поднимаем FGS, чтобы система не убивала процесс, пока звонок жив.
     */
    private fun setForeground(callTitle: String, incoming: Boolean) {
        val notification = BackgroundCallNotifications.ongoing(this, callTitle, incoming)

        // On Android 10+ a non-zero foregroundServiceType means startForeground already succeeded,
        // so a repeated start, such as one for a parallel call, only replaces the notification
        // under NOTIFICATION_ID; below Android 10 startForeground is simply called again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && foregroundServiceType != 0) {
            Timber.tag(TAG).i("FGS already started, refresh notification")
            getSystemService(NotificationManager::class.java)
                ?.notify(BackgroundCallNotifications.NOTIFICATION_ID, notification)
            return
        }

        try {
            // Android 14+ requires both FOREGROUND_SERVICE_MICROPHONE and RECORD_AUDIO for the
            // microphone type; if either is missing, the service stops instead of entering
            // foreground.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                val micFgs = ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.FOREGROUND_SERVICE_MICROPHONE
                ) == PackageManager.PERMISSION_GRANTED
                val recordAudio = ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.RECORD_AUDIO
                ) == PackageManager.PERMISSION_GRANTED
                if (!micFgs || !recordAudio) {
                    Timber.tag(TAG).w(
                        "skip FGS, micFgs=%s recordAudio=%s",
                        micFgs,
                        recordAudio
                    )
                    stopSelf()
                    return
                }
                ServiceCompat.startForeground(
                    this,
                    BackgroundCallNotifications.NOTIFICATION_ID,
                    notification,
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE
                )
            } else {
                ServiceCompat.startForeground(
                    this,
                    BackgroundCallNotifications.NOTIFICATION_ID,
                    notification,
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE
                    } else {
                        0
                    }
                )
            }
        } catch (e: Exception) {
            // Если сервис уже в foreground, не останавливаем его.
            val alreadyForeground = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
                foregroundServiceType != 0
            Timber.tag(TAG).w(
                e,
                "startForeground failed alreadyForeground=%s",
                alreadyForeground
            )
            // A failure while already foreground keeps the running service and its notification;
            // otherwise nothing keeps the process alive, so the service stops.
            if (!alreadyForeground) {
                stopSelf()
            }
        }
    }

    override fun onDestroy() {
        // Removes the notification together with the foreground state, so no stale ongoing
        // notification remains after the service dies.
        ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
        super.onDestroy()
    }

    /**
     * Поднимает FGS по данным звонка из intent.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val callId = intent?.getStringExtra(EXTRA_CALL_ID)
        // A missing intent or call id leaves nothing to show; START_NOT_STICKY keeps the system
        // from recreating the service later with a null intent.
        if (intent == null || callId == null) {
            Timber.tag(TAG).w("no call in intent, stop")
            stopSelf()
            return START_NOT_STICKY
        }
        val incoming = intent.getBooleanExtra(EXTRA_INCOMING, false)
        Timber.tag(TAG).d("start callId=%s incoming=%s", callId, incoming)
        // A missing title becomes an empty string, which the notification builder then replaces
        // with default text.
        setForeground(
            callTitle = intent.getStringExtra(EXTRA_TITLE).orEmpty(),
            incoming = incoming
        )
        super.onStartCommand(intent, flags, startId)
        return START_NOT_STICKY
    }

    /**
     * При удалении задачи один раз отправляем завершение звонка и останавливаем сервис.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        if (!hangUpSent) {
            hangUpSent = true
            // setPackage limits the broadcast to this app, where CallNotificationActionReceiver
            // handles ACTION_HANG_UP the same way as the notification's hang-up button.
            sendBroadcast(
                Intent(CallNotificationActionReceiver.ACTION_HANG_UP).setPackage(packageName)
            )
        }
        stopSelf()
    }

    override fun onBind(intent: Intent): IBinder? = null

    override fun onReady() {}

    companion object {
        private const val TAG = "Videocall.Background"
        /**
         * Parallel calls carry no CallInfo, so this fixed id lets their intents pass the call-id
         * check in onStartCommand.
         */
        private const val PARALLEL_CALL_ID = "v2.background.parallel_call"

        /**
         * Extra-ключ идентификатора звонка.
         */
        const val EXTRA_CALL_ID = "v2.background.call_id"

        /**
         * Extra-ключ заголовка уведомления.
         */
        const val EXTRA_TITLE = "v2.background.title"

        /**
         * Extra-ключ признака входящего звонка.
         */
        const val EXTRA_INCOMING = "v2.background.incoming"

        /**
         * Intent запуска сервиса для звонка [call].
         */
        fun intent(context: Context, call: CallInfo): Intent =
            intent(
                context = context,
                callId = call.id.toString(),
                title = call.notificationTitle,
                incoming = call.isIncomingPending()
            )

        /**
         * Intent запуска сервиса для параллельного входящего звонка.
         */
        fun parallelCallIntent(context: Context, title: String): Intent =
            intent(
                context = context,
                callId = PARALLEL_CALL_ID,
                title = title,
                incoming = true
            )

        /**
         * Every public builder goes through here, so every start intent carries the three extras
         * that onStartCommand reads.
         */
        private fun intent(
            context: Context,
            callId: String,
            title: String,
            incoming: Boolean
        ): Intent = Intent(context, BackgroundCallForegroundService::class.java).apply {
            putExtra(EXTRA_CALL_ID, callId)
            putExtra(EXTRA_TITLE, title)
            putExtra(EXTRA_INCOMING, incoming)
        }
    }
}
