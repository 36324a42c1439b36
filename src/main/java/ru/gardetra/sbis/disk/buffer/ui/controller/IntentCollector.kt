/*
 * Lets a collector of store intents accept view events by translating each event through the
 * controller.
 */
package ru.gardetra.sbis.disk.buffer.ui.controller

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.disk.buffer.store.units.DiskBufferIntent
import ru.gardetra.sbis.disk.buffer.ui.view.DiskBufferView

/**
 * Creation intents collector.
 *
 * @property collector          Collector
 * @property controller         Controller
 */
internal class IntentCollector(
    private val collector: FlowCollector<DiskBufferIntent>,
    private val controller: DiskBufferController
) : FlowCollector<DiskBufferView.Event> {
    /**
     * A null from mapIntent is dropped. For example, the close click finishes the activity and
     * emits nothing downstream.
     */
    override suspend fun emit(value: DiskBufferView.Event) {
        controller
            .mapIntent(value)?.let { collector.emit(it) }
    }
}
