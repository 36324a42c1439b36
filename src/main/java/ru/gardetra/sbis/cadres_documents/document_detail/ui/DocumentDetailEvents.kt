/*
 * Holds the one-shot events that a document detail screen shares with its logic.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.ui

import java.util.UUID

import ru.gardetra.sbis.common.util.SimpleSingleLiveEvent
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.edo.common.ShowPopupNotificationEvent

/**
 * The fragment gets this object from the Dagger component and posts to onConfirmationButtonEvent;
 * other code may observe or post to any of these fields.
 */
class DocumentDetailEvents {
    val screenUpdateEvent = SimpleSingleLiveEvent()
    val openOrCloseEvent = SimpleSingleLiveEvent()
    val showPopupEvent = SingleLiveEvent<ShowPopupNotificationEvent>()
    val attachmentsCountChangeEvent = SingleLiveEvent<Int>()
    val writeMessageAction = SingleLiveEvent<Unit>()
    val setRecipientsAction = SingleLiveEvent<List<UUID>>()
    val onConfirmationButtonEvent = SingleLiveEvent<ConfirmationButtonEvent>()
}
