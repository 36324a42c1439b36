/*
 * Adapts a flow of panel view events into a flow of store intents without buffering. Each
 * collection wraps the downstream collector in an IntentCollector, which maps every event through
 * the controller and forwards the result.
 */
package ru.gardetra.sbis.design.editingPanel.view.android

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.design.editingPanel.store.EditingPanelStore
import ru.gardetra.sbis.design.editingPanel.view.EditingPanelView

/**
 * Поток [EditingPanelStore.Intent], собранных из [EditingPanelView.Event].
 *
 * @property flow поток [EditingPanelView.Event]
 * @property controller - реализация [EditingPanelController] для преобразования событий
 */
internal class IntentFlow(
    private val flow: Flow<EditingPanelView.Event>,
    private val controller: EditingPanelController
) : Flow<EditingPanelStore.Intent> {

    override suspend fun collect(collector: FlowCollector<EditingPanelStore.Intent>) {
        val intentCollector = IntentCollector(
            collector = collector,
            controller = controller
        )

        // Collection suspends for as long as the upstream event flow runs, and the events are
        // mapped one at a time in order.
        flow.collect(intentCollector)
    }
}
