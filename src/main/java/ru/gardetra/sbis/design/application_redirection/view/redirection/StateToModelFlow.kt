/*
 * Maps the store's state flow to View models: collecting it collects the state flow and passes
 * every state through the controller's toModel. It is cold, so states are mapped only while
 * something collects.
 */
package ru.gardetra.sbis.design.application_redirection.view.redirection

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.design.application_redirection.store.ApplicationRedirectionStore

/**
 * Flow, преобразующий состояния Store в модели View.
 *
 * @param flow Flow<ApplicationRedirectionStore.State>.
 * @param controller Controller.
 */
internal class StateToModelFlow(
    private val flow: Flow<ApplicationRedirectionStore.State>,
    private val controller: RedirectionController
) : Flow<RedirectionView.Model> {

    /** @SelfDocumented */
    override suspend fun collect(collector: FlowCollector<RedirectionView.Model>) {
        // Completes when the state flow completes, and a failure from upstream or from toModel
        // reaches the caller of collect.
        flow.collect(
            StateToModelCollector(
                collector = collector,
                controller = controller
            )
        )
    }
}
