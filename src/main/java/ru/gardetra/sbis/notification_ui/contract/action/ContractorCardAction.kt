/*
 * Opens the card for a contractor notification. Tender sync types are handed to TenderCardAction
 * as NotificationType.CONTRACTROR. Every other type gets a contractor fragment keyed by the
 * notification's document UUID. The fragment is built inside the delegate's showFragment lambda,
 * and the result is nullable.
 */
package ru.gardetra.sbis.notification_ui.contract.action

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.info_decl.model.NotificationType
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.notification_api.action.ActionDelegate
import ru.gardetra.sbis.notification_api.action.FragmentOpenArgs
import ru.gardetra.sbis.notification_api.action.TransferModel
import ru.gardetra.sbis.notification_api.data.model.contractor.ContractorEventType
import ru.gardetra.sbis.notification_ui.feature.card.contractor.getContractorFragmentInstance
import ru.gardetra.sbis.notification_ui.util.withIgnoreMarkAsReadArgs
import ru.gardetra.sbis.notification_ui.util.withNotificationUuidArgs

/**
 * Действие открытие карточки Поставщика
 */
internal object ContractorCardAction : (TransferModel, ActionDelegate, FragmentOpenArgs) -> Unit {

    override fun invoke(notification: TransferModel, delegate: ActionDelegate, openArgs: FragmentOpenArgs) {
        delegate.showFragment(openArgs) {
            createFragment(notification)
        }
    }

    private fun createFragment(notification: TransferModel) : Fragment? {
        // This check decides which branch runs; a tender sync type never reaches the contractor
        // fragment below.
        return if (ContractorEventType.isTenderNotificationType(notification.syncType)) {
            TenderCardAction.createTenderFragment(notification, NotificationType.CONTRACTROR)
        } else {
            // The contractor is identified by a NotificationUUID that pairs the validated document
            // UUID with this notification's sync type value. It is separate from the
            // notification's own UUID, which is passed alongside.
            val relativeId = NotificationUUID(
                UUIDUtils.validateUuid(notification.documentUuid),
                notification.syncType.value
            )
            // The fragment also carries the notification UUID and the ignore-mark-as-read
            // arguments from the two chained helpers.
            getContractorFragmentInstance(
                notificationUuid = notification.notificationUUID,
                contractorUuid = relativeId
            ).withNotificationUuidArgs(notification.notificationUUID).withIgnoreMarkAsReadArgs()
        }
    }
}
