package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.repository

import java.util.UUID

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow, отображающий элементы исходного Flow (DocInfoDto) в их UUID.
 * */
internal class UuidMappingFlow(
    private val flow: Flow<Any?>
) : Flow<UUID> {
    /**
     * Each upstream element is replaced by its uuid as it arrives. Nothing is buffered.
     */
    override suspend fun collect(collector: FlowCollector<UUID>) {
        flow.collect(UuidMappingCollector(collector))
    }
}
