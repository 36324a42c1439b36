/*
 * Builds the tap intent for reconciliation push notifications on top of the shared push
 * controller, leaving the plural title resource to subclasses. Whether the push data carries a
 * link decides between opening a document viewer and opening the main activity.
 */
package ru.gardetra.sbis.notification.push.reconciliation

import android.content.Context

import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.notification.push.BaseNotificationPushController
import ru.gardetra.sbis.notification.push.NotificationPushData
import ru.gardetra.sbis.notification.push.NotificationPushDataFactory
import ru.gardetra.sbis.notification.push.PushIntentProviderFactory
import ru.gardetra.sbis.notification.util.NotificationIntentUtil

/**
 * Базовый контроллер для уведомлений в рамках функциональности сверки.
 *
 * @param context                  контекст, необходим для создания пуша с уведомлением.
 * @param pushIntentProviderFactory фабрика интентов для нажатий/дейсвий и удаления уведомлений.
 */
abstract class BaseReconciliationNotificationController(
    context: Context,
    pushIntentProviderFactory: PushIntentProviderFactory?,
    private val docWebViewerFeature: DocWebViewerFeature
) : BaseNotificationPushController<NotificationPushData>(
    context,
    NotificationPushDataFactory(),
    pushIntentProviderFactory,
) {

    /**
     * A link becomes a document viewer intent, is wrapped to mark notificationUuid as read, and
     * then gets a back stack. A null link, or null from any step in the chain, falls back to the
     * main activity.
     */
    public override fun createBaseIntentForSingle(
        pushData: NotificationPushData,
        intentRequestCode: Int
    ) = pushData.link
        ?.let { docWebViewerFeature.createDocumentActivityIntent(context, null, it, null) }
        ?.let { NotificationIntentUtil.markAsReadIntent(it, pushData.notificationUuid) }
        ?.let { pushIntentHelper.createIntentWithBackStack(it, contentCategory, intentRequestCode) }
        ?: pushIntentHelper.createMainActivityPendingIntent(contentCategory, intentRequestCode)
}
