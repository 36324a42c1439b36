@file:JvmName("TenderCardTypeKt")

package ru.gardetra.sbis.notification_ui.feature.card.tender.data

import androidx.annotation.VisibleForTesting
import ru.gardetra.sbis.info_decl.model.NotificationType
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType

/**
 * Возвращает тип указанной карточки по входным данным, приходящим для создания фрагмента.
 *
 * @param syncTypeValue числовой код, связанных с опрашиваемым фрагментом.
 * @param eventType тип оповещения.
 */
fun getCardType(syncTypeValue: Int, eventType: NotificationType): TenderCardType {
    // The sync code is checked first, so a contractor event carrying the TENDER_RESULT code still
    // opens as TENDER_DETAILS.
    return if (isTenderDetails(syncTypeValue)) {
        TenderCardType.TENDER_DETAILS
    } else if (eventType == NotificationType.CONTRACTROR) {
        TenderCardType.IN_CONTRACTORS
    } else {
        TenderCardType.AS_NOTIFICATION
    }
}

/**
 * True, если [syncTypeValue] соответствует [NotificationSyncType.TENDER_RESULT].
 */
@VisibleForTesting
fun isTenderDetails(syncTypeValue: Int): Boolean {
    // Only an exact match counts; 0 and unknown codes give false.
    return syncTypeValue == NotificationSyncType.TENDER_RESULT.value
}
