/*
 * Bridges saved-passage callbacks for one document into a producer channel: it sends null at once,
 * then a signal with the finished flag for each matching event, until the channel closes.
 */
package ru.gardetra.sbis.edo.doc.card.extension.state_button

import java.util.UUID

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.common.activeEventUUID
import ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow
import ru.gardetra.sbis.mobile.docflow.generated.SavedPassageChangedCallback

/**
 * Оповестить о событиях о прохождении документа.
 * @see SavedPassageChangedCallback
 */
internal suspend fun ProducerScope<StateButtonProvider.SavedPassageSignal?>.savedPassageSignals(
    document: RpDocument,
    mobileDocflow: MobileDocflow
) {
    // A zero UUID becomes null here and in the callback, so a zero id and a missing id compare
    // equal.
    val expectedEvent = document.activeEventUUID?.takeIf { it != UUID(0, 0) }

    val subscription = mobileDocflow.savedPassageChanged().subscribe(
        object : SavedPassageChangedCallback() {
            override fun onEvent(docExtId: String?, eventId: UUID?, finished: Boolean) {
                if (docExtId == document.doc.extId && eventId?.takeIf { it != UUID(0L, 0L) } == expectedEvent) {
                    trySend(StateButtonProvider.SavedPassageSignal(finished))
                }
            }
        }
    )

    trySend(null)
    // Suspends until the channel closes or is cancelled, then disables the subscription.
    awaitClose { subscription.disable() }
}
