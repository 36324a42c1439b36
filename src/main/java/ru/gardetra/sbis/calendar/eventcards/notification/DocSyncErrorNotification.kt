/*
 * Builds a push notification for a document sync error that shows the given title and text. When
 * tapped, it opens the event card intent with a back stack through a one-shot pending intent.
 */
package ru.gardetra.sbis.calendar.eventcards.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.calendar.notification.CalendarContentCategory
import ru.gardetra.sbis.pushnotification.controller.notification.base.PushIntentHelper
import ru.gardetra.sbis.pushnotification.notification.decorator.impl.ContentDecorator
import ru.gardetra.sbis.pushnotification.notification.impl.SbisPushNotification
import ru.gardetra.sbis.pushnotification_utils.PendingIntentSupportUtils

/**
 * Нотификация об ошибке синхронизации документа.
 */
class DocSyncErrorNotification(
    context: Context,
    title: String,
    text: String,
    eventCardIntent: Intent
) : SbisPushNotification(context) {

    /**
     * Declared before the init block so it is already set when the decorator lambda calls
     * createContentIntent.
     */
    private val pushIntentHelper = PushIntentHelper(context)

    init {
        // The text is passed both as the content and as cs.
        decorate(ContentDecorator(content = text, title = title, cs = text))
        decorate { it.setContentIntent(createContentIntent(eventCardIntent)) }
    }

    private fun createContentIntent(eventCardIntent: Intent): PendingIntent {
        // FLAG_ONE_SHOT lets the pending intent fire once, and FLAG_UPDATE_CURRENT replaces the
        // extras of a matching pending intent.
        val flags = PendingIntentSupportUtils.mutateToImmutableFlagsIfNeeded(
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT
        )
        return pushIntentHelper.createIntentWithBackStack(eventCardIntent, CalendarContentCategory(), flags)
    }
}
