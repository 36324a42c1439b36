/*
 * Lets a collector of view models receive store states by turning each state into a model through
 * the controller's toModel.
 */
package ru.gardetra.sbis.webviewer.fragment.ui

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.webviewer.fragment.store.SbisWebViewStore

/**
 * Преобразователь изменений состояния из store в [SbisWebViewMviView.Model].
 */
internal class SbisWebViewModelCollector(
    private val collector: FlowCollector<SbisWebViewMviView.Model>,
    private val controller: SbisWebViewController
) : FlowCollector<SbisWebViewStore.State> {

    override suspend fun emit(value: SbisWebViewStore.State) {
        // The title and subtitle are copied as they are. A null subtitle stays null in the model.
        val newValue = controller.toModel(value)
        collector.emit(newValue)
    }

}
