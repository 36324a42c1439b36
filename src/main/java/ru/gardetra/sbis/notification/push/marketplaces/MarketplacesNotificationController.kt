/*
 * Builds the tap action for push notifications from public marketplaces, reusing the default
 * payload factory and the shared base controller. A notification with a link opens that link in
 * the document web viewer, wrapped so that it is marked read. Any other case opens the main
 * activity.
 */
package ru.gardetra.sbis.notification.push.marketplaces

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
 * Реализация обработчика вызовов для Публичных маркетплейсов.
 *
 * @property docWebViewerFeature фича метода [ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature]
 *
 * @constructor
 *
 * @param intentFactory реализация обработчика вызовов
 */
internal class MarketplacesNotificationController(
    context: Context,
    intentFactory: PushIntentProviderFactory?,
    private val docWebViewerFeature: DocWebViewerFeature
) : BaseNotificationPushController<NotificationPushData>(
    context,
    NotificationPushDataFactory(),
    intentFactory
) {

    /**
     * Plural title resource specific to marketplace notifications.
     */
    override val pluralsTitleRes: Int
        get() = R.plurals.notification_marketplaces

    /**
     * Declared as returning a non-null PendingIntent, so both helper calls below must produce one.
     */
    override fun createBaseIntentForSingle(data: NotificationPushData, requestCode: Int): PendingIntent {
        val intent: Intent?
        val link = data.link
        // The result is null when there is no link or when the viewer rejects it; both cases lead
        // to the main activity below.
        intent = if (link != null) {
            // The context and the link are the only values supplied; the second and fourth
            // arguments are null.
            val documentIntent = docWebViewerFeature.createDocumentActivityIntent(context, null, link, null)
            // Attaches the mark-as-read behaviour keyed by the payload's notificationUuid.
            if (documentIntent != null) NotificationIntentUtil.markAsReadIntent(documentIntent, data.notificationUuid)
            else null
        } else null
        // A viewer intent goes through createIntentWithBackStack with the inherited content
        // category and the given request code.
        return if (intent != null) pushIntentHelper.createIntentWithBackStack(intent, contentCategory, requestCode)
        else pushIntentHelper.createMainActivityPendingIntent(contentCategory, requestCode)
    }
}
