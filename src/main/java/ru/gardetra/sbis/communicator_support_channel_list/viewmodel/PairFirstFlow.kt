/*
 * Projects a pair flow to its first elements by collecting upstream through a PairFirstCollector;
 * T is non-null here, so null first values cannot be typed in.
 */
package ru.gardetra.sbis.communicator_support_channel_list.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow первых элементов пар из исходного flow
 */
class PairFirstFlow<T: Any>(
    private val upstream: Flow<Pair<T, Any?>>
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(PairFirstCollector(collector))
    }
}
