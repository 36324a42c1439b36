/*
 * Shows an incoming-call notification directly through NotificationManagerCompat under one fixed
 * id, with accept and reject actions and a tap that opens the call activity. show registers a
 * single non-exported receiver for the two action broadcasts before posting. That receiver
 * resolves the conversation id, accepts or rejects through the call manager and RTC client, and
 * then calls cancel. cancel removes the notification and unregisters the receiver. actionReceiver
 * is the state shared by these calls, so show must run before an action can be handled.
 */
package ru.gardetra.sbis.videocall.data.background

import android.Manifest
import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import java.util.UUID
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.entrypoint_guard.bcr.EntryPointBroadcastReceiver
import ru.gardetra.sbis.pushnotification.controller.notification.base.PushIntentHelper
import ru.gardetra.sbis.pushnotification_utils.PendingIntentSupportUtils
import ru.gardetra.sbis.videocall.R
import ru.gardetra.sbis.videocall.data.WebRtcClient
import ru.gardetra.sbis.videocall.di.VideocallSingletonComponentProvider
import ru.gardetra.sbis.videocall.push.CurrentVideoCallContentCategory
import ru.gardetra.sbis.videocall.push.VideoCallPushSubscriber
import timber.log.Timber

/** Системное уведомление о входящем, показываемое без проверки состояния приложения. */
internal object IncomingCallFallbackNotification {

    /** Создаёт и показывает уведомление с действиями при разрешении на уведомления. */
    @SuppressLint("MissingPermission")
    fun show(context: Context, conversationId: UUID, callerName: String) {
        val appContext = context.applicationContext
        // Registration comes before the permission check, and repeated show calls reuse the
        // already registered receiver.
        registerActionReceiverIfNeeded(appContext)
        val title = appContext.getString(R.string.video_call_notification_incoming_title)
        // A blank callerName, such as " ", falls back to the generic notification text.
        val text = callerName.ifBlank {
            appContext.getString(R.string.video_call_notification_text)
        }
        val notification = NotificationCompat
            .Builder(appContext, VideoCallPushSubscriber.NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(ru.gardetra.sbis.design.R.drawable.saby_bird)
            .setContentTitle(title)
            .setContentText(text)
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setOngoing(true)
            .setAutoCancel(false)
            .setContentIntent(createContentIntent(appContext))
            .addAction(buildAcceptAction(appContext, conversationId))
            .addAction(buildRejectAction(appContext, conversationId))
        // Without POST_NOTIFICATIONS granted, the built notification is discarded and nothing is
        // posted.
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // Because the id is fixed, a second show replaces the earlier notification instead of
        // adding another.
        NotificationManagerCompat
            .from(appContext)
            .notify(FALLBACK_NOTIFICATION_ID, notification.build())
    }

    /** Отменяет fallback-уведомление и снимает регистрацию обработчика действий. */
    fun cancel(context: Context) {
        val appContext = context.applicationContext
        NotificationManagerCompat.from(appContext)
            .cancel(FALLBACK_NOTIFICATION_ID)
        unregisterActionReceiver(appContext)
    }

    private fun createContentIntent(context: Context): PendingIntent {
        // Reuses CurrentCallNotification's activity intent, so tapping opens the same call screen
        // as the regular call notification.
        val intent = CurrentCallNotification.createCallActivityIntent(
            context = context,
            isInitiatedByUser = true
        )
        // OPEN_REQUEST_CODE is distinct from the action codes, and FLAG_ONE_SHOT lets the tap fire
        // once.
        return PushIntentHelper(context).createIntentWithBackStack(
            intent,
            CurrentVideoCallContentCategory(),
            OPEN_REQUEST_CODE,
            PendingIntentSupportUtils.mutateToImmutableFlagsIfNeeded(
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT
            )
        )
    }

    private fun buildAcceptAction(
        context: Context,
        conversationId: UUID
    ): NotificationCompat.Action {
        val intent = buildActionIntent(
            context = context,
            action = ACTION_ACCEPT,
            requestCode = ACCEPT_REQUEST_CODE,
            conversationId = conversationId
        )
        // Icon 0 attaches no icon to the accept action, while reject uses the hang-up icon.
        return NotificationCompat.Action.Builder(
            0,
            context.getString(R.string.video_call_notification_accept),
            intent
        ).build()
    }

    private fun buildRejectAction(
        context: Context,
        conversationId: UUID
    ): NotificationCompat.Action {
        val intent = buildActionIntent(
            context = context,
            action = ACTION_REJECT,
            requestCode = REJECT_REQUEST_CODE,
            conversationId = conversationId
        )
        return NotificationCompat.Action.Builder(
            R.drawable.videocall_hangup_ic,
            context.getString(R.string.video_call_notification_reject),
            intent
        ).build()
    }

    private fun buildActionIntent(
        context: Context,
        action: String,
        requestCode: Int,
        conversationId: UUID
    ): PendingIntent {
        // The action string is both what the receiver's filter matches and what onReady switches
        // on; the conversation id travels as a string and is parsed back there.
        val intent = Intent(action).apply {
            setAction(action)
            putExtra(
                CurrentCallNotification.CONVERSATION_ID_PUSH_PARAMS_KEY,
                conversationId.toString()
            )
            // Restricting to the app's package lets the broadcast reach the receiver registered as
            // not exported.
            setPackage(context.packageName)
        }
        // FLAG_UPDATE_CURRENT swaps in the new conversation id when show runs again for another
        // call with the same request code.
        return PendingIntent.getBroadcast(
            context,
            requestCode,
            intent,
            PendingIntentSupportUtils.mutateToImmutableFlagsIfNeeded(PendingIntent.FLAG_UPDATE_CURRENT)
        )
    }

    private fun registerActionReceiverIfNeeded(context: Context) {
        // Keeps one registration at a time; cancel clears the field, so the next show registers
        // again.
        if (actionReceiver != null) return
        val receiver = object : EntryPointBroadcastReceiver() {
            override fun onReady(context: Context, intent: Intent) {
                val appContext = context.applicationContext
                val conversationId = intent
                    .getStringExtra(CurrentCallNotification.CONVERSATION_ID_PUSH_PARAMS_KEY)
                    ?.let { UUIDUtils.fromString(it) }
                // A missing extra, or a null parse result, ignores the tap and leaves the
                // notification and receiver in place.
                if (conversationId == null) {
                    Timber.w("Incoming call action ignored: empty conversation id")
                    return
                }
                val callManager = VideocallSingletonComponentProvider
                    .get(appContext)
                    .callManager
                // If the client is not a WebRtcClient this is null: accept still goes through the
                // call manager, while reject only reaches cancel.
                val rtcClient = callManager.rtcClient as? WebRtcClient
                when (intent.action) {
                    ACTION_ACCEPT -> {
                        rtcClient?.stopSoundNotification()
                        callManager.acceptCallWithStartActivity(conversationId, true)
                    }

                    ACTION_REJECT -> {
                        rtcClient?.stopSoundNotification()
                        rtcClient?.rejectIncomingCall(conversationId, null)
                    }
                }
                // Runs for every action, including unrecognised ones, so one tap removes both the
                // notification and this receiver.
                cancel(appContext)
            }
        }.also {
            actionReceiver = it
        }
        val filter = IntentFilter().apply {
            addAction(ACTION_ACCEPT)
            addAction(ACTION_REJECT)
        }
        // RECEIVER_NOT_EXPORTED keeps other apps from sending these actions to the receiver.
        ContextCompat.registerReceiver(
            context,
            receiver,
            filter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    private fun unregisterActionReceiver(context: Context) {
        val receiver = actionReceiver ?: return
        // unregisterReceiver throws if the receiver is no longer registered; runCatching drops
        // that so the field is still cleared.
        runCatching { context.unregisterReceiver(receiver) }
        actionReceiver = null
    }

    /**
     * Holds the registered receiver between show and cancel; null means none is registered.
     */
    private var actionReceiver: EntryPointBroadcastReceiver? = null

    /**
     * Each of the three request codes is different, so the tap, accept and reject PendingIntents
     * do not overwrite each other.
     */
    private const val FALLBACK_NOTIFICATION_ID = 132755
    private const val OPEN_REQUEST_CODE = 4101
    private const val ACCEPT_REQUEST_CODE = 4102
    private const val REJECT_REQUEST_CODE = 4103

    private const val ACTION_ACCEPT =
        "ru.gardetra.sbis.videocall.ACTION_ACCEPT_INCOMING_FROM_NOTIFICATION"
    private const val ACTION_REJECT =
        "ru.gardetra.sbis.videocall.ACTION_REJECT_INCOMING_FROM_NOTIFICATION"
}
