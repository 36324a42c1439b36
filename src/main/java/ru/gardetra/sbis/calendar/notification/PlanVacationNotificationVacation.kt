/*
 * Builds the Android notification for a plan-vacation push: the push text as content, the event
 * card as tap target, a change-dates action always, and a take-as-is action only when canTake is
 * set.
 */
package ru.gardetra.sbis.calendar.notification

import android.app.PendingIntent
import android.content.Context
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.pushnotification.notification.decorator.impl.ContentDecorator
import ru.gardetra.sbis.pushnotification.notification.impl.SbisPushNotification

/**
 * Класс нотификации для отображения пуша с информацией о переносе отпуска
 */
class PlanVacationNotificationVacation(
    context: Context,
    title: String,
    model: PlanVacationNotificationPushModel,
    eventCardIntent: PendingIntent,
    eventChangeIntent: PendingIntent,
    eventTakeIntent: PendingIntent
) : SbisPushNotification(context) {

    init {
        // ContentDecorator receives the push message text twice, with title in between.
        decorate(ContentDecorator(model.message.message, title, model.message.message))

        decorate { builder.apply {
            setContentIntent(eventCardIntent)
            addAction(
                0,
                context.getString(R.string.calendar_design_event_card_change_vacation),
                eventChangeIntent
            )
            // The caller always builds eventTakeIntent, but it is attached here only when canTake
            // is true.
            if (model.canTake) {
                addAction(
                    0,
                    context.getString(R.string.calendar_design_event_card_take_vacation),
                    eventTakeIntent
                )
            }
        }}
    }
}
