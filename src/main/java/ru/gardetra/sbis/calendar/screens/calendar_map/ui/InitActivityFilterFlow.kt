package ru.gardetra.sbis.calendar.screens.calendar_map.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow, пропускающий из исходного Flow только тройки, у которых первый флаг равен true.
 */
private class InitActivityFilterFlow(private val flow: Flow<Triple<Boolean, Boolean, Boolean>>) :
    Flow<Triple<Boolean, Boolean, Boolean>> {

    /**
     * Triples whose first flag is false are dropped entirely, so downstream sees nothing until one
     * arrives true.
     */
    override suspend fun collect(collector: FlowCollector<Triple<Boolean, Boolean, Boolean>>) {
        flow.collect { if (it.first) collector.emit(it) }
    }
}
