/*
 * Builds calendar event push notifications on top of the grouped notification controller. Each
 * incoming message becomes a model through CalendarNotificationDataFactory, needToShow filters the
 * models, and createIntentForSingle turns a shown model into a PendingIntent that opens the
 * event's day card with a back stack.
 */
package ru.gardetra.sbis.calendar.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import ru.gardetra.sbis.calendar.R
import ru.gardetra.sbis.calendar.di.CalendarSingletonComponentProvider
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventCardArg
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarOpenEventParams
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.pushnotification.PushContentCategory
import ru.gardetra.sbis.pushnotification.controller.base.GroupedNotificationController

/**
 * Контроллер для пушей событий календаря.
 */
internal class CalendarNotificationController(context: Context) :
    GroupedNotificationController<CalendarNotificationPushModel>(
        context,
        CalendarNotificationDataFactory()
    ) {
    companion object {
        /** Идентификатор уведомления */
        const val NOTIFICATION_ID = 2147481190
    }

    override fun getPluralsTitleRes(): Int = R.plurals.calendar_events

    override fun getContentCategory(): PushContentCategory = CalendarContentCategory()

    override fun createIntentForSingle(
        data: CalendarNotificationPushModel,
        requestCode: Int
    ): PendingIntent {
        // The event is opened by the UUID parsed from the push's event id, with the push's date
        // and no profile. When the day-event activity provider is null, the chain yields null and
        // an empty Intent is used instead, so a PendingIntent is still returned.
        val intent = CalendarSingletonComponentProvider
            .get(context)
            .dependency
            .calendarDayEventActivityProvider?.getDayEventActivityIntent(
                calendarEventCardUseCase = CalendarDayEventCardArg.OpenEvent.ByUuid(
                    eventType = "USUAL",
                    eventUuid = UUIDUtils.fromString(data.eventId),
                    profileUuid = null,
                    eventDateFromNotification = data.eventDate,
                    openEventParams = CalendarOpenEventParams.EventWithWorkId(null)
                ),
                context = context
            ) ?: Intent()

        // Wraps the activity intent with a back stack for this controller's content category,
        // keyed by the given request code.
        return pushIntentHelper.createIntentWithBackStack(intent, contentCategory, requestCode)
    }

    override fun needToShow(data: CalendarNotificationPushModel): Boolean {
        // The push is shown only when the base checks pass and the model carries an event id,
        // because createIntentForSingle parses that id into the event UUID.
        return super.needToShow(data) && data.eventId != null
    }
}
