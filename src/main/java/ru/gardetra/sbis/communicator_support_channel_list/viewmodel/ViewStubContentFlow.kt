/*
 * Exposes upstream items as a flow of optional stub content, with each item converted by
 * ViewStubContentCollector using the view model's config.
 */
package ru.gardetra.sbis.communicator_support_channel_list.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.design.stubview.ImageStubContent

/**
 * Флоу возвращающий содержимое стаб-вью
 */

public class ViewStubContentFlow(private val upstream: Flow<Any?>, private
    val viewModel: SupportChannelListHostViewModel) : Flow<ImageStubContent?> {
  /**
   * Each collect call runs a separate upstream collection with its own collector, so every
   * upstream item yields exactly one downstream emission.
   */
  public override suspend fun collect(collector: FlowCollector<ImageStubContent?>) {
    upstream.collect(ViewStubContentCollector<Any?>(collector, viewModel))
  }
}
