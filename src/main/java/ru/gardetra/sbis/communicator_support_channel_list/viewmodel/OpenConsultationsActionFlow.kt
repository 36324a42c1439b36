/*
 * Wraps an upstream flow of source-id and contract pairs so that each pair collected becomes a
 * fragment-creating action, built by OpenConsultationsActionCollector, for the downstream
 * collector.
 */
package ru.gardetra.sbis.communicator_support_channel_list.viewmodel

import androidx.fragment.app.Fragment
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.communicator_support_consultation_list.feature.SupportConsultationListFeatureContract

/**
 * Поток действий создания фрагмента консультаций.
 *
 * @property upstream Родительский поток.
 */
internal class OpenConsultationsActionFlow(
    private val upstream: Flow<Pair<UUID?, SupportConsultationListFeatureContract>>
) : Flow<() -> Fragment> {

    override suspend fun collect(collector: FlowCollector<() -> Fragment>) {
        // Each collect call starts a new collection of upstream, and no pair is read before then.
        upstream.collect(OpenConsultationsActionCollector(collector))
    }
}
