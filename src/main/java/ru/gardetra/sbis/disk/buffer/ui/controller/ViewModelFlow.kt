package ru.gardetra.sbis.disk.buffer.ui.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.disk.buffer.store.units.DiskBufferState
import ru.gardetra.sbis.disk.buffer.ui.view.DiskBufferView

/**
 * Creation mutating view model flow.
 *
 * @property upstream           Upstream of store states
 * @property controller         Controller
 */
internal class ViewModelFlow(
    private val upstream: Flow<DiskBufferState>,
    private val controller: DiskBufferController
) : Flow<DiskBufferView.ViewModel> {
    /**
     * This flow is cold: every collect starts a new upstream collection, and mapping runs in the
     * collector's coroutine.
     */
    override suspend fun collect(collector: FlowCollector<DiskBufferView.ViewModel>) {
        upstream.collect(ViewModelCollector(collector, controller))
    }
}
