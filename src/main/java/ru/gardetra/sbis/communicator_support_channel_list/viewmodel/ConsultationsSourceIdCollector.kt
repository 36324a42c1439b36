/*
 * Reads the consultations source id from each upstream SupportRegistryData and emits that UUID
 * downstream, one UUID per item.
 */
package ru.gardetra.sbis.communicator_support_channel_list.viewmodel

import java.util.UUID
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.consultations.generated.SupportRegistryData

public class ConsultationsSourceIdCollector<T>(private val downstream:
    FlowCollector<UUID>) : FlowCollector<Any?> {
  public override suspend fun emit(value: Any?) {
    // The cast accepts null, but the `!!` below then throws NullPointerException for a null item
    // or a null consultations field.
    val registryData: SupportRegistryData? = value as SupportRegistryData?
    val sourceId: UUID = registryData?.fieldSupportRegistryDataConsultations!!
        .sourceId
    val it: UUID = sourceId
    downstream.emit(it)
  }
}
