package ru.gardetra.sbis.design.editingPanel.view.android

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.design.editingPanel.store.EditingPanelStore
import ru.gardetra.sbis.design.editingPanel.view.EditingPanelView

/**
 * Сборщик [EditingPanelView.Model] из [EditingPanelStore.State].
 *
 * @property collector непосредственно сборщик, принимающий [EditingPanelView.Model]
 * @property controller - реализация [EditingPanelController] для преобразования моделей
 */
internal class ModelCollector(
    private val collector: FlowCollector<EditingPanelView.Model>,
    private val controller: EditingPanelController
) : FlowCollector<EditingPanelStore.State> {

    /**
     * Maps synchronously and then suspends until downstream accepts the model, so models keep the
     * order of the states.
     */
    override suspend fun emit(value: EditingPanelStore.State) {
        controller.mapStateToModel(value).let { model ->
            collector.emit(model)
        }
    }
}
