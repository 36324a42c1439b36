/*
 * Shared tap-target logic for the three tender controllers, which override only the plural title
 * resource. A push opens the tender card activity, with a back stack, when its documentId is
 * present and its modelType does not resolve to TENDER_SEARCH. Any other push opens the main
 * activity.
 */
package ru.gardetra.sbis.notification.push.tender

import android.app.PendingIntent
import android.content.Context

import ru.gardetra.sbis.info_decl.notification.TenderCardActivityProvider
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.push.BaseNotificationPushController
import ru.gardetra.sbis.notification.push.NotificationPushData
import ru.gardetra.sbis.notification.push.NotificationPushDataFactory
import ru.gardetra.sbis.notification.push.PushIntentProviderFactory

internal abstract class BaseTenderNotificationController(
    context: Context,
    pushIntentProviderFactory: PushIntentProviderFactory?,
    private val tenderCardActivityProvider: TenderCardActivityProvider
) : BaseNotificationPushController<NotificationPushData>(
    context,
    NotificationPushDataFactory(),
    pushIntentProviderFactory
) {

    override fun createBaseIntentForSingle(
        pushData: NotificationPushData,
        messageId: Int
    ): PendingIntent? {
        // fromValue can return null. Null is not TENDER_SEARCH, so an unknown modelType with a
        // documentId still takes the card branch.
        val notificationSyncType = NotificationSyncType.fromValue(pushData.modelType)
        val documentId = pushData.message.documentId
        // Both conditions are needed. For example, a TENDER_SEARCH push that has a documentId
        // still goes to the main activity, and so does any push without one.
        return if (notificationSyncType != NotificationSyncType.TENDER_SEARCH && documentId != null) {
            // The provider gets the raw notificationType value and the original modelType string,
            // not the parsed sync type.
            val intent = tenderCardActivityProvider.getTenderCardActivityIntent(
                pushData.notificationUuid,
                documentId,
                pushData.notificationType.value,
                pushData.modelType
            )
            pushIntentHelper.createIntentWithBackStack(intent, contentCategory, messageId)
        } else {
            pushIntentHelper.createMainActivityPendingIntent(contentCategory, messageId)
        }
    }
}
