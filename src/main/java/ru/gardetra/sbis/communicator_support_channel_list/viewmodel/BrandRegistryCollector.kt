/*
 * Forwards a UUID–registry pair downstream only when its registry's storedType passes a check. The
 * config is read from the view model on each emission, so later items follow config changes.
 */
package ru.gardetra.sbis.communicator_support_channel_list.viewmodel

import java.util.UUID
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.communicator_support_channel_list.feature.SupportComponentConfig
import ru.gardetra.sbis.consultations.generated.SupportRegistryData

/**
 * Пропускает пары, реестр которых имеет тип хранения 2, а также тип хранения 0,
 * если конфигурация — брендовая [SupportComponentConfig.SabyGet].
 */
internal class BrandRegistryCollector(
    private val downstream: FlowCollector<Pair<UUID, SupportRegistryData>>,
    private val model: SupportChannelListHostViewModel
) : FlowCollector<Pair<UUID, SupportRegistryData>> {
    override suspend fun emit(value: Pair<UUID, SupportRegistryData>) {
        val brandRegistry = value.second
        val config = model.config
        // Because && binds tighter than ||, storedType 2 always passes, while storedType 0 passes
        // only with a SabyGet config whose isBrand is true.
        if (brandRegistry.storedType == 2 ||
            brandRegistry.storedType == 0 && config is SupportComponentConfig.SabyGet && config.isBrand
        ) {
            downstream.emit(value)
        }
    }
}
