/*
 * Gives a `Flow` of employment block models. Each collection collects the profile store's state
 * flow anew and maps each state through a `WorkStateCollector`.
 */
package ru.gardetra.sbis.my_profile.features.profile.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.employee_common.common_sections.work_info.ui.WorkInfoView
import ru.gardetra.sbis.my_profile.features.profile.store.ProfileStore

/**
 * Излучатель [WorkInfoView.Model] блока "Трудоустройство".
 */
internal class WorkStateFlow(
    private val upstream: Flow<ProfileStore.State>,
    private val controller: ProfileController
) : Flow<WorkInfoView.Model> {

    override suspend fun collect(collector: FlowCollector<WorkInfoView.Model>) {
        // Finishes only when `upstream` does. The models are emitted in the same order as the
        // states.
        upstream.collect(WorkStateCollector(collector, controller))
    }
}
