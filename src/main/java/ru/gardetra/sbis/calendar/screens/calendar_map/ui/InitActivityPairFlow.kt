package ru.gardetra.sbis.calendar.screens.calendar_map.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow, преобразующий исходный Flow с тремя значениями в пару из второго и третьего значений.
 */
private class InitActivityPairFlow(
    private val flow: Flow<Triple<Boolean, Boolean, Boolean>>
) : Flow<Pair<Boolean, Boolean>> {

    override suspend fun collect(collector: FlowCollector<Pair<Boolean, Boolean>>) {
        // The first flag is discarded, so any gating on it must happen upstream.
        flow.collect { collector.emit(it.second to it.third) }
    }
}
