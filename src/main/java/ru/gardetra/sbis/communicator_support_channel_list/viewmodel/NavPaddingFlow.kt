package ru.gardetra.sbis.communicator_support_channel_list.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Флоу признака того, что реестр поддержки открыт не в режиме папок.
 * Для конфигурации SabySupport всегда false.
 */

public class NavPaddingFlow(private val upstream: Flow<Any?>, private
    val viewModel: SupportChannelListHostViewModel) : Flow<Boolean> {
  /**
   * Every upstream value yields one Boolean; the collector ignores the value and recomputes the
   * flag from viewModel.
   */
  public override suspend fun collect(collector: FlowCollector<Boolean>) {
    upstream.collect(NavPaddingCollector<Any?>(collector, viewModel))
  }
}
