@file:JvmName("GroupContractorAdapterKt")

package ru.gardetra.sbis.notification_ui.feature.card.contractor.group.presentation.adapter

import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType

/** ID обычного события в карточке группового события. */
const val EVENT_ITEM = 0

/** ID блока со ссылкой в карточке группового события. */
const val EVENT_LINK = 2147138322

/** ID блока с событием о новом тендере. */
internal val EVENT_NEW_TENDER_ITEM: Int = NotificationSyncType.CONTRACTOR_NEW_TENDER.value

/** ID блока с событием о новом контракте. */
internal val EVENT_NEW_CONTRACT_ITEM: Int = NotificationSyncType.CONTRACTOR_NEW_CONTRACT.value

/** ID блока с событием о результате тендера. */
internal val EVENT_TENDER_RESULT_ITEM: Int = NotificationSyncType.CONTRACTOR_TENDER_RESULT.value
