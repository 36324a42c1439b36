/*
 * Exposes upstream items as a flow of UUID–Boolean pairs. Each item's conversion is delegated to
 * SupportChannelListHostViewModelSpecialMap3Collector, together with the view model.
 */
package ru.gardetra.sbis.communicator_support_channel_list.viewmodel

import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Флоу пар "идентификатор – признак", получаемых из исходного потока через
 * [SupportChannelListHostViewModelSpecialMap3Collector].
 */

public class SupportChannelListHostViewModelSpecialMap3(private val upstream: Flow<Any?>, private val
    viewModel: SupportChannelListHostViewModel) : Flow<Pair<UUID, Boolean>> {
  /**
   * Every collect call starts its own upstream collection, passing the caller's collector and the
   * view model on to a new delegate collector.
   */
  public override suspend fun collect(collector: FlowCollector<Pair<UUID, Boolean>>) {
    upstream.collect(SupportChannelListHostViewModelSpecialMap3Collector(collector, viewModel))
  }
}
