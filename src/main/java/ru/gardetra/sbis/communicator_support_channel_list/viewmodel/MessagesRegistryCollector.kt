/*
 * Forwards a registry downstream only if its storedType is 1 and its messages field is non-null;
 * anything else is dropped without error.
 */
package ru.gardetra.sbis.communicator_support_channel_list.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.consultations.generated.SupportRegistryData

/**
 * Пропускает только реестры с типом хранения 1 и установленными данными сообщений.
 */
internal class MessagesRegistryCollector(
    private val downstream: FlowCollector<SupportRegistryData>
) : FlowCollector<SupportRegistryData> {
    override suspend fun emit(value: SupportRegistryData) {
        // A storedType 1 registry whose messages data is null is still filtered out.
        if (value?.storedType == 1 &&
            value.fieldSupportRegistryDataMessages != null
        ) {
            downstream.emit(value)
        }
    }
}
