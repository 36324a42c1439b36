/*
 * Builds the call notifications: ongoing supplies the one for the foreground service, and
 * showFallback posts an incoming-call notification directly, without the service. Both go through
 * baseBuilder, which sets the channel, the priority and a silent, sticky style. Both also use
 * NOTIFICATION_ID, so each new post replaces the one before it. Incoming calls get accept and
 * reject buttons plus a full-screen intent when the app is not in foreground, and other calls get
 * a hang-up button. The buttons fire in-package broadcasts that CallNotificationActionReceiver
 * handles, and tapping the notification opens the call screen.
 */
package ru.gardetra.sbis.videocall.v2.data.background.notification

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import ru.gardetra.sbis.common.util.ContextUtils
import ru.gardetra.sbis.pushnotification_utils.PendingIntentSupportUtils
import ru.gardetra.sbis.videocall.R
import ru.gardetra.sbis.videocall.v2.data.background.CallScreenIntents
import ru.gardetra.sbis.videocall.v2.data.background.fgs.ongoingCallTitle
import ru.gardetra.sbis.videocall.v2.domain.ports.controller.CallInfo
import ru.gardetra.sbis.design.R as DesignR

import timber.log.Timber

/**
 * Уведомления фонового звонка.
 */
internal object BackgroundCallNotifications {

    /**
     * Единственный идентификатор уведомления активного звонка.
     *
     * Используют и FGS, и fallback: на экране будет ровно одно уведомление,
     * а не два наложенных друг на друга.
     */
    const val NOTIFICATION_ID: Int = 132_754

    /**
     * The title comes from ongoingCallTitle, and the text is the call title, or default text when
     * the call title is blank; for example, a title of "  " shows video_call_notification_text.
     */
    fun ongoing(context: Context, callTitle: String, incoming: Boolean): Notification =
        baseBuilder(
            context = context,
            title = context.ongoingCallTitle(incoming),
            message = callTitle.ifBlank { context.getString(R.string.video_call_notification_text) },
            incoming = incoming
        )
            .setContentIntent(openCallScreenIntent(context, OPEN_REQUEST_CODE))
            .also { builder ->
                if (incoming) {
                    builder.addAction(acceptAction(context))
                    builder.addAction(rejectAction(context))
                    applyFullScreenIntent(context, builder)
                } else {
                    // A call that is not incoming gets only hang-up, which CallNotificationActions
                    // turns into stopping the service and hanging up.
                    builder.addAction(hangUpAction(context))
                }
            }
            .build()

    /**
     * Показывает уведомление о входящем звонке без FGS.
     */
    @SuppressLint("MissingPermission")
    fun showFallback(context: Context, call: CallInfo) {
        // Without POST_NOTIFICATIONS nothing is posted, so on this path an incoming call shows no
        // notification at all.
        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            Timber.tag("Videocall.Background").w("no POST_NOTIFICATIONS")
            return
        }
        val title = context.getString(R.string.video_call_notification_incoming_title)
        val callTitle = call.notificationTitle
        val message = callTitle.ifBlank { context.getString(R.string.video_call_notification_text) }
        val builder = baseBuilder(
            context = context,
            title = title,
            message = message,
            incoming = true
        )
            .setContentIntent(openCallScreenIntent(context, OPEN_REQUEST_CODE))
            .addAction(acceptAction(context))
            .addAction(rejectAction(context))
        applyFullScreenIntent(context, builder)
        NotificationManagerCompat.from(context.applicationContext)
            .notify(NOTIFICATION_ID, builder.build())
    }

    /**
     * Убирает уведомление звонка.
     */
    fun cancelFallback(context: Context) {
        // Works by id alone and does nothing when no notification with NOTIFICATION_ID is showing.
        NotificationManagerCompat.from(context.applicationContext).cancel(NOTIFICATION_ID)
    }

    /**
     * Incoming calls get an incoming channel and PRIORITY_MAX, while others get PRIORITY_LOW;
     * priority only matters below Android 8, where there are no channels. The rest makes the
     * notification sticky (ongoing, no auto-cancel) and silent: defaults cleared, no sound, lights
     * off and a vibration pattern of a single zero.
     */
    private fun baseBuilder(
        context: Context,
        title: String,
        message: String,
        incoming: Boolean
    ): NotificationCompat.Builder = NotificationCompat.Builder(
        context,
        CallNotificationChannels.channelId(context, incoming)
    )
        .setSmallIcon(DesignR.drawable.saby_bird)
        .setContentTitle(title)
        .setContentText(message)
        .setCategory(NotificationCompat.CATEGORY_CALL)
        .setPriority(if (incoming) NotificationCompat.PRIORITY_MAX else NotificationCompat.PRIORITY_LOW)
        .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        .setOngoing(true)
        .setAutoCancel(false)
        .setOnlyAlertOnce(true)
        .setDefaults(0)
        .setSound(null)
        .setLights(0, 0, 0)
        .setVibrate(longArrayOf(0L))

    /**
     * Добавляет full screen intent, если приложение не на экране и это разрешено.
     */
    private fun applyFullScreenIntent(context: Context, builder: NotificationCompat.Builder) {
        // When the app process is already in foreground, no full-screen intent is added, and the
        // notification carries only its content intent and buttons.
        if (ContextUtils.isAppProcessForeground(context)) {
            return
        }
        if (canUseFullScreenIntent(context)) {
            builder.setFullScreenIntent(openCallScreenIntent(context, OPEN_REQUEST_CODE), true)
        } else {
            Timber.tag("Videocall.Background").w("full screen intent not allowed")
        }
    }

    /**
     * Below Android 14 full-screen intents need no runtime check; from 14 on,
     * NotificationManager.canUseFullScreenIntent decides.
     */
    private fun canUseFullScreenIntent(context: Context): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE ||
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                .canUseFullScreenIntent()

    /**
     * PendingIntent открытия экрана звонка.
     */
    private fun openCallScreenIntent(context: Context, requestCode: Int): PendingIntent =
        PendingIntent.getActivity(
            context,
            requestCode,
            CallScreenIntents.callActivity(context),
            PendingIntentSupportUtils.mutateToImmutableFlagsIfNeeded(PendingIntent.FLAG_UPDATE_CURRENT)
        )

    /**
     * PendingIntent на broadcast внутри своего пакета.
     */
    private fun broadcastIntent(context: Context, action: String, requestCode: Int): PendingIntent =
        PendingIntent.getBroadcast(
            context,
            requestCode,
            Intent(action).setPackage(context.packageName),
            PendingIntentSupportUtils.mutateToImmutableFlagsIfNeeded(PendingIntent.FLAG_UPDATE_CURRENT)
        )

    /**
     * Icon 0 gives the accept action no icon resource, unlike reject and hang-up.
     */
    private fun acceptAction(context: Context): NotificationCompat.Action =
        NotificationCompat.Action.Builder(
            0,
            context.getString(R.string.video_call_notification_accept),
            broadcastIntent(
                context,
                CallNotificationActionReceiver.ACTION_ACCEPT,
                ACCEPT_REQUEST_CODE
            )
        ).build()

    private fun rejectAction(context: Context): NotificationCompat.Action =
        NotificationCompat.Action.Builder(
            R.drawable.videocall_hangup_ic,
            context.getString(R.string.video_call_notification_reject),
            broadcastIntent(
                context,
                CallNotificationActionReceiver.ACTION_REJECT,
                REJECT_REQUEST_CODE
            )
        ).build()

    private fun hangUpAction(context: Context): NotificationCompat.Action =
        NotificationCompat.Action.Builder(
            R.drawable.videocall_hangup_ic,
            context.getString(R.string.video_call_notification_hang_up),
            broadcastIntent(
                context,
                CallNotificationActionReceiver.ACTION_HANG_UP,
                HANG_UP_REQUEST_CODE
            )
        ).build()

    /**
     * Each PendingIntent kind has its own request code, so the button broadcasts and the screen
     * intent do not replace one another.
     */
    private const val OPEN_REQUEST_CODE = 4_201
    private const val HANG_UP_REQUEST_CODE = 4_202
    private const val ACCEPT_REQUEST_CODE = 4_203
    private const val REJECT_REQUEST_CODE = 4_204
}
