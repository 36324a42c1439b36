/*
 * Turns a flow of store states into a flow of view models for the panel. On each collection the
 * downstream collector is wrapped in a ModelCollector, which converts every state through the
 * controller's mapping and emits it.
 */
package ru.gardetra.sbis.design.editingPanel.view.android

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.design.editingPanel.store.EditingPanelStore
import ru.gardetra.sbis.design.editingPanel.view.EditingPanelView

/**
 * Поток [EditingPanelView.Model], собранных из [EditingPanelStore.State].
 *
 * @property flow поток [EditingPanelStore.State]
 * @property controller - реализация [EditingPanelController] для преобразования моделей
 */
internal class ModelFlow(
    private val flow: Flow<EditingPanelStore.State>,
    private val controller: EditingPanelController
) : Flow<EditingPanelView.Model> {

    override suspend fun collect(collector: FlowCollector<EditingPanelView.Model>) {
        val modelCollector = ModelCollector(
            collector = collector,
            controller = controller
        )

        // The upstream states are converted one at a time in their original order, and this call
        // returns only when the state flow completes.
        flow.collect(modelCollector)
    }
}
