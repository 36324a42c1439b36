package ru.gardetra.sbis.disk.buffer.ui.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.disk.buffer.store.units.DiskBufferIntent
import ru.gardetra.sbis.disk.buffer.ui.view.DiskBufferView

/**
 * Creation mutating intent flow.
 *
 * @property upstream           Upstream of view events
 * @property controller         Controller
 */
internal class IntentFlow(
    private val upstream: Flow<DiskBufferView.Event>,
    private val controller: DiskBufferController
) : Flow<DiskBufferIntent> {
    /**
     * Nothing is read until collected, and each collect subscribes to the view events again with a
     * new collector.
     */
    override suspend fun collect(collector: FlowCollector<DiskBufferIntent>) {
        upstream.collect(IntentCollector(collector, controller))
    }
}
