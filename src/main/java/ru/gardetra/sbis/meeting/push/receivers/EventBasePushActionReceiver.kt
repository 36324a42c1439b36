/*
 * Carries a meeting event id, a notification type and a push action type from a notification
 * button to this receiver, which decodes them, sends the action for the event and then removes the
 * push notification. The keys and encodings written in getIntent must match what onReady reads:
 * the type is stored as its int value, and the action as its enum name.
 */
package ru.gardetra.sbis.meeting.push.receivers

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.entrypoint_guard.bcr.EntryPointAsyncBroadcastReceiver
import ru.gardetra.sbis.info_decl.model.NotificationType
import ru.gardetra.sbis.meeting.di.MeetingSingletonComponentProvider
import ru.gardetra.sbis.meeting.push.EventPushActionType
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.pushnotification.contract.PushCancelContract
import ru.gardetra.sbis.pushnotification.di.PushNotificationComponentProvider

/**
 * Ресивер, который декодирует данные из интента, отправляет действие по событию и снимает push-уведомление.
 */
class EventBasePushActionReceiver : EntryPointAsyncBroadcastReceiver() {

    companion object {
        private const val EVENT_ID_KEY = "event_id"
        private const val PUSH_NOTIFICATION_TYPE_KEY = "notification_type"
        private const val ACTION_TYPE_KEY = "action_type"

        /**
         * Создать интент к экшену в пуше
         */
        @JvmStatic
        fun getIntent(
            context: Context,
            eventId: String,
            notificationType: NotificationType,
            eventPushActionType: EventPushActionType
        ): Intent {
            return Intent(context, EventBasePushActionReceiver::class.java).apply {
                putExtra(EVENT_ID_KEY, eventId)
                putExtra(PUSH_NOTIFICATION_TYPE_KEY, notificationType.value)
                putExtra(ACTION_TYPE_KEY, eventPushActionType.name)
            }
        }
    }

    @SuppressLint("CheckResult")
    override suspend fun onReady(context: Context, intent: Intent) {
        val eventId = intent.getStringExtra(EVENT_ID_KEY)
        // If the extra is absent, the UNKNOWN value is used, and it then goes through
        // NotificationType.fromValue and PushType.fromValue.
        val notificationTypeInt = intent.getIntExtra(PUSH_NOTIFICATION_TYPE_KEY, NotificationType.UNKNOWN.value)

        val notificationType = PushType.fromValue(NotificationType.fromValue(notificationTypeInt)!!)
        // The action was stored by name, so valueOf restores it; renaming an EventPushActionType
        // constant breaks intents that were already created.
        val eventPushActionType = EventPushActionType.valueOf(intent.getStringExtra(ACTION_TYPE_KEY)!!)
        // Without an event id, no action is sent and no notification is cancelled.
        if (eventId != null) {
            val eventActionHandler =
                MeetingSingletonComponentProvider.get(context).eventActionHandler
            eventActionHandler.sendAction(UUIDUtils.fromString(eventId), eventPushActionType)

            // The notification is cancelled with document params built from the same string id
            // that was converted to a UUID for the action.
            PushNotificationComponentProvider.get(context)
                .pushCenter
                .cancel(notificationType, PushCancelContract.createDocumentParams(eventId))
        }
    }
}
