/*
 * Routes the three call-notification action broadcasts to a Listener from onReady. register
 * attaches the receiver at runtime on the application context, without exporting it. As a result,
 * only broadcasts from this app arrive, such as the notification buttons and the service's hang-up
 * on task removal.
 */
package ru.gardetra.sbis.videocall.v2.data.background.notification

import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.core.content.ContextCompat

import ru.gardetra.sbis.entrypoint_guard.bcr.EntryPointBroadcastReceiver

/**
 * Принимает действия из уведомления звонка и передаёт их [Listener].
 */
internal class CallNotificationActionReceiver(
    private val listener: Listener
) : EntryPointBroadcastReceiver() {

    override fun onReady(context: Context, intent: Intent) {
        // Any other action is ignored.
        when (intent.action) {
            ACTION_ACCEPT -> listener.onAccept()
            ACTION_REJECT -> listener.onReject()
            ACTION_HANG_UP -> listener.onHangUp()
        }
    }

    /**
     * Регистрирует receiver на действия уведомления без экспорта наружу.
     */
    fun register(context: Context) {
        val appContext = context.applicationContext
        val filter = IntentFilter().apply {
            addAction(
                ACTION_HANG_UP)
            addAction(
                ACTION_ACCEPT)
            addAction(
                ACTION_REJECT)
        }
        // Nothing here prevents a second registration; CallNotificationActions calls this at most
        // once, through its registered flag.
        ContextCompat.registerReceiver(
            appContext,
            this,
            filter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    interface Listener {
        fun onAccept()
        fun onReject()
        fun onHangUp()
    }

    companion object {
        /** Завершение звонка. */
        const val ACTION_HANG_UP = "ru.gardetra.sbis.videocall.v2.ACTION_BACKGROUND_HANG_UP"

        /**
         * Принятие входящего звонка.
         */
        const val ACTION_ACCEPT = "ru.gardetra.sbis.videocall.v2.ACTION_BACKGROUND_ACCEPT"
        /**
         * Rejection of an incoming call, including a parallel one.
         */
        const val ACTION_REJECT = "ru.gardetra.sbis.videocall.v2.ACTION_BACKGROUND_REJECT"
    }
}
