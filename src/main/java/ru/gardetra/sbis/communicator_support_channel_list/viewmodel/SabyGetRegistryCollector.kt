/*
 * Forwards a registry downstream when its storedType is 3, or when it is 0 and the view model's
 * config is SabyGet, regardless of isBrand; the config is read on every emission.
 */
package ru.gardetra.sbis.communicator_support_channel_list.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.communicator_support_channel_list.feature.SupportComponentConfig
import ru.gardetra.sbis.consultations.generated.SupportRegistryData

/**
 * Пропускает реестры с типом хранения 3, а при конфигурации [SupportComponentConfig.SabyGet]
 * также реестры с типом хранения 0.
 */
internal class SabyGetRegistryCollector(
    private val downstream: FlowCollector<SupportRegistryData>,
    private val model: SupportChannelListHostViewModel
) : FlowCollector<SupportRegistryData> {
    override suspend fun emit(value: SupportRegistryData) {
        val valueData = value
        val config = model.config
        // Unlike BrandRegistryCollector, storedType 0 needs no isBrand check here, so a
        // non-branded SabyGet config lets it through.
        if (valueData?.storedType == 3 ||
            config is SupportComponentConfig.SabyGet && valueData?.storedType == 0
        ) {
            downstream.emit(value)
        }
    }
}
