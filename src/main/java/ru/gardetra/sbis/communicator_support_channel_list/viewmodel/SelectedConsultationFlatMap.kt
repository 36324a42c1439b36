/*
 * Re-emits into the receiving collector every value from the contract's selectedConsultation flow,
 * and the pair's UUID is never read.
 */
package ru.gardetra.sbis.communicator_support_channel_list.viewmodel

import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import ru.gardetra.sbis.communicator_support_consultation_list.feature.SupportConsultationListFeatureContract

/**
 * Переизлучает в коллектор поток выбранной консультации из контракта пары.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun <T> FlowCollector<T>.emitSelectedConsultation(
    pair: Pair<UUID?, SupportConsultationListFeatureContract>
) {
    // The cast is unchecked, and emitAll suspends until the selected consultation flow completes.
    emitAll(pair.second.selectedConsultation() as Flow<T>)
}
