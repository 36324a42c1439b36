/*
 * Handles review push notifications. A tap opens the linked document through the document viewer
 * and marks the notification read, or opens the main activity when there is no link. The title
 * comes from the review plural resource.
 */
package ru.gardetra.sbis.notification.push.review

import android.content.Context

import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.push.BaseNotificationPushController
import ru.gardetra.sbis.notification.push.NotificationPushData
import ru.gardetra.sbis.notification.push.NotificationPushDataFactory
import ru.gardetra.sbis.notification.push.PushIntentProviderFactory
import ru.gardetra.sbis.notification.util.NotificationIntentUtil

/**
 * Контроллер для push-уведомление об отзывах.
 *
 * @param context                  контекст, необходим для создания пуша с уведомлением.
 * @param pushIntentProviderFactory фабрика интентов для нажатий на пуш и действий над пушем.
 */
class ReviewNotificationController(
    context: Context,
    pushIntentProviderFactory: PushIntentProviderFactory?,
    private val docWebViewerFeature: DocWebViewerFeature
) : BaseNotificationPushController<NotificationPushData>(
    context,
    NotificationPushDataFactory(),
    pushIntentProviderFactory,
) {

    /**
     * The chain stops at the first null, so a missing link sends the tap to the main activity.
     * Otherwise the same request code is reused for the back-stack pending intent.
     */
    public override fun createBaseIntentForSingle(
        pushData: NotificationPushData,
        intentRequestCode: Int
    ) = pushData.link
        ?.let { docWebViewerFeature.createDocumentActivityIntent(context, null, it, null) }
        ?.let { NotificationIntentUtil.markAsReadIntent(it, pushData.notificationUuid) }
        ?.let { pushIntentHelper.createIntentWithBackStack(it, contentCategory, intentRequestCode) }
        ?: pushIntentHelper.createMainActivityPendingIntent(contentCategory, intentRequestCode)

    /**
     * This is a plurals resource, so the title wording can depend on a quantity.
     */
    override fun getPluralsTitleRes(): Int = R.plurals.notification_review
}
