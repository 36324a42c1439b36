/*
 * Emits the consultations source id from each registry data item.
 */
package ru.gardetra.sbis.communicator_support_channel_list.viewmodel

import java.util.UUID
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.consultations.generated.SupportRegistryData

/**
 * Коллектор идентификатора источника консультаций из данных реестра
 */
class SourceIdCollector(
    private val collector: FlowCollector<UUID>
) : FlowCollector<SupportRegistryData?> {

    override suspend fun emit(value: SupportRegistryData?) {
        // A null item or a null consultations field throws NullPointerException here rather than
        // being skipped.
        collector.emit(value?.fieldSupportRegistryDataConsultations!!.sourceId)
    }
}
