/*
 * Shared base for controllers whose pushes point at a document link, parsed as generic push data.
 * When the push has a link, a tap opens the document web viewer. That intent is wrapped to mark
 * the notification as read and launched with a back stack. Otherwise the tap opens the main
 * activity. Subclasses only add their plural title.
 */
package ru.gardetra.sbis.notification.push.handling

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.notification.push.BaseNotificationPushController
import ru.gardetra.sbis.notification.push.NotificationPushData
import ru.gardetra.sbis.notification.push.NotificationPushDataFactory
import ru.gardetra.sbis.notification.push.PushIntentProviderFactory
import ru.gardetra.sbis.notification.util.NotificationIntentUtil

/**
 * Базовый контроллер нотификаций, касающихся разбора полётов и заявок.
 *
 * @param context                   контекст
 * @param pushIntentProviderFactory фабрика провайдеров Intent-ов
 */
internal abstract class BaseHandlingNotificationController(
    context: Context,
    pushIntentProviderFactory: PushIntentProviderFactory?,
    private val docWebViewerFeature: DocWebViewerFeature
) : BaseNotificationPushController<NotificationPushData>(
    context,
    NotificationPushDataFactory(),
    pushIntentProviderFactory
) {

    override fun createBaseIntentForSingle(data: NotificationPushData, number: Int): PendingIntent? {
        // intent stays null if data.link is null or if the viewer returns no intent for it. Only
        // uuid and mode are left as null here.
        val intent = data.link?.let { link ->
            docWebViewerFeature.createDocumentActivityIntent(
                context = context,
                uuid = null,
                link = link,
                mode = null
            )?.let { NotificationIntentUtil.markAsReadIntent(it, data.notificationUuid) }
        }
        // The document intent gets a back stack under contentCategory and number. Without one, the
        // tap goes to the main activity instead.
        return if (intent != null) {
            pushIntentHelper.createIntentWithBackStack(intent, contentCategory, number)
        } else {
            pushIntentHelper.createMainActivityPendingIntent(contentCategory, number)
        }
    }
}
