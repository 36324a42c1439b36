/*
 * Picks the fragment to open for a contractor notification. The contractor's own card opens when
 * the event type derived from the notification's sync type has a card, or when no notification
 * UUID is given. In every other case the generic notification card opens instead.
 */
package ru.gardetra.sbis.notification_ui.feature.card.contractor

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.info_decl.model.NotificationType
import ru.gardetra.sbis.info_decl.notification.NotificationCardActivityProvider
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_api.data.model.contractor.ContractorEventType
import ru.gardetra.sbis.notification_ui.di.NotificationSingletonComponent

/**
 * Создание новой карточки открыток для контрактора.
 */
fun getContractorFragmentInstance(
    notificationUuid: NotificationUUID?,
    contractorUuid: NotificationUUID
): Fragment {
    // This is null when notificationUuid is null, and fromSyncType then receives null.
    val syncType = notificationUuid?.let { NotificationSyncType.fromValue(it.syncType) }
    val contractorEventType = ContractorEventType.fromSyncType(syncType)
    // The event type goes through its value to read hasCard. A null notificationUuid always leads
    // to the contractor card, so notificationUuid is non-null in the else branch.
    return if (ContractorEventType.fromValue(contractorEventType.value).hasCard || notificationUuid == null) {
        newContractorCardInstance(contractorEventType.value, contractorUuid, notificationUuid)
    } else {
        newBaseNotificationCardInstance(contractorUuid, notificationUuid)
    }
}

private fun newBaseNotificationCardInstance(
    contractorUuid: NotificationUUID,
    notificationUuid: NotificationUUID
): Fragment {
    val factory = NotificationSingletonComponent.getInstance().notificationFeature
    // The generic card is opened by the notification UUID, while the contractor UUID's string form
    // is the id passed for marking as read.
    return factory.getNotificationCardFragment(
        NotificationCardActivityProvider.NotificationCardFragmentConfiguration(
            notificationUuid = notificationUuid,
            type = NotificationType.CONTRACTROR,
            notificationIdToMarkAsRead = contractorUuid.stringUuid
        )
    )
}


private fun newContractorCardInstance(
    eventType: Int,
    contractorUuid: NotificationUUID,
    notificationUuid: NotificationUUID? = null
): Fragment {
    // Both branches build the same fragment. Its group flag comes from contractorUuid's sync type
    // inside newInstance, not from eventType.
    return if (eventType == ContractorEventType.GROUP.value) {
        ContractorCardFragment.newInstance(
            contentUuid = contractorUuid,
            notificationUuid = notificationUuid
        )
    } else {
        ContractorCardFragment.newInstance(
            contentUuid = contractorUuid,
            notificationUuid = notificationUuid
        )
    }
}
