/*
 * Contractor pushes reuse the document controller but always allow opening a card. They also drop
 * any push whose syncType NotificationSyncType.fromValue cannot map.
 */
package ru.gardetra.sbis.notification_push.push.document.contractor

import android.content.Context

import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_push.R
import ru.gardetra.sbis.notification_push.push.NotificationPushData
import ru.gardetra.sbis.notification_push.push.NotificationPushDataFactory
import ru.gardetra.sbis.notification_push.push.PushIntentProviderFactory
import ru.gardetra.sbis.notification_push.push.document.BaseDocumentNotificationController

/**
 * Контроллер пуш-сообщений о контрагентах.
 *
 * @see BaseDocumentNotificationController
 * @see NotificationPushData
 */
class ContractorNotificationController(context: Context, intentProviderFactory: PushIntentProviderFactory?) :
    BaseDocumentNotificationController<NotificationPushData>(context, NotificationPushDataFactory(), intentProviderFactory) {

    override fun getPluralsTitleRes() = R.plurals.notification_contractor

    /**
     * This overrides the documentId check, so createSingleCardExtras always delegates to the base,
     * even when the message has no document id.
     */
    override fun canOpenCard(data: NotificationPushData) = true

    override fun needToShow(data: NotificationPushData): Boolean {
        // When fromValue returns null for the syncType, the push is hidden before the base display
        // check runs. Otherwise the base decides.
        return if (NotificationSyncType.fromValue(data.notificationUuid.syncType) == null) {
            false
        } else {
            super.needToShow(data)
        }
    }
}
