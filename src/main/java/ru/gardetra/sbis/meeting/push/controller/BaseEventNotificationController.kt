/*
 * Builds the system notification for a meeting-type push from a MeetingPushModel produced by
 * MeetingPushDataFactory. It decides whether the push is shown, sets the text and expanded style,
 * and adds response buttons. It also builds the tap intent that opens the matching card through a
 * deep link. Subclasses supply only the title plurals and may tighten needToShow. Button taps are
 * sent as broadcasts to EventBasePushActionReceiver, carrying the event id, notification type and
 * action.
 */
package ru.gardetra.sbis.meeting.push.controller

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat

import ru.gardetra.sbis.common.util.SharedPreferencesUtils
import ru.gardetra.sbis.deeplink.OpenActivityDeeplinkAction
import ru.gardetra.sbis.deeplink.OpenEventCardDeeplinkAction
import ru.gardetra.sbis.deeplink.OpenInterviewDeeplinkAction
import ru.gardetra.sbis.deeplink.OpenMeetingDeeplinkAction
import ru.gardetra.sbis.deeplink.OpenWebinarDeeplinkAction
import ru.gardetra.sbis.meeting.push.EventPushActionType
import ru.gardetra.sbis.meeting.push.MeetingContentCategory
import ru.gardetra.sbis.meeting.push.model.EventNotification
import ru.gardetra.sbis.meeting.push.model.MeetingPushDataFactory
import ru.gardetra.sbis.meeting.push.model.MeetingPushModel
import ru.gardetra.sbis.meeting.push.receivers.EventBasePushActionReceiver
import ru.gardetra.sbis.meetings_common.R
import ru.gardetra.sbis.pushnotification.PushContentCategory
import ru.gardetra.sbis.pushnotification.controller.base.GroupedNotificationController
import ru.gardetra.sbis.pushnotification.notification.PushNotification
import ru.gardetra.sbis.pushnotification.notification.decorator.impl.ContentDecorator

abstract class BaseEventNotificationController(context: Context): GroupedNotificationController<MeetingPushModel>(
        context,
        MeetingPushDataFactory(context)
) {

    /**
     * Meetings, meeting requests, video conferences and presentations open the meeting card, while
     * interviews, activities and webinars each open their own card. With a null or blank document
     * id, or for any other event kind, the deep link is null.
     */
    override fun createIntentForSingle(data: MeetingPushModel, requestCode: Int): PendingIntent? {
        val documentId = data.message.documentId
        val openCardAction: OpenEventCardDeeplinkAction? = if (!documentId.isNullOrBlank()) {
            val eventNotification = data.eventNotification
            when {
                eventNotification is EventNotification.Meeting || eventNotification is EventNotification.MeetingRequest || eventNotification is EventNotification.VideoConference || eventNotification is EventNotification.Presentation ->
                    OpenMeetingDeeplinkAction(documentId,
                            data.message.notificationUuid.toString())
                eventNotification is EventNotification.Interview ->
                    OpenInterviewDeeplinkAction(documentId,
                            data.message.notificationUuid.toString())
                eventNotification is EventNotification.Activity ->
                    OpenActivityDeeplinkAction(documentId,
                            data.message.notificationUuid.toString())
                // Webinars also pass onlyChannel to their deep link.
                eventNotification is EventNotification.Webinar ->
                    OpenWebinarDeeplinkAction(documentId,
                            data.message.notificationUuid.toString(),
                            data.onlyChannel)
                else -> null
            }
        } else {
            null
        }
        // The deep link is put as the EXTRA_DEEPLINK_ACTION extra on the main activity intent. The
        // extra is set even when the deep link is null.
        val intent: Intent = pushIntentHelper.createMainActivityIntent(contentCategory).apply {
            putExtra("EXTRA_DEEPLINK_ACTION", openCardAction)
        }
        return pushIntentHelper.getUpdateCurrentActivityImmutable(requestCode, intent)
    }

    override fun getContentCategory(): PushContentCategory = MeetingContentCategory()

    /**
     * A push is shown only when the base check passes, the document id is not null and the stored
     * preference for this notification type allows it. A blank document id passes here, but it
     * then gets no deep link in createIntentForSingle.
     */
    override fun needToShow(data: MeetingPushModel): Boolean =
            super.needToShow(data) && data.message.documentId != null &&
                    SharedPreferencesUtils.getShowPushForNotificationType(context, data.notificationType)

    /**
     * Returns null when the base class builds nothing. Otherwise it sets the content, and only
     * pushes with a non-blank event id get the expanded description and response buttons.
     */
    override fun createSingleNotification(data: MeetingPushModel, requestCode: Int): PushNotification? =
            super.createSingleNotification(data, requestCode)?.apply {
                decorate(ContentDecorator(data.requireMessage(), data.requireTitle(), data.requireMessage()))
                if (!data.eventId.isNullOrBlank()) {
                    if(data.description.isNotEmpty()) {
                        // This expanded text is replaced below if addInformedActionButton runs,
                        // because the later setStyle call wins.
                        this.builder.setStyle(androidx.core.app.NotificationCompat.BigTextStyle().bigText(data.joinDescription()))
                    }
                    val eventNotification = data.eventNotification
                    // Only meetings, video conferences, interviews and presentations get buttons.
                    // Activities, webinars and meeting requests get none, even when they have an
                    // event id.
                    if (eventNotification is EventNotification.Meeting || eventNotification is EventNotification.VideoConference || eventNotification is EventNotification.Interview ||
                            eventNotification is EventNotification.Presentation) {
                        // A result push gets the Informed button and a default push gets
                        // Participate and Not participate. If both flags are set, all three
                        // buttons are added, with Informed first.
                        if (eventNotification.isResult) addInformedActionButton(this, data, requestCode)
                        if (eventNotification.isDefault) addParticipantActionButton(this, data, requestCode)
                    }
                }
            }

    /**
     *  Добавляет действие для кнопки "Ознакомлен" в пуш
     */
    private fun addInformedActionButton(notification: PushNotification, model: MeetingPushModel, requestCode: Int): PushNotification {
        // Swaps the expanded text for content that includes comments. eventId is non-null here
        // only because createSingleNotification checks it before calling; otherwise the !! would
        // throw.
        notification.builder.setStyle(androidx.core.app.NotificationCompat.BigTextStyle().bigText(model.getContentWithComments()))
                .addAction(buildNotificationButtonAction(
                        EventBasePushActionReceiver.getIntent(context, model.eventId!!, model.notificationType, EventPushActionType.INFORMED),
                        generateUniqueRequestCode(requestCode, EventPushActionType.INFORMED),
                        context.getString(R.string.meetings_common_button_text_informed)
                ))
        return notification
    }

    /**
     *  Добавляет действие для кнопок "Буду" и "Не буду" в пуш
     */
    private fun addParticipantActionButton(notification: PushNotification, model: MeetingPushModel, requestCode: Int): PushNotification {
        // The author of the event gets no participation buttons, and the notification is returned
        // unchanged.
        if (!model.isAuthor) {
            notification.builder.addAction(buildNotificationButtonAction(
                    EventBasePushActionReceiver.getIntent(context, model.eventId!!, model.notificationType, EventPushActionType.PARTICIPATE),
                    generateUniqueRequestCode(requestCode, EventPushActionType.PARTICIPATE),
                    context.getString(R.string.meetings_common_button_text_participate)
            )).addAction(buildNotificationButtonAction(
                    EventBasePushActionReceiver.getIntent(context, model.eventId, model.notificationType, EventPushActionType.NOT_PARTICIPATE),
                    generateUniqueRequestCode(requestCode, EventPushActionType.NOT_PARTICIPATE),
                    context.getString(R.string.meetings_common_button_text_not_participate)
            ))
        }

        return notification
    }

    /**
     *  Собирает кнопку для действия
     */
    private fun buildNotificationButtonAction(receiverIntent: Intent, requestCode: Int, actionText: String): androidx.core.app.NotificationCompat.Action {
        // The button is built with icon id 0, and its broadcast PendingIntent is created by the
        // helper from the unique request code.
        return androidx.core.app.NotificationCompat.Action.Builder(0, actionText,
                pushIntentHelper.getUpdateCurrentBroadcastMutable(requestCode, receiverIntent))
                .build()
    }

    /**
     * Собирает уникальный requestCode исходя из действия
     */
    private fun generateUniqueRequestCode(requestCode: Int, eventPushActionType: EventPushActionType): Int {
        // Offsets the notification's request code by the action id so that each button gets its
        // own PendingIntent. For example, with requestCode 100, Participate gets 101, Not
        // participate 102 and Informed 103.
        return requestCode + eventPushActionType.id
    }
}
