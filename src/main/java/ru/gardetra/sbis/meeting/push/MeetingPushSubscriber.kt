/*
 * Registers the notification controllers for meeting-related push types, so the push framework can
 * hand each incoming push to the controller that builds its notification. prepareOperations
 * returns a new list each time it is called. Every controller is created with the same context.
 */
package ru.gardetra.sbis.meeting.push

import android.content.Context

import ru.gardetra.sbis.meeting.push.controller.ActivityNotificationController
import ru.gardetra.sbis.meeting.push.controller.EventCanceledNotificationController
import ru.gardetra.sbis.meeting.push.controller.MeetingNotificationController
import ru.gardetra.sbis.meeting.push.controller.PresentationNotificationController
import ru.gardetra.sbis.meeting.push.controller.WebinarNotificationController
import ru.gardetra.sbis.pushnotification.ComplexPushSubscriber
import ru.gardetra.sbis.pushnotification.PushType

class MeetingPushSubscriber(private val context: Context) : ComplexPushSubscriber() {

    override fun prepareOperations() = mutableListOf<Operation>().apply {
        add(RegisterNotificationOperation(PushType.MEETING, MeetingNotificationController(context)))
        // MEETING and MEETING_RESULT use the same controller class, but each registration creates
        // its own instance. A result push differs only in the data it carries.
        add(RegisterNotificationOperation(PushType.MEETING_RESULT, MeetingNotificationController(context)))
        add(RegisterNotificationOperation(PushType.ACTIVITY, ActivityNotificationController(context)))
        add(RegisterNotificationOperation(PushType.EVENT_CANCELED, EventCanceledNotificationController(context)))
        add(RegisterNotificationOperation(PushType.WEBINAR, WebinarNotificationController(context)))
        add(RegisterNotificationOperation(PushType.PRESENTATION, PresentationNotificationController(context)))
    }
}
