/*
 * Builds the tap action for push notifications from online forms, on the shared base controller
 * with the default payload factory. A link in the payload is opened in the document web viewer,
 * with the intent wrapped so that the notification is marked read. Without a usable viewer intent,
 * the main activity is opened instead.
 */
package ru.gardetra.sbis.notification.push.onlineform

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.push.BaseNotificationPushController
import ru.gardetra.sbis.notification.push.NotificationPushData
import ru.gardetra.sbis.notification.push.NotificationPushDataFactory
import ru.gardetra.sbis.notification.push.PushIntentProviderFactory
import ru.gardetra.sbis.notification.util.NotificationIntentUtil

/**
 * Реализация обработчика вызовов для Онлайн-Форм.
 *
 * @property docWebViewerFeature фича метода [ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature]
 *
 * @constructor
 *
 * @param intentFactory реализация обработчика вызовов
 */
internal class OnlineFormNotificationController(
    context: Context,
    intentFactory: PushIntentProviderFactory?,
    private val docWebViewerFeature: DocWebViewerFeature
) : BaseNotificationPushController<NotificationPushData>(
    context,
    NotificationPushDataFactory(),
    intentFactory
) {

    /**
     * Plural title resource specific to online-form notifications.
     */
    override val pluralsTitleRes: Int
        get() = R.plurals.notification_online_forms

    /**
     * The return type is non-null, so the helper used in either branch must return a
     * PendingIntent.
     */
    override fun createBaseIntentForSingle(data: NotificationPushData, requestCode: Int): PendingIntent {
        // Null here means the main activity will be used below.
        val intent: Intent?
        val link = data.link
        // A payload without a link goes straight to the main-activity fallback.
        intent = if (link != null) {
            // Only the link varies between calls; the second and fourth arguments are always null.
            val documentIntent = docWebViewerFeature.createDocumentActivityIntent(context, null, link, null)
            // A null viewer intent is kept null rather than wrapped, so the fallback still
            // applies.
            if (documentIntent != null) NotificationIntentUtil.markAsReadIntent(documentIntent, data.notificationUuid)
            else null
        } else null
        // The inherited content category and the caller's request code are passed to both helpers.
        return if (intent != null) pushIntentHelper.createIntentWithBackStack(intent, contentCategory, requestCode)
        else pushIntentHelper.createMainActivityPendingIntent(contentCategory, requestCode)
    }
}
