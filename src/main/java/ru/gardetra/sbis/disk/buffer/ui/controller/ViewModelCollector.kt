/*
 * Lets a view model collector accept store states by converting each state through the controller
 * first.
 */
package ru.gardetra.sbis.disk.buffer.ui.controller

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.disk.buffer.store.units.DiskBufferState
import ru.gardetra.sbis.disk.buffer.ui.view.DiskBufferView

/**
 * Creation view model collector.
 *
 * @property collector          Collector
 * @property controller         Controller
 */
internal class ViewModelCollector(
    private val collector: FlowCollector<DiskBufferView.ViewModel>,
    private val controller: DiskBufferController
) : FlowCollector<DiskBufferState> {

    override suspend fun emit(value: DiskBufferState) {
        // Every state yields exactly one view model. For example, a state with isCanAttach true
        // emits ViewModel(true).
        collector.emit(value = controller.mapViewModel(state = value))
    }
}
