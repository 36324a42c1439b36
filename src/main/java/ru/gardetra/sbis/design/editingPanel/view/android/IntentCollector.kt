package ru.gardetra.sbis.design.editingPanel.view.android

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.design.editingPanel.store.EditingPanelStore
import ru.gardetra.sbis.design.editingPanel.view.EditingPanelView

/**
 * Сборщик [EditingPanelStore.Intent] из [EditingPanelView.Event].
 *
 * @property collector непосредственно сборщик, принимающий [EditingPanelStore.Intent]
 * @property controller - реализация [EditingPanelController] для преобразования событий
 */
internal class IntentCollector(
    private val collector: FlowCollector<EditingPanelStore.Intent>,
    private val controller: EditingPanelController
) : FlowCollector<EditingPanelView.Event> {

    /**
     * Maps synchronously and then suspends until downstream accepts the intent, so intents keep
     * the order of their events.
     */
    override suspend fun emit(value: EditingPanelView.Event) {
        controller.mapEventToIntent(value).let { intent ->
            collector.emit(intent)
        }
    }
}
