package ru.gardetra.sbis.design.application_redirection.view.redirection

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.design.application_redirection.store.ApplicationRedirectionStore

/**
 * Collector, преобразующий состояния Store в модели View и передающий их дальше.
 *
 * @param collector FlowCollector<RedirectionView.Model>.
 * @param controller Controller.
 */
internal class StateToModelCollector(
    private val collector: FlowCollector<RedirectionView.Model>,
    private val controller: RedirectionController
) : FlowCollector<ApplicationRedirectionStore.State> {

    override suspend fun emit(value: ApplicationRedirectionStore.State) {
        // controller.run brings the member extension toModel into scope. Each state yields exactly
        // one model, emitted in the caller's coroutine.
        collector.emit(controller.run { value.toModel() })
    }
}
