/*
 * Turns the View's event flow into a flow of store intents: each collection collects the wrapped
 * event flow and maps every event through the controller's toIntent. It is cold, so nothing is
 * mapped until collect is called.
 */
package ru.gardetra.sbis.design.application_redirection.view.redirection

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.design.application_redirection.store.ApplicationRedirectionStore

/**
 * Flow, преобразующий события View в интенты Store.
 *
 * @param flow Flow<RedirectionView.Event>.
 * @param controller Controller.
 */
internal class EventToIntentFlow(
    private val flow: Flow<RedirectionView.Event>,
    private val controller: RedirectionController
) : Flow<ApplicationRedirectionStore.Intent> {

    /** @SelfDocumented */
    override suspend fun collect(collector: FlowCollector<ApplicationRedirectionStore.Intent>) {
        // A new collector wraps each downstream, so every collect is its own subscription to the
        // event flow, and errors from it or toIntent reach the caller.
        flow.collect(
            EventToIntentCollector(
                collector = collector,
                controller = controller
            )
        )
    }
}
