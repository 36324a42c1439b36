/*
 * Wraps an untyped upstream flow so that collecting it yields consultations source UUIDs.
 */
package ru.gardetra.sbis.communicator_support_channel_list.viewmodel

import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Флоу идентификаторов источника консультаций из данных реестра поддержки.
 */

public class ConsultationsSourceIdFlow(private val upstream: Flow<Any?>) :
    Flow<UUID> {
  /**
   * Each collect call collects upstream again, through a new ConsultationsSourceIdCollector that
   * wraps this caller's collector.
   */
  public override suspend fun collect(collector: FlowCollector<UUID>) {
    upstream.collect(ConsultationsSourceIdCollector<Any?>(collector))
  }
}
