/*
 * Builds the ongoing system-tray notification for a video call on top of SbisPushNotification, in
 * one of two modes chosen by isIncomingCallNotification. An incoming call gets accept and reject
 * actions and may open full screen, while a current call gets a single hang-up action.
 * Construction runs setContent once to queue decorators for text, tap intent, actions and channel,
 * and configure later adds the ongoing, priority, category and visibility settings. Every action
 * is a broadcast to the app's own package carrying the conversation id. The companion's
 * createCallActivityIntent and extra keys are also reused by IncomingCallFallbackNotification.
 */
package ru.gardetra.sbis.videocall.data.background

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import java.util.UUID
import ru.gardetra.sbis.common.util.ContextUtils
import ru.gardetra.sbis.pushnotification.controller.notification.base.PushIntentHelper
import ru.gardetra.sbis.pushnotification.notification.decorator.impl.ChannelDecorator
import ru.gardetra.sbis.pushnotification.notification.decorator.impl.ContentDecorator
import ru.gardetra.sbis.pushnotification.notification.decorator.impl.QuietDecorator
import ru.gardetra.sbis.pushnotification.notification.impl.SbisPushNotification
import ru.gardetra.sbis.pushnotification_utils.PendingIntentSupportUtils
import ru.gardetra.sbis.videocall.R
import ru.gardetra.sbis.videocall.push.CurrentVideoCallContentCategory

/**
 * Notification that shows at System Tray when we are in video call
 *
 * Notification can have two modes:
 * - For incoming call: has two actions - accept and reject
 * - For current call: has hang up action
 *
 * @param title notification title
 * @param message notification message
 */
@Suppress("LongParameterList")
internal class CurrentCallNotification(
    context: Context,
    channelId: String?,
    title: String,
    message: String,
    private val isIncomingCallNotification: Boolean,
    private val conversationId: UUID?,
    private val isInitiatedByUser: Boolean = true
) : SbisPushNotification(context, channelId) {

    private val pushIntentHelper: PushIntentHelper = PushIntentHelper(context)

    init {
        // Runs during construction, so text, actions and intents are fixed from the constructor
        // arguments; nothing in this class re-runs it later.
        setContent(title, message)
    }

    private fun setContent(title: String, message: String) {
        decorate(ContentDecorator(message, title, message))
        // The lambda receives the NotificationCompat.Builder as it; contentIntent is built once
        // here and reused below as the full-screen intent, so both open the same call screen.
        decorate {
            val contentIntent = createContentIntent(context)
            it.setContentIntent(contentIntent)

            if (isIncomingCallNotification) {
                it.addAction(buildAcceptAction())
                it.addAction(buildRejectAction())
            } else {
                it.addAction(buildHangUpAction())
            }

            decorate(QuietDecorator(isIncomingCallNotification))

            // The full-screen intent is only wanted when the app is not in the foreground;
            // otherwise only the normal notification with its actions is shown.
            val appProcessForeground: Boolean = ContextUtils.isAppProcessForeground(context)
            // From Android 14 (UPSIDE_DOWN_CAKE) full-screen intent access can be withheld from
            // the app, so NotificationManager.canUseFullScreenIntent() is checked there; older
            // versions always count as allowed.
            val canUseFullScreenIntent: Boolean =
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    true
                } else {
                    val notificationManager =
                        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    notificationManager.canUseFullScreenIntent()
                }

            // Worked case: incoming call, app in background, Android 13 gives true && true &&
            // true, so the call screen launches full screen; the same call with the app in the
            // foreground, or any current-call notification, skips this.
            if (!appProcessForeground && isIncomingCallNotification && canUseFullScreenIntent) {
                it.setFullScreenIntent(contentIntent, true)
            }
            decorate(ChannelDecorator(true))
        }
    }

    private fun buildAcceptAction(): NotificationCompat.Action =
        NotificationCompat.Action.Builder(
            /* icon */ 0,
            /* title */ context.getString(R.string.video_call_notification_accept),
            getAcceptActionIntent()
        ).build()

    private fun buildRejectAction(): NotificationCompat.Action =
        NotificationCompat.Action.Builder(
            R.drawable.videocall_hangup_ic,
            context.getString(R.string.video_call_notification_reject),
            getRejecttActionIntent()
        ).build()

    private fun buildHangUpAction(): NotificationCompat.Action {
        return NotificationCompat.Action.Builder(
            R.drawable.videocall_hangup_ic,
            context.getString(R.string.video_call_notification_hang_up),
            getHangUpActionIntent()
        ).build()
    }

    /**
     * Build broadcast Intent for click on Accept/Reject/Hang up Push action
     */
    private fun buildIntentAction(intentAction: String): PendingIntent =
        Intent(intentAction).apply {
            setPackage(context.packageName)
            // With a null conversationId the intent carries no id extra, so a receiver reading
            // CONVERSATION_ID_PUSH_PARAMS_KEY gets null.
            if (conversationId != null) {
                putExtra(CONVERSATION_ID_PUSH_PARAMS_KEY, conversationId.toString())
            }
        }.let { intent ->
            PendingIntent.getBroadcast(
                context,
                hashCode(),
                intent,
                PendingIntentSupportUtils.mutateToImmutableFlagsIfNeeded(PendingIntent.FLAG_UPDATE_CURRENT)
            )
        }

    /**
     * Accept, reject and hang up share this object's hashCode() as request code; they remain
     * separate PendingIntents because their actions differ, and FLAG_UPDATE_CURRENT replaces
     * extras of a matching existing one.
     */
    private fun getAcceptActionIntent(): PendingIntent =
        buildIntentAction(ACCEPT_INTENT_ACTION)

    private fun getRejecttActionIntent(): PendingIntent =
        buildIntentAction(REJECT_INTENT_ACTION)

    private fun getHangUpActionIntent(): PendingIntent =
        buildIntentAction(HANG_UP_INTENT_ACTION)

    /**
     * Create content pending intent with click action by notification
     * Different variants:
     * 1) for incoming call - call screen intent with back stack
     * 2) for initiated call (current call) - call screen intent that restores main screen
     */
    private fun createContentIntent(context: Context): PendingIntent {
        val callActivityIntent = createCallActivityIntent(context, isInitiatedByUser)
        // Both branches pass the class's hashCode as request code, which is the same for every
        // instance of this notification.
        return if (isIncomingCallNotification) {
            // Incoming mode opens the call screen with a back stack, and FLAG_ONE_SHOT lets this
            // tap intent fire only once.
            pushIntentHelper.createIntentWithBackStack(
                callActivityIntent,
                CurrentVideoCallContentCategory(),
                CurrentCallNotification::class.java.hashCode(),
                PendingIntentSupportUtils.mutateToImmutableFlagsIfNeeded(
                    PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT
                )
            )
        } else {
            // Current-call mode marks the intent with RESTORE_MAIN_SCREEN_INTENT_KEY=true for the
            // call activity to read.
            pushIntentHelper.getUpdateCurrentActivityImmutable(
                CurrentCallNotification::class.java.hashCode(),
                callActivityIntent
                    .putExtra(RESTORE_MAIN_SCREEN_INTENT_KEY, true)
            )
        }
    }

    /**
     * Configure notification after build Builder:
     * - Set notification like ongoing
     * - Set max priority and call category
     * - Set lock screen visibility - public
     */
    override fun configure(builder: NotificationCompat.Builder) {
        super.configure(builder)
        decorate {
            // A persistent notification is for processes that currently occur in the background.
            it.setOngoing(true)
            // The priority of the alert. Required for API level 25 and lower.
            it.setPriority(NotificationCompat.PRIORITY_MAX)
            it.setCategory(NotificationCompat.CATEGORY_CALL)
            // VISIBILITY_PUBLIC shows the full content, including the text and actions, on the
            // lock screen.
            it.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        }
    }

    companion object {

        private const val CALL_ACTIVITY_INTENT = "ru.gardetra.saby.my.VIDEO_CALL_ACTIVITY"

        @JvmStatic
        fun createCallActivityIntent(
            context: Context,
            isInitiatedByUser: Boolean = true
        ): Intent =
            Intent(CALL_ACTIVITY_INTENT)
                .putExtra(
                    "ru.gardetra.saby.my.VIDEO_CALL_ACTIVITY.initiated_by_user",
                    isInitiatedByUser
                )
                .setPackage(context.applicationContext.packageName)
                .addFlags(
                    Intent.FLAG_ACTIVITY_SINGLE_TOP or
                            Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                )

        @JvmField
        val HANG_UP_INTENT_ACTION =
            CurrentCallNotification::class.java.name + ".HANG_UP_INTENT_ACTION"
        val REJECT_INTENT_ACTION =
            CurrentCallNotification::class.java.name + ".REJECT_INTENT_ACTION"

        val ACCEPT_INTENT_ACTION =
            CurrentCallNotification::class.java.name + ".ACCEPT_INTENT_ACTION"

        /**
         * Extra key carrying the conversation UUID as a string, parsed back by
         * IncomingCallFallbackNotification's receiver.
         */
        val CONVERSATION_ID_PUSH_PARAMS_KEY =
            CurrentCallNotification::class.java.name + ".CONVERSATION_ID_PUSH_PARAMS_KEY"

        val RESTORE_MAIN_SCREEN_INTENT_KEY =
            CurrentCallNotification::class.java.name + ".RESTORE_MAIN_SCREEN_INTENT_KEY"
    }
}
