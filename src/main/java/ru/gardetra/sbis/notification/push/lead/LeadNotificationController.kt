/*
 * Builds what happens when the user taps a push notification about submitted leads. It relies on
 * the shared push controller base class, which reads payloads through NotificationPushDataFactory.
 * If a single notification carries a link, the tap opens that link in the document web viewer, and
 * the intent is wrapped so the notification is also marked read. If there is no link, or the
 * viewer cannot build an intent, the tap opens the main activity.
 */
package ru.gardetra.sbis.notification.push.lead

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
 * Диспетчер push-уведомлений с сообщениями об оставленных заявках.
 *
 * @property docWebViewerFeature фича метода [ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature]
 *
 * @constructor
 *
 * @param intentFactory реализация обработчика вызовов
 */
internal class LeadNotificationController(
    context: Context,
    intentFactory: PushIntentProviderFactory?,
    private val docWebViewerFeature: DocWebViewerFeature
) : BaseNotificationPushController<NotificationPushData>(
    context,
    NotificationPushDataFactory(),
    intentFactory
) {

    /**
     * Plural string resource for lead titles, so the wording can follow a count.
     */
    override val pluralsTitleRes: Int
        get() = R.plurals.notification_leads

    /**
     * Resolves the tap target in two stages: first a viewer intent, then a fallback to the main
     * activity.
     */
    override fun createBaseIntentForSingle(
        data: NotificationPushData, requestCode: Int
    ): PendingIntent? {
        val intent: Intent?
        val link = data.link
        // This stays null in two cases: the payload has no link, or the viewer feature returns no
        // intent for the link.
        intent = if (link != null) {
            // Only the link is passed; the other two arguments are left null.
            val documentIntent = docWebViewerFeature.createDocumentActivityIntent(context, null, link, null)
            // Marks this notification, identified by notificationUuid, as read when the document
            // opens.
            if (documentIntent != null) NotificationIntentUtil.markAsReadIntent(documentIntent, data.notificationUuid)
            else null
        } else null
        // The request code is passed through unchanged to whichever helper builds the
        // PendingIntent.
        return if (intent != null) pushIntentHelper.createIntentWithBackStack(intent, contentCategory, requestCode)
        else pushIntentHelper.createMainActivityPendingIntent(contentCategory, requestCode)
    }
}
