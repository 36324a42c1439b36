/*
 * Handles a tap on a tender notification by asking the delegate to show a tender card fragment
 * built by createTenderFragment. That method returns null for tender-search notifications and for
 * notifications without a document UUID. Otherwise it returns the feature's tender card, tagged
 * with the notification UUID.
 */
package ru.gardetra.sbis.notification_ui.contract.action

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.info_decl.model.NotificationType
import ru.gardetra.sbis.notification_api.action.ActionDelegate
import ru.gardetra.sbis.notification_api.action.FragmentOpenArgs
import ru.gardetra.sbis.notification_api.action.TransferModel
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_ui.NotificationPlugin
import ru.gardetra.sbis.notification_ui.util.withNotificationUuidArgs

/**
 * Обработка действия при нажатии на уведомления о тендерах.
 */
internal object TenderCardAction : ((TransferModel, ActionDelegate, FragmentOpenArgs) -> Unit) {

    override fun invoke(notification: TransferModel, delegate: ActionDelegate, openArgs: FragmentOpenArgs) {
        delegate.showFragment(openArgs) {
            createTenderFragment(notification)
        }
    }

    /**
     * eventType defaults to a value mapped from the sync type. The raw sync type value is passed
     * on to getTenderCardFragment as well.
     */
    internal fun createTenderFragment(
        notification: TransferModel,
        eventType: NotificationType = notification.syncType.toNotificationType()
    ): Fragment? {
        // Branch order matters: the documentUuid check comes before the else branch, so the !!
        // there never sees a null or empty value.
        return when {
            // Tender-search notifications get no card, and the null result goes straight to
            // showFragment.
            notification.syncType == NotificationSyncType.TENDER_SEARCH -> null
            // без идентификатора документа не можем показать тендер
            notification.documentUuid.isNullOrEmpty() -> null
            else -> NotificationPlugin.notificationFeature
                .getTenderCardFragment(
                    notification.notificationUUID,
                    notification.documentUuid!!,
                    eventType,
                    notification.syncType.value
                ).withNotificationUuidArgs(notification.notificationUUID)
        }
    }
}
