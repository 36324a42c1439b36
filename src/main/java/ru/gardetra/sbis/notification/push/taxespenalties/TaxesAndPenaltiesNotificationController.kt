/*
 * Builds the tap target for taxes-and-penalties pushes. The push's modelType is resolved to a
 * NotificationSyncType, paired with the notification uuid and sent to NotificationIntentFactory.
 * The resulting Intent is wrapped with a back stack. Two cases fall back to a main-activity
 * PendingIntent: the type does not resolve, or the factory returns no Intent.
 */
package ru.gardetra.sbis.notification.push.taxespenalties

import android.app.PendingIntent
import android.content.Context

import ru.gardetra.sbis.notification.R
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.model.action.intent.NotificationIntentFactory
import ru.gardetra.sbis.notification.data.model.action.intent.TaxesPenaltiesIntentData
import ru.gardetra.sbis.notification.push.BaseNotificationPushController
import ru.gardetra.sbis.notification.push.NotificationPushData
import ru.gardetra.sbis.notification.push.NotificationPushDataFactory
import ru.gardetra.sbis.notification.push.PushIntentProviderFactory

internal class TaxesAndPenaltiesNotificationController(
    context: Context,
    pushIntentProviderFactory: PushIntentProviderFactory?,
    private val intentFactory: NotificationIntentFactory
) : BaseNotificationPushController<NotificationPushData>(
    context,
    NotificationPushDataFactory(),
    pushIntentProviderFactory
) {

    override fun createBaseIntentForSingle(
        pushData: NotificationPushData,
        messageId: Int
    ): PendingIntent? {
        // A modelType that maps to no NotificationSyncType opens the main activity instead.
        val syncType = NotificationSyncType.fromValue(pushData.modelType)
            ?: return pushIntentHelper.createMainActivityPendingIntent(contentCategory, messageId)
        // The factory gets only these two values: the notification uuid and the already-resolved
        // sync type, not the raw modelType.
        val intentData = TaxesPenaltiesIntentData(
            pushData.notificationUuid,
            syncType
        )

        val intent = intentFactory.create(intentData)
        // A null Intent from the factory takes the same main-activity fallback as an unmapped
        // modelType. The method returns a helper-built PendingIntent in every branch.
        return intent?.let { pushIntentHelper.createIntentWithBackStack(it, contentCategory, messageId) }
            ?: pushIntentHelper.createMainActivityPendingIntent(contentCategory, messageId)
    }

    override fun getPluralsTitleRes(): Int {
        // Uses its own plural title resource, unlike the universal one shared by the signature and
        // SMS controllers.
        return R.plurals.notification_taxes_and_penalties
    }
}
