/*
 * Turns piv_card document-read events into refreshed document data: an event for the viewed
 * document triggers a fresh read through the controller, and the result goes to the callback.
 */
package ru.gardetra.sbis.achievements.feature.document.domain.read

import java.util.UUID
import ru.gardetra.sbis.achievements.feature.document.contract.open_args.ViewingDocumentArgs
import ru.gardetra.sbis.piv_card.generated.Document
import ru.gardetra.sbis.piv_card.generated.DocumentReadCallback
import ru.gardetra.sbis.piv_card.generated.PivCardController

/**  Класс коллбека, для получения нотификации о том, что документ был обновлен. */
internal class ReadRefreshCallback(
    private val controller: PivCardController,
    private val viewingDocumentArgs: ViewingDocumentArgs,
    private val refreshNotificationCallback: (Document?) -> Unit
) : DocumentReadCallback() {
    override fun onEvent(docUuid: UUID) {
        // Events for any other document are ignored.
        if (docUuid != viewingDocumentArgs.docUUID) {
            return
        }
        // The re-read uses the viewed document's active event, and a null result is passed on
        // unchanged.
        refreshNotificationCallback.invoke(
            controller.readDocumentRefresh(
                viewingDocumentArgs.docUUID,
                viewingDocumentArgs.activeEvent
            )
        )
    }
}
