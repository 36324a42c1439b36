package ru.gardetra.sbis.design.application_redirection.view.redirection

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.design.application_redirection.store.ApplicationRedirectionStore

/**
 * Collector, преобразующий события View в интенты Store и передающий их дальше.
 *
 * @param collector FlowCollector<ApplicationRedirectionStore.Intent>.
 * @param controller Controller.
 */
internal class EventToIntentCollector(
    private val collector: FlowCollector<ApplicationRedirectionStore.Intent>,
    private val controller: RedirectionController
) : FlowCollector<RedirectionView.Event> {

    override suspend fun emit(value: RedirectionView.Event) {
        // controller.run brings the member extension toIntent into scope. Each event yields
        // exactly one intent, emitted in the caller's coroutine.
        collector.emit(controller.run { value.toIntent() })
    }
}
