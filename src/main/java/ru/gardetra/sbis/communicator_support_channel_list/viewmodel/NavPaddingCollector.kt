/*
 * Turns each upstream item into a Boolean that depends only on the view model's config and loaded
 * registry mode, so every item just triggers a recomputation.
 */
package ru.gardetra.sbis.communicator_support_channel_list.viewmodel

import java.util.UUID
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.communicator_support_channel_list.feature.SupportComponentConfig
import ru.gardetra.sbis.communicator_support_channel_list.feature.controllerSupportChatsType

public class NavPaddingCollector<T>(private val downstream:
    FlowCollector<Boolean>, private val viewModel: SupportChannelListHostViewModel) :
    FlowCollector<Any?> {
  public override suspend fun emit(value: Any?) {
    // The cast throws ClassCastException for anything other than a UUID or null. SabySupport emits
    // false without loading the mode. Otherwise storedType 3, which the map-7 collector treats as
    // folders, gives false, and storedType 1 gives true.
    val it: UUID? = value as UUID?
    downstream.emit(if (viewModel.config is SupportComponentConfig.SabySupport) false else viewModel.registryModePreloader.getOrLoad(viewModel.config.controllerSupportChatsType()).storedType != 3)
  }
}
