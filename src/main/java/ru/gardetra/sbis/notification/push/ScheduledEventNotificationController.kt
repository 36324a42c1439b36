/*
 * Push controller for scheduled event notifications. Its default tap intent opens the linked
 * document in the document web viewer, wrapped so that the notification UUID is marked as read.
 * When there is no usable link, it falls back to the main activity.
 */
package ru.gardetra.sbis.notification.push

import android.app.PendingIntent
import android.content.Context
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.util.NotificationIntentUtil

internal class ScheduledEventNotificationController(
    context: Context,
    pushIntentProviderFactory: PushIntentProviderFactory?,
    private val docWebViewerFeature: DocWebViewerFeature
) : BaseNotificationPushController<NotificationPushData>(
    context,
    NotificationPushDataFactory(),
    pushIntentProviderFactory
) {

    override fun getPluralsTitleRes(): Int {
        return R.plurals.notification_scheduled_events
    }

    /**
     * If link is null, or the viewer or the mark-as-read wrapper returns null, the whole chain
     * yields null and the main activity intent is used; otherwise the document intent is launched
     * with a back stack.
     */
    override fun createBaseIntentForSingle(normalizedData: NotificationPushData, requestCode: Int): PendingIntent? {
        return normalizedData.run {
            val intent = link?.let {
                docWebViewerFeature.createDocumentActivityIntent(context, null, it, null)
            }
            intent?.let { NotificationIntentUtil.markAsReadIntent(it, notificationUuid) }
        }?.let {
            pushIntentHelper.createIntentWithBackStack(it, contentCategory, requestCode)
        } ?: pushIntentHelper.createMainActivityPendingIntent(contentCategory, requestCode)
    }
}
